/*
 * Forwards audio focus changes to a PlaybackController: only a permanent AUDIOFOCUS_LOSS calls
 * onFocusLoss, and then every change, including transient ones, is reported as an
 * "onAudioFocusChanged" event with its code.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
   public final PlaybackController callback;

   public AudioFocusListener(PlaybackController callback) {
      this.callback = callback;
   }

   @Override
   public final void onAudioFocusChange(int focusChange) {
      if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
         this.callback.onFocusLoss();
      }

      this.callback.reportEvent("onAudioFocusChanged", focusChange);
   }
}
