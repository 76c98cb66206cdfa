// Stand-in for outlined helpers under an obfuscated androidx.work name: r = current time, l = DrawScope.drawPath(path, color, style), i = DrawScope.drawImage(image).
package androidx.work;

public final class x_2 {
    public static long r() {
        return System.currentTimeMillis();
    }

    public static void l(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.Path path, long color,
            androidx.compose.ui.graphics.drawscope.DrawStyle style, int blendMode, int mask) {
        g0.DrawCalls.drawPath(scope, path, color, style);
    }

    public static void i(androidx.compose.ui.graphics.drawscope.DrawScope scope, androidx.compose.ui.graphics.ImageBitmap image) {
        g0.DrawCalls.drawImage(scope, image);
    }
}
