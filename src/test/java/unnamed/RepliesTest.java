/*
 * Tests that ResultCallback turns Outcomes into replies and finishes tasks, and that
 * SynchronizedHelper swaps only on a reference match. It also checks that SessionSpec compares
 * field by field. reply runs one Outcome through the callback and returns what was sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Channel replies, compare-and-set on a future's state and SessionSpec as a value.
 */
@RunWith(RobolectricTestRunner.class)
public class RepliesTest {
   private static List reply(Object value) {
      List sent = new ArrayList();
      // The callback sends into sent, and the first object sent is the reply.
      Object result = new ResultCallback(sent::add, 0).invoke(new Outcome((java.io.Serializable)value));
      // invoke returns UnitResult.INSTANCE whatever the Outcome holds.
      assertSame(UnitResult.INSTANCE, result);
      return (List)sent.get(0);
   }

   @Test
   public void outcomesAreSentAsReplies() {
      ArrayList value = new ArrayList(Arrays.asList("a", 1));
      // A success value comes back wrapped in a one-element list.
      assertEquals(Arrays.asList(value), reply(value));
      // A ChannelError sends its own code and message, with null as the third item.
      assertEquals(Arrays.asList("code", "message", null), reply(new OutcomeFailure(new ChannelError("code", "message"))));
      IllegalStateException error = new IllegalStateException("broken");
      List sent = reply(new OutcomeFailure(error));
      // Any other throwable sends its simple class name and its toString, then a text that starts
      // with its cause and stack trace.
      assertEquals(Arrays.asList("IllegalStateException", error.toString()), sent.subList(0, 2));
      assertTrue(((String)sent.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException: broken"));
   }

   @Test
   public void taskKindFinishesTheTask() {
      List finished = new ArrayList();
      // The argument is ignored, and the task is finished with null.
      Object result = new ResultCallback(finished::add, null).invoke("ignored");
      assertEquals(Arrays.asList((Object)null), finished);
      assertSame(UnitResult.INSTANCE, result);
   }

   @Test
   public void compareAndSetSwapsOnlyOnAMatch() {
      SynchronizedHelper updater = new SynchronizedHelper();
      FutureState future = new FutureState();
      // status starts as null, so expecting TERMINAL fails and leaves it unchanged.
      assertFalse(updater.compareAndSetStatus(future, Status.TERMINAL));
      assertNull(future.status);
      assertTrue(updater.compareAndSetStatus(future, null));
      assertSame(Status.TERMINAL, future.status);
      String result = "result";
      // new String makes an equal but distinct object, which must not match.
      assertFalse(updater.compareAndSetResult(future, new String("x"), result));
      assertTrue(updater.compareAndSetResult(future, null, result));
      assertFalse(updater.compareAndSetResult(future, new String(result), "other"));
      assertSame(result, future.result);
      Waiter waiter = new Waiter();
      assertTrue(updater.compareAndSetWaiters(future, null, waiter));
      // A distinct Waiter does not match the current head, so the head stays.
      assertFalse(updater.compareAndSetWaiters(future, new Waiter(), null));
      assertSame(waiter, future.waiters);
   }

   @Test
   public void sessionSpecIsAValue() {
      Bounds bounds = new Bounds();
      Mode mode = new Mode();
      // The same Bounds and Mode instances are reused, because those types compare by identity.
      SessionSpec spec = new SessionSpec(1L, bounds, 2, mode, 3L, bounds, 4, mode, 5L, 6L);
      SessionSpec same = new SessionSpec(1L, bounds, 2, mode, 3L, bounds, 4, mode, 5L, 6L);
      assertEquals(spec, same);
      assertEquals(spec.hashCode(), same.hashCode());
      // Changing only the last long breaks equality.
      assertNotEquals(spec, new SessionSpec(1L, bounds, 2, mode, 3L, bounds, 4, mode, 5L, 7L));
      // A new Mode is a different value even though it is empty.
      assertNotEquals(spec, new SessionSpec(1L, bounds, 2, new Mode(), 3L, bounds, 4, mode, 5L, 6L));
      // An object of another type is never equal.
      assertNotEquals(spec, "spec");
   }
}
