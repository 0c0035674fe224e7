// Stand-in for Banner 1.x's com.youth.banner.Transformer (not served by any registry): page animations for
// Banner.setBannerAnimation. Only Default (the plain slide) is used.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static final ViewPager.PageTransformer Default = new ViewPager.PageTransformer() {
        @Override
        public void transformPage(View page, float position) {
        }
    };
}
