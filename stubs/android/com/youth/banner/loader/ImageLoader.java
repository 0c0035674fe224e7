// Stand-in for Banner 1.x's com.youth.banner.loader.ImageLoader (not served by any registry): the app's loader
// puts each page's image (a URL or a resource id) into the ImageView the Banner creates for it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
