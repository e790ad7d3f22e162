// Stand-in for banner's OnBannerListener (com.youth.banner), written from the app's calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
