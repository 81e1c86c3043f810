/*
 * Maps each throwable, compared by identity and held weakly, to a synchronized Vector of
 * suppressed throwables. Each call first purges entries whose throwable has been collected.
 */
package app.util.suppress;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableCache {
   private final ConcurrentHashMap<WeakThrowableRef, List<Throwable>> cache = new ConcurrentHashMap(16, 0.75F, 10);
   private final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue();

   public final List<Throwable> getOrCreateSuppressedList(Throwable throwable, boolean create) {
      // drop entries whose throwables have been garbage collected
      while(true) {
         Reference<? extends Throwable> reference = this.referenceQueue.poll();
         if(reference == null) {
            break;
         }
         this.cache.remove(reference);
      }

      // This probe key has no queue, so it is never enqueued after it is discarded; only the
      // stored key below is registered with the queue.
      WeakThrowableRef lookupKey = new WeakThrowableRef(throwable, null);
      List<Throwable> list = this.cache.get(lookupKey);
      if(list != null) {
         return list;
      }

      Vector<Throwable> created = new Vector<>(2);
      // putIfAbsent settles races: if another thread stored a list first, that list is returned
      // and this Vector is dropped.
      List<Throwable> existing = this.cache.putIfAbsent(new WeakThrowableRef(throwable, this.referenceQueue), created);
      if(existing == null) {
         return created;
      }

      return existing;
   }
}
