/*
 * Weak reference used as a map key: its hash is the referent's identity hash taken at
 * construction, and equality requires the same referent object.
 */
package app.util.suppress;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

// Weak key that compares throwables by identity.
final class WeakThrowableRef extends WeakReference<Throwable> {
   private final int identityHash;

   public WeakThrowableRef(Throwable referent, ReferenceQueue<Throwable> queue) {
      super(referent, queue);
      if(referent == null) {
         throw new NullPointerException("The referent cannot be null");
      } else {
         // The hash is stored rather than recomputed, so a key whose referent has been cleared
         // still lands in its old bucket and can be removed from ThrowableCache.
         this.identityHash = System.identityHashCode(referent);
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      WeakThrowableRef otherRef;
      // An exact class match is required, so subclass instances never compare equal.
      if(other != null && other.getClass() == WeakThrowableRef.class) {
         if(this == other) {
            equal = true;
         } else {
            otherRef = (WeakThrowableRef)other;
            if(this.identityHash == otherRef.identityHash && this.get() == otherRef.get()) {
               equal = true;
            } else {
               equal = false;
            }
         }
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return this.identityHash;
   }
}
