/*
 * A one-way send; nothing comes back to the sender.
 */
package unnamed;

/**
 * The message channel that a reply is sent over; the caller hands it in.
 */
public interface ReplyChannel {
   void send(Object reply);
}
