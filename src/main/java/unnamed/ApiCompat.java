/*
 * Static wrappers that build Android framework objects with fixed arguments: RGBA and
 * private-format image readers for GPU use, video performance points, bottom-only insets and an
 * insets builder, plus a setter for audio capture policy. The class holds no state, so its methods
 * can be called in any order.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.hardware.HardwareBuffer;
import android.media.AudioAttributes;
import android.media.ImageReader;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

public abstract class ApiCompat {
   /**
    * Only the bottom edge is nonzero; left, top and right are all 0.
    */
   public static Insets bottomInsets(int bottom) {
      return Insets.of(0, 0, 0, bottom);
   }

   /**
    * Buffers are requested with usage flags for both GPU sampling and GPU color output, so one
    * reader's images can be rendered into and also sampled.
    */
   public static ImageReader newImageReader(int width, int height) {
      // At most 3 images held at once.
      return ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 3, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
   }

   /**
    * Fixed point of 1280x720 at 60 frames per second; makePerformancePoint builds the same kind of
    * point from caller values.
    */
   public static MediaCodecInfo.VideoCapabilities.PerformancePoint create720p60PerformancePoint() {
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

   /**
    * PRIVATE is an opaque format whose pixels are not meant for CPU reads, and only GPU sampling
    * usage is requested.
    */
   public static ImageReader newPrivateImageReader(int width, int height) {
      // At most 7 images held at once.
      return ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 7, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
   }

   public static void noOpStub() {
   }
}
