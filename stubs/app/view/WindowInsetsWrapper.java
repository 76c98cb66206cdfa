// Stand-in for androidx WindowInsetsCompat (insets by type mask; 135 = system bars and display cutout).
package app.view;

import android.graphics.Insets;

public class WindowInsetsWrapper {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(Insets.NONE);
    public final Impl impl;

    public WindowInsetsWrapper(Insets insets) {
        this.impl = new Impl(insets);
    }

    public static class Impl {
        public final Insets insets;

        Impl(Insets insets) {
            this.insets = insets;
        }

        /**
         * Ignores typeMask, while WindowInsetsCompat returns only the masked types' insets.
         */
        public Insets getInsets(int typeMask) {
            return insets;
        }
    }
}
