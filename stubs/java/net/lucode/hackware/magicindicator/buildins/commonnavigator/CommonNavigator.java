// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles from the adapter with the indicator drawn over them. In adjust mode the
 * titles share the width evenly; otherwise they keep their size and the row scrolls.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private final List<View> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private int selected;
    private int scrollPosition;
    private float scrollOffset;
    private HorizontalScrollView scrollView;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        notifyDataSetChanged();
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Rebuilds the titles and the indicator from the adapter. */
    public void notifyDataSetChanged() {
        removeAllViews();
        titles.clear();
        indicator = null;
        scrollView = null;
        if (adapter == null) return;
        int count = adapter.getCount();
        FrameLayout container = new FrameLayout(getContext());
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            row.addView(title, params);
            titles.add(title);
        }
        container.addView(row, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        IPagerIndicator made = adapter.getIndicator(getContext());
        if (made instanceof View) {
            indicator = made;
            container.addView((View) made, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selected >= count) selected = Math.max(0, count - 1);
        scrollPosition = selected;
        scrollOffset = 0;
        onPageSelected(selected);
        // The indicator needs the titles' laid-out bounds.
        post(() -> {
            if (indicator != null) indicator.onPageScrolled(titles, scrollPosition, scrollOffset);
        });
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        int count = titles.size();
        if (position >= 0 && position < count && position + 1 < count && positionOffset > 0) {
            title(position).onLeave(position, count, positionOffset, true);
            title(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) indicator.onPageScrolled(titles, position, positionOffset);
    }

    public void onPageSelected(int position) {
        selected = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onEnter(i, count, 1f, false);
                title(i).onSelected(i, count);
            } else {
                title(i).onLeave(i, count, 1f, false);
                title(i).onDeselected(i, count);
            }
        }
        if (scrollView != null && position >= 0 && position < count) {
            View title = titles.get(position);
            scrollView.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2, 0);
        }
        if (indicator != null) indicator.onPageScrolled(titles, position, 0f);
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titles.get(index);
    }
}
