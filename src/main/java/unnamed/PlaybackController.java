/*
 * Two callbacks: one fires when focus is lost, and the other reports a named event with an int.
 */
package unnamed;

/**
 * The player that AudioFocusListener informs; the caller hands it in.
 */
public interface PlaybackController {
   void onFocusLoss();

   void reportEvent(String event, int value);
}
