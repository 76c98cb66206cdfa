// Stand-in for Compose's Android composition locals (AndroidCompositionLocals.android.kt): a is LocalConfiguration, b is LocalContext.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableCompositionLocal<android.content.Context> b = new ProvidableCompositionLocal<>(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });

    /**
     * Defaults to the configuration of LocalContext's resources; Compose's LocalConfiguration
     * throws when none is provided.
     */
    public static final ProvidableCompositionLocal<android.content.res.Configuration> a = new ProvidableCompositionLocal<>(() ->
            b.getCurrent().getResources().getConfiguration());

    private AndroidCompositionLocals_androidKt() {}
}
