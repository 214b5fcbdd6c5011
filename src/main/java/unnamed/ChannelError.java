/*
 * A RuntimeException that keeps a code apart from its message; RepliesTest expects the reply built
 * from it to be the code, the message and null.
 */
package unnamed;

/**
 * An error that is sent back over a channel as its code and message.
 */
public class ChannelError extends RuntimeException {
   public final String code;
   public final String errorMessage;

   public ChannelError(String code, String errorMessage) {
      super(errorMessage);
      this.code = code;
      this.errorMessage = errorMessage;
   }
}
