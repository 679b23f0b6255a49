// Stand-in for youth Banner 1.x (com.youth.banner), not served by any registry.
package com.youth.banner.listener;

/** Page clicks; the position counts from 1. */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
