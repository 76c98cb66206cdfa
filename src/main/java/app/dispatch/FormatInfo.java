/*
 * An immutable value holding a width, height, depth and frame rate, compared field by field in
 * equals. hashCode folds the fields with a base of 31; for width 1, height 2, depth 3 and frame
 * rate 0f it gives ((217+1)*31+2)*31+3 = 209563, then 209563*31 + 0 = 6496453, since the raw bits
 * of 0f are 0.
 */
package app.dispatch;

import util.MathUtil;

import player.Bundleable;

public final class FormatInfo implements Bundleable {
   public static final int FIRST_FIELD;
   public final int width;
   public final int height;
   public final int depth;
   public final float frameRate;

   public FormatInfo(int width, int height, int depth, float frameRate) {
      this.width = width;
      this.height = height;
      this.depth = depth;
      this.frameRate = frameRate;
   }

   static {
      FIRST_FIELD = 0;
      int unused = MathUtil.apiLevel;
      Integer.toString(0, 36);
      Integer.toString(1, 36);
      Integer.toString(2, 36);
      Integer.toString(3, 36);
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if (this == obj) {
         result = true;
      } else if (!(obj instanceof FormatInfo)) {
         result = false;
      } else {
         FormatInfo other = (FormatInfo)obj;
         result = this.width == other.width
            && this.height == other.height
            && this.depth == other.depth
            && this.frameRate == other.frameRate;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int w = this.width;
      int h = this.height;
      int d = this.depth;
      // 217 equals 7 * 31, so the first step matches starting from 7 and multiplying by 31.
      return (((217 + w) * 31 + h) * 31 + d) * 31 + Float.floatToRawIntBits(this.frameRate);
   }
}
