// Stand-in for UMeng's com.umeng.socialize.media.UMImage (not served by any registry): an image to share,
// a resource id or a URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private int resId;
    private String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
