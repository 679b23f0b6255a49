/*
 * Full-screen pager for product media. The static launch methods pack a photo list, an optional
 * video URL, a start page and a video playback position into the Intent, and initData unpacks them
 * into the nested FragmentStatePagerAdapter. Page 0 becomes a video page when a video URL is
 * present, and every other page is an image page. A page-change listener keeps the "n/total"
 * title, the video fragment's select state and the download button in step with the page being
 * shown.
 */
package com.mall.trade.module_goods_detail.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.entity.MediaBean;
import com.mall.trade.module_goods_detail.fms.GoodsBannerFullFragment;
import com.mall.trade.module_goods_detail.fms.GoodsVideoFullFragment;
import com.mall.trade.task_execute_service.GoodsVideoDownloadHandler;
import com.mall.trade.task_execute_service.TaskExecutor;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBannerActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView tv_title;
    /**
     * Video URL read from the Intent; the download button hands it to the download task.
     */
    private String video = null;
    private View download_button;


    /**
     * @param context
     * @param video    视频地址
     * @param photos   视频预览图
     * @param pos      表示当前的预览图的位置
     * @param videoPos 表示视频播放的位置
     */
    public static void launch(Context context, String video, ArrayList<String> photos, int pos, int videoPos) {
        Intent intent = new Intent(context, GoodsDetailBannerActivity.class);
        // These extra keys must match the ones read back in initData.
        intent.putExtra("video", video);
        intent.putStringArrayListExtra("photos", photos);
        intent.putExtra("pos", pos);
        intent.putExtra("video_pos", videoPos);
        context.startActivity(intent);
    }

    public static void launch(Context context, String photo) {

        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo);

        // Only the photo list is sent, so initData falls back to page 0, no video and playback
        // position 0.
        Intent intent = new Intent(context, GoodsDetailBannerActivity.class);
        intent.putStringArrayListExtra("photos", photos);
        context.startActivity(intent);
    }

    public static void launch(Context context, List<MediaBean> pics, int pos) {
        ArrayList<String> photos = new ArrayList<>();
        // Entries with an empty img_url are dropped, and each one dropped before pos moves pos
        // down so it still points at the same image. Example: three pics with the middle one empty
        // and pos 2 give photos [first, third] and pos 1. A null pics list sends an empty photo
        // list with pos unchanged.
        for (int i = 0; pics != null && i < pics.size(); i++) {
            MediaBean mediaBean = pics.get(i);
            if (!TextUtils.isEmpty(mediaBean.img_url)) {
                photos.add(mediaBean.img_url);
            } else if (i < pos)
                pos -= 1;
        }

        Intent intent = new Intent(context, GoodsDetailBannerActivity.class);
        intent.putStringArrayListExtra("photos", photos);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goods_detail_banner);

        // initView runs first so that download_button and tv_title exist when initData sets them.
        initView();
        initData();
    }

    private void initView() {

        tv_title = findViewById(R.id.tv_title);
        viewPager = findViewById(R.id.viewPager);

        download_button = findViewById(R.id.download_button);
        // Shows a toast and pushes a download task for the current video URL onto TaskExecutor.
        download_button.setOnClickListener(view -> {
            ToastUtils.showToastShort("视频开始下载...");
            TaskExecutor.pushTask(new GoodsVideoDownloadHandler(video));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        findViewById(R.id.close_button).setOnClickListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null)
            return;

        video = intent.getStringExtra("video");
        ArrayList<String> photos = intent.getStringArrayListExtra("photos");
        int pos = intent.getIntExtra("pos", 0);
        int videoPos = intent.getIntExtra("video_pos", 0);
        // Without an Intent or a photo list, no adapter is installed and the pager stays empty.
        if (photos == null)
            return;

        // 仅在首页且存在视频时显示下载按钮
        download_button.setVisibility((pos == 0 && !TextUtils.isEmpty(video)) ? View.VISIBLE : View.GONE);

        // 更新标题
        int pageCount = photos.size();
        // The title is the 1-based page over the total; for example, pos 0 with 3 photos gives
        // "1/3".
        tv_title.setText(new StringBuilder().append(pos + 1).append("/").append(pageCount));
        // A limit equal to the page count keeps every page's fragment alive off screen instead of
        // destroying it while the user swipes.
        viewPager.setOffscreenPageLimit(pageCount);

        BannerAdapter adapter = new BannerAdapter(getSupportFragmentManager(), video, photos , videoPos);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tv_title.setText(new StringBuilder().append(position + 1).append("/").append(pageCount));
                // Forwards the page change so the video fragment is marked selected on page 0 and
                // unselected on any other page.
                adapter.onFragmentSelect(position);
                download_button.setVisibility((position == 0 && !TextUtils.isEmpty(video)) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter and listener are in place, so a non-zero pos fires
        // onPageSelected, which updates the title and button again.
        viewPager.setCurrentItem(pos);
    }


    /**
     * Pager adapter for the full-screen view; it keeps the video fragment it creates so that page
     * changes can be forwarded to it.
     */
    static class BannerAdapter extends FragmentStatePagerAdapter {

        List<String> images = null;
        String video = null;
        int videoPos = 0;
        /**
         * Set only when getItem builds page 0 with a video; it stays null for image-only lists.
         */
        GoodsVideoFullFragment videoFragment = null;


        public BannerAdapter(FragmentManager fm, String video, List<String> images , int videoPos) {
            super(fm);
            this.images = images;
            this.video = video;
            this.videoPos = videoPos;
        }


        /**
         * Does nothing until the video page has been created; any position above 0 counts as
         * leaving the video.
         */
        public void onFragmentSelect( int position) {
            if (videoFragment == null)
                return;

            if (position > 0)
                videoFragment.onFragmentUnSelect();
            else
                videoFragment.onFragmentSelect();

        }

        @Override
        public Fragment getItem(int position) {

            Fragment f;
            if (position == 0) {
                // 判断是否为视频
                if (!TextUtils.isEmpty(video)) {
                    // The first photo serves as the video's preview image, and videoPos is handed
                    // over as the playback position.
                    f = videoFragment = GoodsVideoFullFragment.newInstance(images.get(position), video , videoPos );
                } else {
                    f = GoodsBannerFullFragment.newInstance(images.get(position));
                }
            } else
                f = GoodsBannerFullFragment.newInstance(images.get(position));

            return f;
        }

        @Override
        public int getCount() {
            // The page count comes from the photo list alone, because the video shares page 0 with
            // the first photo rather than adding a page.
            return images == null ? 0 : images.size();
        }
    }

}
