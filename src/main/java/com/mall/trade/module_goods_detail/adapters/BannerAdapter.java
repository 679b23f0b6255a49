/*
 * Inline product-media pager: page 0 is a GoodsVideoFragment when a video URL is set, and all
 * other pages are GoodsBannerFragments. Tapping any page opens GoodsDetailBannerActivity
 * full-screen with the same photos and video. onFragmentSelect forwards page changes to the video
 * fragment that getItem remembered.
 */
package com.mall.trade.module_goods_detail.adapters;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mall.trade.module_goods_detail.activitys.GoodsDetailBannerActivity;
import com.mall.trade.module_goods_detail.fms.GoodsBannerFragment;
import com.mall.trade.module_goods_detail.fms.GoodsVideoFragment;

import java.util.ArrayList;

public class BannerAdapter extends FragmentStatePagerAdapter {

    ArrayList<String> images = null;
    String video = null;
    /**
     * Set when getItem creates the video page and read by onFragmentSelect.
     */
    GoodsVideoFragment videoFragment = null;
    Activity activity;

    public BannerAdapter(Activity activity, FragmentManager fm, String video, ArrayList<String> images) {
        super(fm);
        this.activity = activity;
        this.images = images;
        this.video = video;
    }

    public void onFragmentSelect(int position) {
        if (videoFragment == null)
            return;

        if (position > 0)
            videoFragment.onFragmentUnSelect();
        else videoFragment.onFragmentSelect();
    }

    @Override
    public Fragment getItem(int position) {

        Fragment f = null;
        GoodsBannerFragment bannerFragment = null;
        GoodsVideoFragment videoFragment = null;

        if (position == 0) {
            // 判断是否为视频
            if (!TextUtils.isEmpty(video)) {
                // Assigned to both the local and the field: the local chooses the click-listener
                // branch below, and the field lets onFragmentSelect reach the fragment.
                f = videoFragment = this.videoFragment = GoodsVideoFragment.newInstance(images.get(position), video);
            } else {
                f = bannerFragment = GoodsBannerFragment.newInstance(images.get(position));
            }
        } else
            f = bannerFragment = GoodsBannerFragment.newInstance(images.get(position));

        if (videoFragment != null) {
            // Opens the full-screen view on page 0 and carries the playback position reported by
            // the fragment.
            videoFragment.setGoodVideoClickListener((video, pos) -> GoodsDetailBannerActivity.launch(activity, video, images, 0, pos));
        } else {
            bannerFragment.setGoodBannerClickListener((image) -> {
                // indexOf returns the first match, so when URLs are duplicated the full-screen
                // view opens at the first copy.
                GoodsDetailBannerActivity.launch(activity, video, images, images.indexOf(image), 0);
            });
        }

        return f;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }
}
