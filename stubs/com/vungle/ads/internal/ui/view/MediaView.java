// Plain stand-in for Vungle's native media view (com.vungle.ads.internal.ui.view.MediaView).
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
