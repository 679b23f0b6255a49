/*
 * A ViewPager whose adapter reports Integer.MAX_VALUE pages when there are two or more images, so
 * paging can run on both ways, and maps each page to an image by position modulo the count.
 * setData replaces the URLs and jumps to a middle page, start posts mNext which advances one page
 * every INTERVAL ms, and detaching removes the post.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.mall.trade.databinding.LayoutDefaultBannerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of images, one at a time, that turns to the next every few seconds and goes round; a tap
 * reports the image's index.
 */
public class BannerLayout extends ViewPager {
    /**
     * Milliseconds between automatic page turns.
     */
    private static final long INTERVAL = 3000;
    private final List<String> mUrls = new ArrayList<>();
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // With one image or none the loop ends and is not posted again.
            if (getRealCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A single image gives one page and none gives zero, so those cases do not go
                // round.
                return getRealCount() > 1 ? Integer.MAX_VALUE : getRealCount();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Example: with 3 images, page 7 shows image 1.
                int index = position % getRealCount();
                LayoutDefaultBannerBinding binding = LayoutDefaultBannerBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
                Glide.with(binding.bannerImage).load(mUrls.get(index)).into(binding.bannerImage);
                binding.getRoot().setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        // Reports the image index as both position and id, with no AdapterView.
                        mOnItemClickListener.onItemClick(null, v, index, index);
                    }
                });
                container.addView(binding.getRoot());
                return binding.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /** The number of images, not of pages. */
    public int getRealCount() {
        return mUrls.size();
    }

    public void setData(List<String> urls) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        // Notified before moving, so the pager knows the new page count before setCurrentItem uses
        // it.
        getAdapter().notifyDataSetChanged();
        // Starts in the middle, a multiple of the count, so it can go round both ways.
        int count = getRealCount();
        // Example: with 4 images, 1073741823 % 4 is 3, so paging starts at 1073741820, which shows
        // image 0.
        setCurrentItem(count > 1 ? Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % count : 0, false);
    }

    /** Turns the pages every few seconds. */
    public void start() {
        // Removing first keeps a single loop however often start is called.
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
