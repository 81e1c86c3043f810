/*
 * Records suppressed throwables in a weak-keyed ThrowableCache, one list per target, after
 * rejecting self suppression and null.
 */
package app.util.suppress;

final class SystemSuppressionStrategy extends SuppressionStrategy {
   private final ThrowableCache throwableCache;

   SystemSuppressionStrategy() {
      this.throwableCache = new ThrowableCache();
   }

   @Override
   public final void addSuppressed(Throwable target, Throwable suppressed) {
      // The identity check runs first, so a null target paired with a null suppressed fails here,
      // not with the null message.
      if(suppressed == target) {
         throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
      } else if(suppressed == null) {
         throw new NullPointerException("The suppressed exception cannot be null.");
      } else {
         this.throwableCache.getOrCreateSuppressedList(target, true).add(suppressed);
      }
   }
}
