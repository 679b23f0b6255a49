/*
 * Full-screen pager for a list of image URLs that starts at a chosen image, with an "n/total"
 * title and a delete action. sortImageList rotates the received list so the chosen image comes
 * first in the list handed to the banner, and the title maps each banner position back to its
 * place in the original list by URL. Delete removes the shown image from both lists and refreshes
 * the banner. The back icon and system back both start the share screen again with
 * mBaseSourceList, which is how deletions reach it.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;
import com.mall.trade.adpater.BannerImageLoader;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.view.ZoomImageView;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

public class FX_ShowImageActivity extends Activity{

    Banner activity_show_image_banner;
    /**
     * Images in their received order; the title counter and the list passed back to the share
     * screen both come from this list.
     */
    ArrayList<String> mBaseSourceList;
    ImageView activity_show_image_iv_back;
    TextView activity_iv_del,activity_show_image_title;
    /**
     * Banner page positions index into this list, not into mBaseSourceList.
     */
    ArrayList<String> mInitSourceList = new ArrayList<>();//根据位置移动后的轮播源
    int initPageIndex = 0;//初始化页面index
    int pageCount;
    /**
     * Last selected banner position, 0 until the page changes; delete acts on the entry at this
     * position.
     */
    int index;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        mBaseSourceList = getIntent().getStringArrayListExtra("imageList");
        initPageIndex = getIntent().getIntExtra("initPageIndex",0);
        activity_show_image_banner = (Banner) findViewById(R.id.activity_show_image_banner);
        activity_iv_del = (TextView) findViewById(R.id.activity_iv_del);
        activity_show_image_title = (TextView) findViewById(R.id.activity_show_image_title);
        activity_show_image_iv_back = (ImageView) findViewById(R.id.activity_show_image_iv_back);
        activity_show_image_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FX_ShowImageActivity.this,FX_WXShareActiviry.class);
                intent.putExtra("imageList",mBaseSourceList);
                startActivity(intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The counter is 1-based: initPageIndex 2 of 5 images shows 3/5.
        activity_show_image_title.setText(initPageIndex + 1 + "/" + mBaseSourceList.size());
        activity_show_image_banner.setImageLoader(new BannerImageLoader());
        // Must run before setImages, which is given the rotated list this fills.
        sortImageList();
        activity_show_image_banner.setImages(mInitSourceList);
        activity_show_image_banner.isAutoPlay(false);//关闭自动播放
        activity_show_image_banner.setBannerStyle(BannerConfig.NOT_INDICATOR);//纯图不显示方式
        activity_show_image_banner.start();
        activity_show_image_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Recover the shown image's real number by matching its URL, e.g. 5 images started
                // at index 2 put base item 2 on page 0, titled 3/5; if a URL occurs twice, the
                // last match sets the title.
                for(int i=0;i<mBaseSourceList.size();i++){
                    if(mInitSourceList.get(index).equals(mBaseSourceList.get(i))){
                        activity_show_image_title.setText(i + 1 + "/" + mBaseSourceList.size());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        activity_iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last remaining image cannot be deleted.
                if(mBaseSourceList.size() == 1){
                    ToastUtils.showToast("请至少保留一张图片");
                }else {
                    ArrayList<String> mSourceList = new ArrayList<String>();
                    for (int i = 0; i < mBaseSourceList.size(); i++) {
                        // Remove the shown image from the original list by matching its URL.
                        if (mInitSourceList.get(index).equals(mBaseSourceList.get(i))) {
                            //删除被选中的图片
                            mBaseSourceList.remove(i);
                            if (mBaseSourceList.size() == 0) {
                                finish();
                                Intent intent = new Intent(FX_ShowImageActivity.this, FX_WXShareActiviry.class);
                                intent.putExtra("imageList", mBaseSourceList);
                                startActivity(intent);
                            }
                        }
                    }
                    // Rebuild the rotated list without the current position, e.g. [C,D,A,B] with
                    // index 1 becomes [C,A,B], and hand it to the banner.
                    for (int i = 0; i < mInitSourceList.size(); i++) {
                        if (i != index) {
                            mSourceList.add(mInitSourceList.get(i));
                        }
                    }
                    activity_show_image_banner.update(mSourceList);
                    mInitSourceList = mSourceList;
                    // The title is recomputed for the first entry of the rebuilt list.
                    for (int i = 0; i < mBaseSourceList.size(); i++) {
                        if (mInitSourceList.get(0).equals(mBaseSourceList.get(i))) {
                            activity_show_image_title.setText(i + 1 + "/" + mInitSourceList.size());
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * Rotates by initPageIndex: [A,B,C,D] with index 2 yields [C,D,A,B]. Entries are appended, so
     * this runs once against the empty field list.
     */
    void sortImageList() {
        for (int i = initPageIndex; i < mBaseSourceList.size(); i++) {
            mInitSourceList.add(mBaseSourceList.get(i));
        }
        for (int i = 0; i < initPageIndex; i++) {
            mInitSourceList.add(mBaseSourceList.get(i));
        }
    }
    /**
     * Creates zoomable image views and loads each path, cast to String, through the shared image
     * loader with the app's display options.
     */
    public class ZoomImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            ImageLoaderL.getInstance().displayImage((String) path, imageView, EpetTradeApp.getImageLoaderOption());
        }

        @Override
        public ImageView createImageView(Context context) {
            ZoomImageView imageView = new ZoomImageView(context);
            return imageView;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * System back finishes this screen and reopens the share screen with the current, possibly
     * trimmed, list, matching the back icon.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(FX_ShowImageActivity.this,FX_WXShareActiviry.class);
        intent.putExtra("imageList",mBaseSourceList);
        startActivity(intent);
    }
}
