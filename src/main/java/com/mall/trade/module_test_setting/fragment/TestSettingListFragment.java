/*
 * Lists saved test domain entries and lets the user pick one, long-press an entry to edit it, or
 * use the title bar button to add one. On confirm it saves the list, wipes web storage and
 * cookies, and restarts the app. The inflated root view is cached in a field, so the one-time
 * setup runs only on the first onCreateView, while showData runs on every call and on
 * onRefreshData. Entries come from SaveTestSettingDataUtil, or from the static listener on
 * TestSettingActivity when the file holds none. The selection lives in mCurSelectVo: showData and
 * item clicks write it, and the confirm button reads it.
 */
package com.mall.trade.module_test_setting.fragment;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_order.utils.RecyclerViewHelper;
import com.mall.trade.module_test_setting.activity.TestSettingActivity;
import com.mall.trade.module_test_setting.adapter.TestSettingAdapter;
import com.mall.trade.module_test_setting.constant.TestSettingConfig;
import com.mall.trade.module_test_setting.util.SaveTestSettingDataUtil;
import com.mall.trade.module_test_setting.vo.TestSettingVo;
import com.mall.trade.util.UrlHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

import java.util.List;

public class TestSettingListFragment extends Fragment {

    /**
     * Kept across view recreations so the adapter and listeners built on it survive; null only
     * before the first inflation.
     */
    private View mRootView;
    private TestSettingAdapter mTestSettingAdapter;
    /**
     * Entry the confirm button acts on; set by showData and by a plain item click, and null when
     * nothing matched or the list is empty.
     */
    private TestSettingVo mCurSelectVo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isFirstInit = false;
        if (mRootView == null) {
            isFirstInit = true;
            mRootView = inflater.inflate(R.layout.fragment_test_setting_list, container, false);
        } else {
            // A reused view may still be attached to its old container, and adding a view that
            // already has a parent throws, so it is detached first.
            ViewParent viewParent = mRootView.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(mRootView);
            }
        }

        // Setup attaches listeners and creates the adapter, so repeating it on a reused view would
        // replace the adapter and lose its selection.
        if (isFirstInit) {
            initView();
            initTitleBar();
            initListRv();
            initClick();
        }

        // Runs on every creation, not only the first, so the list is reloaded from the file
        // whenever the view comes back.
        showData();

        return mRootView;
    }

    /**
     * Returns null before inflation; the result is cast unchecked to whatever type the caller
     * assigns it to.
     */
    private <T extends View> T find(int id) {
        if (mRootView == null) {
            return null;
        }
        return mRootView.findViewById(id);
    }

    private void initView() {

    }

    private void initTitleBar() {
        ImageView iv_back = find(R.id.iv_back);
        TextView tv_right_btn = find(R.id.tv_right_btn);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.iv_back) {
                    getActivity().finish();
                } else if (id == R.id.tv_right_btn) {
                    // Opens the add screen with type 1 and no entry data, whereas the long-press
                    // edit path passes type 2 with the entry.
                    skipTestSettingAddFragment(1, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        iv_back.setOnClickListener(onClickListener);
        tv_right_btn.setOnClickListener(onClickListener);
    }

    private void initClick() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (R.id.tv_sure == v.getId()) {
                    // Without a selection nothing is saved or cleared; the click is still tracked
                    // before returning.
                    if (mCurSelectVo == null) {
                        showToast("请选择一个域名");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //点确定时候才保存所有数据
                    if (mTestSettingAdapter.getItemCount() != 0) {
                        // Saving only here means that clicks and edits to the selection are not
                        // written until confirm, and an empty adapter never overwrites the file.
                        SaveTestSettingDataUtil.save(getContext(), mTestSettingAdapter.getData());
                    }
                    // Web storage, the two WebView databases and all cookies are cleared so that
                    // pages loaded after the restart start without stored data.
                    WebStorage.getInstance().deleteAllData();
                    getActivity().deleteDatabase("webviewCache.db");
                    getActivity().deleteDatabase("webview.db");
                    // The sync manager instance is created first because the older-API branch
                    // below calls CookieSyncManager.getInstance().sync().
                    CookieSyncManager.createInstance(getContext());
                    CookieManager instance = CookieManager.getInstance();
                    //清除cookie
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        instance.removeSessionCookies(null);
                        instance.removeAllCookie();
                        instance.flush();
                    } else {

                        instance.removeSessionCookies(null);
                        instance.removeAllCookie();
                        CookieSyncManager.getInstance().sync();
                    }
                    UrlHandler.removeCookie(getContext());

                    // Must run last: it ends the process, so nothing after it would execute.
                    rebootApp();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            private void rebootApp() {
                try {
                    Context ctx = getContext();
                    Intent mStartActivity = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());

                    // Schedules the app's launch intent one second (1000 ms) ahead, then exits the
                    // process so the alarm starts a fresh instance; FLAG_ONE_SHOT lets the intent
                    // fire only once.
                    PendingIntent mPendingIntent = PendingIntent.getActivity(ctx.getApplicationContext(), 0, mStartActivity, PendingIntent.FLAG_ONE_SHOT);
                    AlarmManager alarm = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
                    alarm.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, mPendingIntent);
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };

        find(R.id.tv_sure).setOnClickListener(onClickListener);
    }

    private void initListRv() {
        RecyclerView rv_list = find(R.id.rv_list);

        RecyclerViewHelper.closeDefaultAnimator(rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Caps the shared pool at five recycled holders for view type 0.
        recycledViewPool.setMaxRecycledViews(0, 5);
        rv_list.setRecycledViewPool(recycledViewPool);

        mTestSettingAdapter = new TestSettingAdapter();
        mTestSettingAdapter.setOnItemClickListener(new OnItemClickListener<TestSettingVo>() {
            @Override
            public void onItemClick(String label, int position, TestSettingVo data) {
                try {
                    // The adapter reports taps through these labels; a tap only records the
                    // selection, and any other label is ignored.
                    if ("click_item".equals(label)) {
                        mCurSelectVo = data;
                    } else if ("long_click_item".equals(label)) {
                        onLongClickItem(data);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            private void onLongClickItem(TestSettingVo data) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage("是否编辑该域名?");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The edit screen gets type 2 and the entry serialized to JSON by
                        // skipTestSettingAddFragment.
                        skipTestSettingAddFragment(2, data);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.create().show();
            }

        });
        rv_list.setAdapter(mTestSettingAdapter);
    }

    /**
     * 展示数据
     */
    private void showData() {
        // load never returns null; a missing or unreadable file gives an empty list.
        List<TestSettingVo> list = SaveTestSettingDataUtil.load(getContext());
        if (list.isEmpty()) {
            // If no listener is set, the list stays empty and that empty list is still saved,
            // which writes an empty file.
            if (TestSettingActivity.mTestSettingConfigListener != null) {
                list = TestSettingActivity.mTestSettingConfigListener.genInitTestSettingVoList();
            }
            SaveTestSettingDataUtil.save(getContext(), list);
        }

        TestSettingVo selectVoTemp = null;
        if (!list.isEmpty()) {
            // A selection already held by the adapter wins, so a refresh after returning from the
            // add screen keeps the user's choice.
            selectVoTemp = mTestSettingAdapter.getSelectVo();
            if (selectVoTemp == null) {
                String currentDomainNames = "";
                if (TestSettingActivity.mTestSettingConfigListener != null) {
                    currentDomainNames = TestSettingActivity.mTestSettingConfigListener.getCurrentDomainNames();
                }
                // Turns a null domain into "", so the equals call below cannot throw.
                if (TextUtils.isEmpty(currentDomainNames)) {
                    currentDomainNames = "";
                }
                //如果adapter里面没有初始值，则说明是第一次进来
                TestSettingVo hasSelectVo = null;
                TestSettingVo currentSelectVo = null;
                // The last flagged entry and the last URL match win, and a flagged entry beats a
                // URL match: with A (url equal to the current domain) and B (isSelect true), B is
                // chosen.
                for (TestSettingVo testSettingVo : list) {
                    if (currentDomainNames.equals(testSettingVo.getUrl())) {
                        hasSelectVo = testSettingVo;
                    }
                    if (testSettingVo.isSelect()) {
                        currentSelectVo = testSettingVo;
                    }
                }
                //两个都找不到，则为空
                selectVoTemp = currentSelectVo != null ? currentSelectVo : hasSelectVo;
            }
        }

        // Kept in step with what the adapter shows, so confirm acts on the highlighted entry.
        mCurSelectVo = selectVoTemp;

        mTestSettingAdapter.refreshData(list, selectVoTemp, true);
    }

    private void skipTestSettingAddFragment(int type, TestSettingVo testSettingVo) {

        // Stays null when there is no entry or serialization fails, so the bundle then carries a
        // null data_info.
        String vo_data = null;
        if (testSettingVo != null) {
            try {
                vo_data = JSON.toJSONString(testSettingVo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("data_info", vo_data);

        TestSettingAddFragment testSettingAddFragment = new TestSettingAddFragment();
        testSettingAddFragment.setArguments(bundle);
        // Added on top instead of replacing, with a back-stack entry, so this fragment and its
        // cached view stay alive and Back returns to them.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, testSettingAddFragment, TestSettingConfig.FM_TAB_TEST_SETTING_ADD_FRAGMENT)
                .addToBackStack(null)
                .commit();

    }

    private void showToast(String msg) {
        // Makes a null message show as an empty toast.
        if (msg == null) {
            msg = "";
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Public hook that reloads the list from the file and re-syncs the selection, for use after
     * the add screen changes the data.
     */
    public void onRefreshData() {
        showData();
    }
    /**
     * 神策埋点
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
    @Override
    public void onResume() {
        // These lifecycle overrides only call the superclass and forward the event to the
        // analytics helper.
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
