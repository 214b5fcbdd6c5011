/*
 * Each compare-and-set locks the FutureState, tests one field with == and writes only on a match,
 * then reports whether it wrote. The lock also makes that write visible to the next thread that
 * takes the same monitor.
 */
package unnamed;

/**
 * Compare-and-set done by holding the future's monitor. Comparisons are by reference.
 */
public final class SynchronizedHelper extends AtomicHelper {
   @Override
   public final void setNext(Waiter waiter, Waiter next) {
      // A plain write with no lock.
      waiter.next = next;
   }

   @Override
   public final void setThread(Waiter waiter, Thread thread) {
      // Written without a lock, like setNext.
      waiter.thread = thread;
   }

   @Override
   public final boolean compareAndSetStatus(FutureState future, Status expected) {
      // No new value is taken: a match always moves status to TERMINAL.
      synchronized(future) {
         if (future.status != expected) {
            return false;
         }

         future.status = Status.TERMINAL;
      }

      return true;
   }

   @Override
   public final boolean compareAndSetResult(FutureState future, Object expected, Object update) {
      synchronized(future) {
         // This is a reference comparison, so an equal but distinct String does not match, as
         // RepliesTest checks.
         if (future.result != expected) {
            return false;
         }

         future.result = update;
      }

      return true;
   }

   @Override
   public final boolean compareAndSetWaiters(FutureState future, Waiter expected, Waiter update) {
      synchronized(future) {
         // Replaces the head of the waiter stack only if no other thread changed it since expected
         // was read.
         if (future.waiters != expected) {
            return false;
         }

         future.waiters = update;
      }

      return true;
   }
}
