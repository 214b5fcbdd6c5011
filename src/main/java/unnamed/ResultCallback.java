/*
 * Completion handler chosen by kind. Kinds 0 to 2 turn an Outcome into a reply on a ReplyChannel,
 * and kind 3, set only by the Task constructor, finishes the Task with null. A failure is sent as
 * a three-element list of code, message and details, and a success sends its wrapped list value.
 * Each path returns UnitResult.INSTANCE.
 */
package unnamed;

import android.util.Log;

import java.io.Serializable;
import java.util.List;

public final class ResultCallback implements Invokable {
   public final int kind;
   public final Object target;

   public ResultCallback(ReplyChannel reply, int kind) {
      this.kind = kind;
      this.target = reply;
   }

   public ResultCallback(Task task, TaskHandle handle) {
      this.kind = 3;
      this.target = task;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0:
         case 1:
         case 2: {
            ReplyChannel reply = (ReplyChannel) this.target;
            Outcome outcome = (Outcome) argument;
            // A non-null throwable marks the outcome as failed.
            Throwable error = Outcome.failureOf(outcome.value);
            if (error != null) {
               // Error replies are sent as three-element lists
               List list;
               if (error instanceof ChannelError) {
                  ChannelError channelError = (ChannelError) error;
                  // ChannelError supplies its own code and message, and the details slot stays
                  // null.
                  list = CollectionUtil.listOf(new Object[]{channelError.code, channelError.errorMessage, null});
               } else {
                  // Any other throwable uses its simple class name as code and toString as
                  // message, with its cause and stack trace as details.
                  list = CollectionUtil.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), Texts.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
               }

               reply.send(list);
            } else {
               Serializable value = outcome.value;
               // A successful value must be a List, or the cast throws; an OutcomeFailure value is
               // passed on as null.
               reply.send(Helpers.wrapResult((List) (!(value instanceof OutcomeFailure) ? value : null)));
            }

            return UnitResult.INSTANCE;
         }
         default: {
            ((Task) this.target).finish(null);
            return UnitResult.INSTANCE;
         }
      }
   }
}
