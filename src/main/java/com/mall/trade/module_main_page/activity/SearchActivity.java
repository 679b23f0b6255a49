/*
 * Runs the search screen. Each edit to the text field asks the presenter for keyword suggestions,
 * hot-search tags come back from the presenter, and past searches are kept as tags persisted as
 * JSON under "search_history_v2". Every way of choosing a keyword (submitting typed text, or
 * tapping a suggestion, hot tag or history tag) records it in searchHistoryList. keywordClick then
 * either returns the keyword to the caller or opens the goods list, and closes this screen.
 * ViewHolder must exist before the intent or the history is read, because both write into its
 * views.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.FlexboxLayout;
import com.mall.trade.R;
import com.mall.trade.module_goods_list.activity.NewGoodListActivity;
import com.mall.trade.module_main_page.adapter.SearchSuggestAdapter;
import com.mall.trade.module_main_page.contract.SearchContract;
import com.mall.trade.module_main_page.po.SearchResultPo;
import com.mall.trade.module_main_page.po.SearchSuggestPo;
import com.mall.trade.module_main_page.presenter.SearchPresenter;
import com.mall.trade.module_main_page.vo.HistorySearchData;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.mall.trade.util.AppManager;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.UrlHandler;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity
        extends MvpBaseActivity<SearchContract.View, SearchContract.Presenter>
        implements SearchContract.View {

    /**
     * Request code the Activity launchers pass to startActivityForResult, so the caller can match
     * this screen's result in onActivityResult.
     */
    public static final int SEARCH_REQUEST_CODE = 8001;
    public static final String EXTRA_KEYWORD_KEY = "EXTRA_KEYWORD_KEY";
    /**
     * Boolean extra; when true, keywordClick returns the chosen keyword as a "keyword" result
     * extra instead of opening the goods list.
     */
    public static final String EXTRA_DATA_CALLBACK_KEY = "EXTRA_DATA_CALLBACK_KEY";

    /**
     * Works from any Context, so it adds FLAG_ACTIVITY_NEW_TASK and passes no keyword; no result
     * comes back and dataCallback stays false.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Activity activity) {
        launch(activity, null);
    }

    public static void launch(Activity activity, String keyword) {
        launch(activity, keyword, false);
    }

    /**
     * Every Activity launcher ends here; a null keyword leaves the field empty, because
     * handleIntentData skips empty values.
     */
    public static void launch(Activity activity, String keyword, boolean isDataCallback) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(EXTRA_KEYWORD_KEY, keyword);
        intent.putExtra(EXTRA_DATA_CALLBACK_KEY, isDataCallback);
        activity.startActivityForResult(intent, SEARCH_REQUEST_CODE);
    }

    private ViewHolder viewHolder;
    /**
     * Set by the first submitted search; after that the keyboard search action is ignored, so
     * repeated presses don't search twice while the screen closes.
     */
    private boolean isGo = false;
    private List<HistorySearchData> searchHistoryList = new ArrayList<>();
    private boolean dataCallback = false;
    /**
     * Text currently in the field, or null once it is emptied; requestSuggestListFinish hands it
     * to the adapter together with the results.
     */
    private String searchKeyword = "";

    /**
     * Looks up views and wires listeners in its constructor, so it must be created after
     * setContentView.
     */
    class ViewHolder implements View.OnClickListener {
        EditText search_edit;
        RecyclerView searchRecyclerView;
        ImageView iv_clear;
        View cl_history;
        FlexboxLayout history_flex_box;
        FlexboxLayout hot_flex_box;
        SearchSuggestAdapter adapter;

        public ViewHolder() {
            search_edit = findViewById(R.id.search_edit);
            searchRecyclerView = findViewById(R.id.searchRecyclerView);
            iv_clear = findViewById(R.id.iv_clear);
            cl_history = findViewById(R.id.cl_history);
            history_flex_box = findViewById(R.id.history_flex_box);
            hot_flex_box = findViewById(R.id.hot_flex_box);

            searchRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            adapter = new SearchSuggestAdapter();
            // A tapped suggestion is saved to history before the search runs, so it lands at the
            // front of the stored list.
            adapter.setItemClickListener(new ItemClickListener<SearchSuggestPo.ListBean>() {
                @Override
                public void onItemClick(String msg, int position, SearchSuggestPo.ListBean obj) {
                    HistorySearchData data = new HistorySearchData();
                    data.keyword = obj.keyword;
                    cacheSearchHistory(data);
                    keywordClick(obj.keyword);
                }
            });
            searchRecyclerView.setAdapter(adapter);

            // Returning false lets the default editor handling continue after the search starts.
            search_edit.setOnEditorActionListener((v, actionId, event) -> {
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) && !isGo) {
                    searchKeyword(search_edit.getText().toString());
                }
                return false;
            });

            search_edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Every non-empty edit asks for suggestions, including the setText done by
                    // handleIntentData; emptying the field clears the adapter and hides the list.
                    if (editable.length() > 0) {
                        searchKeyword = editable.toString();
                        viewHolder.searchRecyclerView.setVisibility(View.VISIBLE);
                        mPresenter.requestSuggestList(searchKeyword);
                    } else {
                        searchKeyword = null;
                        viewHolder.adapter.updateData(null, null);
                        viewHolder.searchRecyclerView.setVisibility(View.GONE);
                    }
                }
            });

            iv_clear.setOnClickListener(this);
            findViewById(R.id.tv_search).setOnClickListener(this);
        }

        /**
         * Blank text is ignored; otherwise the keyword is saved to history, then searched. The
         * parameter shadows the field of the same name.
         */
        private void searchKeyword(String searchKeyword) {
            if (searchKeyword != null && searchKeyword.length() > 0) {
                isGo = true;
                HistorySearchData data = new HistorySearchData();
                data.keyword = searchKeyword;
                cacheSearchHistory(data);
                keywordClick(searchKeyword);
            }
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_clear:
                    clearCache();
                    break;
                case R.id.tv_search:
                    searchKeyword(search_edit.getText().toString());
                    break;
            }

            // Runs for every click after the switch, so both the clear button and the search
            // button are reported.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        // Must come before handleIntentData and handleSearchHistory, which both use its views.
        viewHolder = new ViewHolder();

        handleIntentData();

        transparentStatusBar();
        switchStatusColor(true);

        // 请求热门搜索
        mPresenter.requestHotSearch();
        // 处理搜索历史
        handleSearchHistory();
    }

    private void handleIntentData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        String keyword = intent.getStringExtra(EXTRA_KEYWORD_KEY);
        if (!TextUtils.isEmpty(keyword)) {
            viewHolder.search_edit.setText(keyword);
            viewHolder.search_edit.setSelection(viewHolder.search_edit.length());
        }
        dataCallback = intent.getBooleanExtra(SearchActivity.EXTRA_DATA_CALLBACK_KEY, false);
    }

    private void handleSearchHistory() {
        // 搜索历史数据结构由数组保存改为实体对象保存
        if (!SharePrefenceUtil.defaultCenter().getBooleanValueForKey("search_history_upgrade", false)) {
            SharePrefenceUtil.defaultCenter().putKeyForBooleanValue("search_history_upgrade", true);

            // 数据迁移
            String historyJson = SharePrefenceUtil.defaultCenter().getValueForKey("search_history");
            JSONArray jsonArray = JSON.parseArray(historyJson);
            if (jsonArray != null && !jsonArray.isEmpty()) {
                for (int index = 0; index < jsonArray.size(); index++) {
                    HistorySearchData data = new HistorySearchData();
                    data.keyword = jsonArray.getString(index);
                    searchHistoryList.add(data);
                }

                SharePrefenceUtil.defaultCenter().putKeyForValue("search_history_v2", JSON.toJSONString(searchHistoryList));
            }
        } else {
            String historyJson = SharePrefenceUtil.defaultCenter().getValueForKey("search_history_v2");
            if (!TextUtils.isEmpty(historyJson)) {
                // Replaces the initial empty list with the parsed one; an empty stored string, as
                // clearCache writes, keeps the empty list.
                searchHistoryList = JSON.parseArray(historyJson, HistorySearchData.class);
            }
        }

        // Ensures a list exists when parsing gave none, so cacheSearchHistory and
        // showSearchHistory can use it.
        if (searchHistoryList == null) {
            searchHistoryList = new ArrayList<>();
        }

        if (searchHistoryList.size() <= 0) {
            viewHolder.cl_history.setVisibility(View.GONE);
        } else {
            showSearchHistory();
        }
    }

    private void showSearchHistory() {
        // Rebuilt from scratch on each call, so the tags follow the list order after
        // cacheSearchHistory moves an entry to the front.
        viewHolder.history_flex_box.removeAllViews();

        for (HistorySearchData data : searchHistoryList) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_search_keyword, viewHolder.hot_flex_box, false);
            TextView tv_keyword = view.findViewById(R.id.tv_tag);
            tv_keyword.setText(data.keyword);

            viewHolder.history_flex_box.addView(view);

            view.setOnClickListener(v -> {
                // Entries saved from a hot tag carry a link and type, so they can reopen a page
                // instead of running a keyword search.
                if (data.isJumpPageType()) {
                    UrlHandler.handleJumpUrl(SearchActivity.this, data.link, null);
                } else {
                    keywordClick(data.keyword);
                }
                // Runs after keywordClick has already started closing the screen, and moves this
                // entry to the front of the saved history.
                cacheSearchHistory(data);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Example: with dataCallback false and keyword "tea", any open NewGoodListActivity is
     * finished, a new one receives paramStr {"hotSearchKey":"tea","fromSource":"搜索"}, and this
     * screen closes through onBackPressed.
     */
    public void keywordClick(String searchKeyword) {
        // The caller wants the keyword back: it is set as the RESULT_OK "keyword" extra, and
        // setResult must run before onBackPressed closes the screen.
        if (dataCallback) {
            Intent intent = new Intent();
            intent.putExtra("keyword", searchKeyword);
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
            return;
        }

        AppManager.getInstance().finishActivityByClass(NewGoodListActivity.class);
        JSONObject object = new JSONObject();
        object.put("hotSearchKey", searchKeyword);
        object.put("fromSource", "搜索");
        Intent intent = new Intent(this, NewGoodListActivity.class);
        intent.putExtra("paramStr", object.toString());
        startActivity(intent);
        onBackPressed();
    }

    /**
     * Keeps one entry per keyword, newest first, then redraws the tags and saves the whole list.
     * Example: with history [a, b, c], a tap on b gives [b, a, c], and a new keyword d gives [d,
     * a, b, c]. The list has no size limit.
     */
    public void cacheSearchHistory(HistorySearchData data) {
        if (searchHistoryList == null) {
            return;
        }

        // 去重
        searchHistoryList.removeIf(dt -> dt.keyword.equals(data.keyword));
        searchHistoryList.add(0, data);
        showSearchHistory();
        SharePrefenceUtil.defaultCenter().putKeyForValue("search_history_v2", JSON.toJSONString(searchHistoryList));
    }

    /**
     * Empties the in-memory list, the tags and the stored v2 value; the empty string later makes
     * handleSearchHistory keep an empty list and hide the history area.
     */
    public void clearCache() {
        searchHistoryList.clear();
        viewHolder.history_flex_box.removeAllViews();
        viewHolder.cl_history.setVisibility(View.GONE);
        SharePrefenceUtil.defaultCenter().putKeyForValue("search_history_v2", "");
    }

    @Override
    public void requestHotSearchFinish(boolean isSuccess, List<SearchResultPo.DataBean> hotSearchList) {
        // Appends one tag per hot word; a failed or null result leaves the hot area as it is.
        if (isSuccess && hotSearchList != null) {
            for (SearchResultPo.DataBean bean : hotSearchList) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_search_keyword, viewHolder.hot_flex_box, false);
                TextView tv_keyword = view.findViewById(R.id.tv_tag);
                tv_keyword.setText(bean.hot_words);

                viewHolder.hot_flex_box.addView(view);

                // A tap saves the word with its link and type, reports the click by id through the
                // presenter, then either opens the link or runs a keyword search.
                view.setOnClickListener(v -> {
                    HistorySearchData data = new HistorySearchData();
                    data.keyword = bean.hot_words;
                    data.link = bean.go_to_link;
                    data.go_to_type = bean.go_to_type;
                    cacheSearchHistory(data);

                    hotSearchClickCount(bean.id);

                    if (bean.isJumpPageType()) {
                        UrlHandler.handleJumpUrl(SearchActivity.this, bean.go_to_link, null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } else {
                        keywordClick(bean.hot_words);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    private void hotSearchClickCount(String id) {
        mPresenter.requestClickCount(id);
    }

    @Override
    public void requestClickCountFinish(boolean result) {
    }

    @Override
    public void requestSuggestListFinish(boolean result, List<SearchSuggestPo.ListBean> data) {
        // On a failed request the previously shown suggestions stay in place.
        if (!result) {
            return;
        }

        // Passes the field's current value, which may already differ from the text the request was
        // made for.
        viewHolder.adapter.updateData(searchKeyword, data);
    }

    @Override
    protected SearchContract.Presenter create_mvp_presenter() {
        return new SearchPresenter();
    }

    @Override
    protected SearchContract.View get_mvp_view() {
        return this;
    }
}
