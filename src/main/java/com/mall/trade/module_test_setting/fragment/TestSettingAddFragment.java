/*
 * Screen that adds a new URL entry (type 1) or edits an existing one (type 2), driven by a "type"
 * argument and a "data_info" argument holding the entry as JSON, which is parsed with fastjson. On
 * confirm it strips spaces from the URL, checks that it starts with http or https, cuts off any
 * query and one trailing slash, loads the saved list through SaveTestSettingDataUtil and appends
 * the entry or replaces it in place. If the save succeeds, it finds the list fragment by its tag,
 * tells it to reload, and pops the back stack. Delete removes the stored entry with the same URL.
 * The inflated root view is kept and reused across view recreation.
 */
package com.mall.trade.module_test_setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_test_setting.constant.TestSettingConfig;
import com.mall.trade.module_test_setting.util.SaveTestSettingDataUtil;
import com.mall.trade.module_test_setting.vo.TestSettingVo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class TestSettingAddFragment extends Fragment {
    private View mRootView;
    /**
     * 1 means add and 2 means update; it stays 0 if the argument is missing, which gives an empty
     * title and makes the confirm button do nothing.
     */
    private int mType;
    /**
     * Entry being edited; initDefault ensures it is never null. In add mode this same object is
     * filled in and becomes the new entry.
     */
    private TestSettingVo mDataInfo;
    private EditText mUrlEt;
    private EditText mApiVersionEt;
    private EditText mDescEt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read again on every onCreateView, including when the cached view is
        // reused.
        initDefault();
        if(mRootView == null){
            mRootView = inflater.inflate(R.layout.fragment_test_setting_add, container, false);
            initTitleBar();
            initView();
            initClick();
        }
        else{
            // The cached root must be detached from its previous parent before it is returned,
            // because adding a view that already has a parent throws IllegalStateException.
            ViewParent viewParent = mRootView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }
        // In update mode the fields are refilled each time, which overwrites any unsaved typing
        // when the view is recreated.
        showInfo();
        return mRootView;
    }

    private void showToast (String toast) {
        toast =  toast == null ? "" : toast;
        Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unchecked cast to the caller's variable type; it returns null before inflation, and a
     * mismatched type fails with ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T find(int viewId) {
        return mRootView == null ? null : (T)mRootView.findViewById(viewId);
    }

    private void initTitleBar() {
        TextView titleTv = find(R.id.tv_title);
        ImageView backIv = find(R.id.iv_back);
        TextView deleteBtn = find(R.id.tv_delete_btn);
        String title  = "";
        // type 1: add, type 2: update
        if (mType == 1) {
            deleteBtn.setVisibility(View.GONE);
            title = "新增域名";
        }
        else if (mType == 2) {
            // The delete button is hidden while the edited entry is the selected one, so the
            // current selection cannot be deleted from here.
            if (mDataInfo.isSelect()) {
                deleteBtn.setVisibility(View.GONE);
            }
            title = "修改域名";
        }
        titleTv.setText(title);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.iv_back) {
                    back();
                }
                else if (viewId == R.id.tv_delete_btn) {
                    delete();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            // Removes the first stored entry whose URL equals the edited entry's URL and saves
            // only if one was found, but it refreshes the list and goes back either way. Any
            // exception, such as one caused by a null URL, is printed and the screen stays open.
            private void delete() {
                try{
                    Context mAppContext = getContext();
                    List<TestSettingVo> cacheData = SaveTestSettingDataUtil.load(mAppContext);
                    TestSettingVo deleteItem = null;
                    if (!cacheData.isEmpty()) {
                        String deleteUrl = mDataInfo.getUrl();
                        for (TestSettingVo vo: cacheData) {
                            if (deleteUrl.equals(vo.getUrl())) {
                                deleteItem = vo;
                                break;
                            }
                        }
                        cacheData.remove(deleteItem);
                    }
                    if (deleteItem != null) {
                        SaveTestSettingDataUtil.save(mAppContext, cacheData);
                    }
                    notifyTestSettingListFragmentRefresh();
                    back();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        backIv.setOnClickListener(onClickListener);
        deleteBtn.setOnClickListener(onClickListener);
    }

    private void initDefault () {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent.
            mType = bundle.getInt("type");
            String dataInfo = bundle.getString("data_info");
            if (!TextUtils.isEmpty(dataInfo)) {
                try {
                    // On a parse failure the error is only printed, and the code falls back to a
                    // blank entry below.
                    mDataInfo = JSON.parseObject(dataInfo, TestSettingVo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mDataInfo == null) {
            mDataInfo = new TestSettingVo();
        }
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_sure:
                        if (mType == 1) {
                            confirmAdd();
                        }
                        else if (mType == 2) {
                            confirmUpdate();
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            private void confirmAdd() {
                // Every space is removed, not just leading and trailing ones, from all three
                // fields.
                String url = mUrlEt.getText().toString().replace(" ", "");
                String apiVersion = mApiVersionEt.getText().toString().replace(" ", "");
                String desc = mDescEt.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(url)) {
                    showToast("请输入域名!");
                    return;
                }
                else if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    showToast("输入的域名格式有误!");
                    return;
                }
                if(mDataInfo == null){
                    mDataInfo = new TestSettingVo();
                }
                if (url.contains("?")) {
                    url = url.substring(0, url.lastIndexOf("?"));
                }
                else if (url.contains("？")) {
                    url = url.substring(0, url.lastIndexOf("？"));
                }
                if (url.endsWith("/")) {
                    url = url.substring(0, url.lastIndexOf("/"));
                }
                Context mAppContext = getContext();
                List<TestSettingVo> cacheData = SaveTestSettingDataUtil.load(mAppContext);
                // Duplicates are found by exact comparison with the stored URLs after
                // normalisation; a match aborts the add before anything is saved.
                if (!cacheData.isEmpty()) {
                    TestSettingVo canSameItem = null;
                    for (TestSettingVo vo: cacheData) {
                        if (url.equals(vo.getUrl())) {
                            canSameItem = vo;
                            break;
                        }
                    }
                    if (canSameItem != null) {
                        showToast("该域名已存在!");
                        return;
                    }
                }
                mDataInfo.setUrl(url);
                mDataInfo.setApiVersion(apiVersion);
                mDataInfo.setDesc(desc);
                // New entries are appended at the end of the saved list.
                cacheData.add(mDataInfo);
                // On a failed save the screen stays open with the input kept, so the user can
                // retry.
                if(SaveTestSettingDataUtil.save(mAppContext, cacheData)){
                    showToast("新增成功!");
                    notifyTestSettingListFragmentRefresh();
                    back();
                }
                else {
                    showToast("新增失败!");
                }
            }

            private void confirmUpdate() {
                String url = mUrlEt.getText().toString().replace(" ", "");
                String apiVersion = mApiVersionEt.getText().toString().replace(" ", "");
                String desc = mDescEt.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(url)) {
                    showToast("请输入域名!");
                    return;
                }
                else if (!url.startsWith("https://") && !url.startsWith("http://")) {
                    showToast("输入的域名格式有误!");
                    return;
                }
                if(mDataInfo == null){
                    mDataInfo = new TestSettingVo();
                }
                if (url.contains("?")) {
                    url = url.substring(0, url.lastIndexOf("?"));
                }
                else if (url.contains("？")) {
                    url = url.substring(0, url.lastIndexOf("？"));
                }
                if (url.endsWith("/")) {
                    url = url.substring(0, url.lastIndexOf("/"));
                }
                Context mAppContext = getContext();
                List<TestSettingVo> cacheData = SaveTestSettingDataUtil.load(mAppContext);
                // The original entry is located by its URL from before the edit, so that the
                // edited entry can be put back at the same index and the list order is kept.
                int deleteItemIndex = -1;
                if (!cacheData.isEmpty()) {
                    String deleteUrl = mDataInfo.getUrl();
                    // A missing original URL is compared as "", which matches only a stored entry
                    // whose URL is exactly empty.
                    if (TextUtils.isEmpty(deleteUrl)){
                        deleteUrl = "";
                    }
                    int size = cacheData.size();
                    for (int i = 0; i < size; i++) {
                        TestSettingVo vo = cacheData.get(i);
                        if (deleteUrl.equals(vo.getUrl())) {
                            deleteItemIndex = i;
                            break;
                        }
                    }
                    if (deleteItemIndex != -1) {
                        cacheData.remove(deleteItemIndex);
                    }
                }
                mDataInfo.setUrl(url);
                mDataInfo.setApiVersion(apiVersion);
                mDataInfo.setDesc(desc);
                // If the original URL was not found, nothing is inserted, and the unchanged list
                // is saved and reported as a success.
                if (deleteItemIndex != -1) {
                    cacheData.add(deleteItemIndex, mDataInfo);
                }
                if(SaveTestSettingDataUtil.save(mAppContext, cacheData)){
                    showToast("修改成功!");
                    notifyTestSettingListFragmentRefresh();
                    back();
                }
                else {
                    showToast("修改失败!");
                }
            }
        };
        View sureBtn = find(R.id.tv_sure);
        sureBtn.setOnClickListener(onClickListener);
    }

    private void initView() {
        mUrlEt = find(R.id.et_url);
        mApiVersionEt = find(R.id.et_api_version);
        mDescEt = find(R.id.et_desc);
    }

    private void back() {
        // Returns to the previous screen by popping the host FragmentManager's back stack.
        getFragmentManager().popBackStack();
    }

    private void showInfo() {
        try {
            if (mType == 2) {
                String url = mDataInfo.getUrl();
                String apiVersion = mDataInfo.getApiVersion();
                String desc = mDataInfo.getDesc();
                url = TextUtils.isEmpty(url) ? "" : url;
                apiVersion = TextUtils.isEmpty(apiVersion) ? "" : apiVersion;
                desc = TextUtils.isEmpty(desc) ? "" : desc;
                mUrlEt.setText(url);
                mApiVersionEt.setText(apiVersion);
                mDescEt.setText(desc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyTestSettingListFragmentRefresh() {
        FragmentManager fragmentManager = getFragmentManager();
        // The list fragment is looked up by its shared tag; the refresh is skipped if no fragment
        // has that tag or it is of another type.
        Fragment fragment  = fragmentManager.findFragmentByTag(TestSettingConfig.FM_TAB_TEST_SETTING_LIST_FRAGMENT);
        if (fragment != null && fragment instanceof TestSettingListFragment) {
            ((TestSettingListFragment)fragment).onRefreshData();
        }
    }

    /**
     * Each of the remaining lifecycle overrides calls super and then forwards the event to the
     * analytics SDK for automatic page tracking.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
