// Stand-in for an R8 merge of library classes under the obfuscated name androidx.lifecycle.S_2, chosen by kind: 17 = the zoom layer's default gesture options, j = Brush.verticalGradient; 25 = emoji2's DefaultEmojiCompatConfigHelper (h = signing signatures of a package).
package androidx.lifecycle;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class S_2 {
    public final int kind;

    public S_2(int kind, byte unused) {
        this.kind = kind;
    }

    /** Brush.verticalGradient(colors) (the stand-in keeps the colours). */
    public static Object j(java.util.List<?> colors) {
        // Returns a PlainElement, not the Brush that Compose's verticalGradient returns.
        return new standin.compose.PlainElement("verticalGradient", colors);
    }

    /** Brush.verticalGradient$default(colors) over boxed colours. */
    public static androidx.compose.ui.graphics.Brush m(java.util.List<?> colors, int unused, int mask) {
        return androidx.compose.ui.graphics.GradientKt.verticalGradientOf(colors);
    }

    @SuppressWarnings("deprecation")
    public Signature[] h(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
