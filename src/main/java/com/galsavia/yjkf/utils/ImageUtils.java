/*
 * Loads an image url into an ImageView through Glide as a bitmap. The second form uses one
 * drawable both while loading and on failure.
 */
package com.galsavia.yjkf.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageUtils {

    /** 以Bitmap加载，ImageView中为BitmapDrawable（保存图片时使用） */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).asBitmap().load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).asBitmap().load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }
}
