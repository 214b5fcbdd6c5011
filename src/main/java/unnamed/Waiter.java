/*
 * A node of a singly linked stack whose top is FutureState.waiters.
 */
package unnamed;

/**
 * A thread waiting on a FutureState, linked to the next waiter.
 */
public final class Waiter {
   public Waiter next;
   public Thread thread;
}
