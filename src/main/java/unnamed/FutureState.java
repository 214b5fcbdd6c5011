/*
 * Plain fields with no volatile or locks of their own; SynchronizedHelper changes them while
 * holding this object's monitor.
 */
package unnamed;

/**
 * The state of a future: its status, its result and the stack of threads waiting for it. Its
 * monitor guards SynchronizedHelper's swaps.
 */
public class FutureState {
   public Status status;
   public Object result;
   public Waiter waiters;
}
