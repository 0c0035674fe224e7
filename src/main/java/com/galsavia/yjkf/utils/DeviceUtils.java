/*
 * Converts between dp and pixels using the screen density, and pushes a view below the status bar.
 */
package com.galsavia.yjkf.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DeviceUtils {

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds positive values to the nearest pixel: 10.3dp at density 2 gives 21.1,
        // which is stored as 21.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 沉浸式状态栏下，给标题栏加上状态栏高度的上边距
     */
    public static void setTopMarge(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        // The view's layout params must be MarginLayoutParams or this cast throws. A missing
        // status-bar dimen gives a zero margin.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = height;
        view.setLayoutParams(lp);
    }
}
