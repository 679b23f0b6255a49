// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), a class the project's copy lacks.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-to-refresh. The pull indicators are the list's own header and footer rows,
 * so item positions in click callbacks count the header as position 0.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    private TextView header;
    private TextView footer;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        header = indicator(context);
        footer = indicator(context);
        listView.addHeaderView(header, null, false);
        listView.addFooterView(footer, null, false);
        return listView;
    }

    private static TextView indicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        if (list.getChildCount() == 0) return true;
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        int count = list.getCount();
        if (list.getChildCount() == 0) return true;
        View last = list.getChildAt(list.getChildCount() - 1);
        return list.getLastVisiblePosition() == count - 1 && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    @Override
    protected void showPull(boolean fromStart, int distance, boolean releaseToRefresh) {
        TextView view = fromStart ? header : footer;
        // The labels are fixed strings here, while the library reads them from string resources
        // and lets callers change them through its loading layout proxy.
        view.setText(fromStart ? (releaseToRefresh ? "松开刷新" : "下拉刷新") : (releaseToRefresh ? "松开加载" : "上拉加载"));
        setHeight(view, distance);
        if (!fromStart && distance > 0) getRefreshableView().setSelection(getRefreshableView().getCount() - 1);
    }

    @Override
    protected void showRefreshing(boolean fromStart) {
        TextView view = fromStart ? header : footer;
        view.setText(fromStart ? "正在刷新..." : "正在加载...");
        // Only text is shown at threshold height; the library's loading layout also animates its
        // image while refreshing.
        setHeight(view, refreshThreshold);
    }

    private static void setHeight(View view, int height) {
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
