/*
 * Robolectric tests of the Android-facing pieces: saved state through a Parcel, focus changes
 * reaching a PlaybackController, and the ApiCompat wrappers. Each Parcel test writes, rewinds and
 * reads back. The focus test drives the listener directly through the shadow AudioManager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Parcel;
import android.view.WindowInsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saved state through a Parcel, audio focus changes and the platform wrappers.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
   private static Parcel rewound(Parcel parcel) {
      // A Parcel reads from its current position, which is the end after writing, so reads must
      // start back at 0.
      parcel.setDataPosition(0);
      return parcel;
   }

   @Test
   public void emptyStateReadsBackAsTheSameInstance() {
      Parcel parcel = Parcel.obtain();
      parcel.writeParcelable(SavedState.EMPTY_STATE, 0);
      // assertSame rather than assertEquals, because the creator must return the shared
      // EMPTY_STATE and not a new object.
      assertSame(SavedState.EMPTY_STATE, rewound(parcel).readParcelable(getClass().getClassLoader()));
   }

   @Test
   public void classLoaderStateCarriesItsSuperState() {
      Bundle bundle = new Bundle();
      bundle.putString("key", "value");
      Parcel source = Parcel.obtain();
      source.writeParcelable(bundle, 0);
      // Built through the class-loader creator, so its super state is the Bundle written just
      // above.
      Object state = ClassLoaderSavedState.CREATOR.createFromParcel(rewound(source));
      Parcel parcel = Parcel.obtain();
      parcel.writeParcelable((ClassLoaderSavedState)state, 0);
      // A second write and read checks that writeToParcel keeps the super state intact.
      ClassLoaderSavedState read = rewound(parcel).readParcelable(getClass().getClassLoader());
      assertEquals("value", ((Bundle)read.superState).getString("key"));
   }

   @Test
   public void emptyStateCreatorRefusesASuperState() {
      Parcel parcel = Parcel.obtain();
      parcel.writeParcelable(new Bundle(), 0);
      // A non-null super state read through SavedState.CREATOR must throw with exactly this
      // message.
      IllegalStateException refused = assertThrows(IllegalStateException.class, () -> SavedState.CREATOR.createFromParcel(rewound(parcel)));
      assertEquals("superState must be null", refused.getMessage());
   }

   @Test
   public void focusChangesReachThePlayer() {
      List calls = new ArrayList();
      AudioManager audioManager = (AudioManager)RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
      audioManager.requestAudioFocus(new AudioFocusListener(new PlaybackController() {
         @Override
         public void onFocusLoss() {
            calls.add("onFocusLoss");
         }

         @Override
         public void reportEvent(String event, int value) {
            calls.add(event + " " + value);
         }
      }), AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
      // Takes back the listener registered with the shadow AudioManager so it can be called
      // without a real focus change.
      AudioManager.OnAudioFocusChangeListener listener = shadowOf(audioManager).getLastAudioFocusRequest().listener;
      listener.onAudioFocusChange(-1);
      listener.onAudioFocusChange(1);
      // The value -1 calls onFocusLoss before being reported, while 1 is only reported; every
      // change is reported with its value.
      assertEquals(Arrays.asList("onFocusLoss", "onAudioFocusChanged -1", "onAudioFocusChanged 1"), calls);
   }

   @Test
   public void platformWrappers() {
      // Insets.of takes left, top, right and bottom, so only the bottom is 7.
      assertEquals(Insets.of(0, 0, 0, 7), ApiCompat.bottomInsets(7));
      WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.navigationBars(), ApiCompat.bottomInsets(7)).build();
      // A builder copied from the insets must build insets equal to the original.
      assertEquals(insets, ApiCompat.newInsetsBuilder(insets).build());
      ImageReader reader = ApiCompat.newImageReader(640, 480);
      // Compares width, height, format, max images and usage in one list, so a failure shows all
      // five.
      assertEquals(Arrays.asList(640, 480, PixelFormat.RGBA_8888, 3, 768L), Arrays.asList(reader.getWidth(), reader.getHeight(), reader.getImageFormat(), reader.getMaxImages(), reader.getUsage()));
      ImageReader privateReader = ApiCompat.newPrivateImageReader(320, 240);
      assertEquals(Arrays.asList(320, 240, ImageFormat.PRIVATE, 7, 256L), Arrays.asList(privateReader.getWidth(), privateReader.getHeight(), privateReader.getImageFormat(), privateReader.getMaxImages(), privateReader.getUsage()));
      // The named factory must equal the general one called with 1280, 720 and 60.
      assertEquals(ApiCompat.makePerformancePoint(1280, 720, 60), ApiCompat.create720p60PerformancePoint());
      AudioAttributes.Builder builder = new AudioAttributes.Builder();
      // A round trip: the policy set on the builder must come back from the built attributes.
      ApiCompat.setCapturePolicy(builder, AudioAttributes.ALLOW_CAPTURE_BY_NONE);
      assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_NONE, builder.build().getAllowedCapturePolicy());
   }
}
