// Stand-in for Banner 1.x's com.youth.banner.listener.OnBannerListener (not served by any registry):
// told the 0-based position of the tapped page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
