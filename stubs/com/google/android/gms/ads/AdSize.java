/* Stand-in for the Google Mobile Ads SDK, which no registry serves here: no ads are fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** The fixed 320x50 banner. */
    public static final AdSize i = new AdSize(320, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as the given width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width, 50);
    }
}
