package unnamed;

import android.media.AudioManager;

/**
 * Forwards audio focus changes to a PlaybackController.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final PlaybackController callback;

   public AudioFocusListener(PlaybackController callback) {
      this.callback = callback;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      PlaybackController callback = this.callback;
      // -1 is a permanent loss of audio focus
      if (focusChange == -1) {
         callback.onFocusLoss();
      }

      // Every change is reported, including a loss, which onFocusLoss has already handled.
      callback.reportEvent("onAudioFocusChanged", focusChange);
   }
}
