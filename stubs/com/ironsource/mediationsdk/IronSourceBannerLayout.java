/*
 * Stand-in for the IronSource mediation SDK's banner: an empty view, as no ad ever fills it.
 */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }
}
