/*
 * Declares the writes and compare-and-set swaps that change a FutureState and its Waiter stack.
 * This lets one strategy, such as the locking SynchronizedHelper, be chosen behind a single type.
 */
package unnamed;

/**
 * Writes and compare-and-set swaps on a FutureState and its Waiters.
 */
public abstract class AtomicHelper {
   public abstract void setNext(Waiter waiter, Waiter next);

   public abstract void setThread(Waiter waiter, Thread thread);

   /**
    * Takes no new value, so the implementation alone decides what status a match moves to.
    */
   public abstract boolean compareAndSetStatus(FutureState future, Status expected);

   public abstract boolean compareAndSetResult(FutureState future, Object expected, Object update);

   public abstract boolean compareAndSetWaiters(FutureState future, Waiter expected, Waiter update);
}
