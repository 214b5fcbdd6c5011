package unnamed;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.ImageReader;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

/**
 * Static wrappers around platform calls that each need API level 29 or newer.
 */
public abstract class ApiCompat {
   public static Insets bottomInsets(int bottom) {
      return Insets.of(0, 0, 0, bottom);
   }

   public static ImageReader newImageReader(int width, int height) {
      // After the size come format 1, at most 3 images held at once, and usage flags 768.
      return ImageReader.newInstance(width, height, 1, 3, 768L);
   }

   public static MediaCodecInfo.VideoCapabilities.PerformancePoint create720p60PerformancePoint() {
      // Fixed at 1280 x 720 and 60 frames per second.
      return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
   }

   public static MediaCodecInfo.VideoCapabilities.PerformancePoint makePerformancePoint(int width, int height, int frameRate) {
      return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
   }

   public static WindowInsets.Builder newInsetsBuilder(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   public static void noOpLegacy() {
   }

   public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
      builder.setAllowedCapturePolicy(policy);
   }

   public static ImageReader newPrivateImageReader(int width, int height) {
      // Format 34, at most 7 images held at once, and usage flags 256.
      return ImageReader.newInstance(width, height, 34, 7, 256L);
   }

   public static void noOpStub() {
   }
}
