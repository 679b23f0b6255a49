/*
 * Hosts the member equity screen and decides which child page fills R.id.content_layout. initData
 * asks the server for the signed grade id in three cases: when the view is created, each time the
 * fragment is shown again, and when an EventBus event carrying CODE_UPDATE_MEMBER_MAIN_DATA
 * arrives. handlerData compares the returned id with the last one kept in mSignedGradeId and
 * rebuilds the child page only when it changed. An empty or "0" id shows a SpecialSubjectFragment,
 * and any other id shows MemberRightsAndInterestsFragment for that grade. EventBus registration
 * made in onActivityCreated is undone in onDestroy.
 */
package com.mall.trade.module_vip_member.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.fms.BaseFragment;
import com.mall.trade.module_main_page.fms.SpecialSubjectFragment;
import com.mall.trade.module_vip_member.resp.SignGradeIdResp;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.common.ParamUtils;
import com.mall.trade.util.event_bus_util.EventBusData;
import com.mall.trade.util.event_bus_util.EventbusUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MemberEquityMainFragment extends BaseFragment {

    public static MemberEquityMainFragment newInstance() {
        MemberEquityMainFragment fragment = new MemberEquityMainFragment();

        return fragment;
    }

    /**
     * Starts as "-1" so the first response passes the change check in handlerData and builds a
     * child page, even when its id is null.
     */
    private String mSignedGradeId = "-1";

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister call in onDestroy, so events reach this fragment only between
        // those two lifecycle points.
        EventbusUtil.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fg_member_equity_main_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupItemEvent(EventBusData eventBusData) {
        Log.d("MemberEquityMainFragment", eventBusData.isHaveCode(EventBusData.CODE_UPDATE_MEMBER_MAIN_DATA) + "");
        // Other event codes are only logged; only this code triggers a reload.
        if (eventBusData.isHaveCode(EventBusData.CODE_UPDATE_MEMBER_MAIN_DATA)) {
            initData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    public void initData() {
        // The loading view stays up until the request's onFinished callback dismisses it.
        showLoadingView();

        RequestParams requestParams = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SIGN_GRADE_ID);

        // No page-specific parameters are passed for this request.
        ParamUtils.addRequestParam(null, requestParams);

        x.http().get(requestParams, new OnRequestCallBack<SignGradeIdResp>() {
            @Override
            public void onSuccess(String result, SignGradeIdResp resp) {
                Log.d("MemberEquityMainFragment", "oldData:" + result);
                // A response that is not successful leaves the current child page and
                // mSignedGradeId as they were.
                if (!resp.isSuccess()) {
                    return;
                }
                handlerData(resp);

            }

            @Override
            public void onFinished() {
                dismissLoadingView();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    private void handlerData(SignGradeIdResp resp) {
        if (resp == null) {
            return;
        }
        // A null signed_grade_id means no grade, and is compared like any other id.
        if (TextUtils.equals(resp.data.signed_grade_id, mSignedGradeId)) {
            // The id is unchanged, so the existing child page is kept rather than recreated on
            // every refresh or event.
            return;
        }
        mSignedGradeId = resp.data.signed_grade_id;

        FragmentManager childFragmentManager = getChildFragmentManager();

        // This transaction is committed last. The removals below use their own transactions, which
        // are committed first. commitAllowingStateLoss does not throw after state has been saved,
        // but the change can be lost if the state is restored.
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();

        Fragment specialSubjectFragment = childFragmentManager.findFragmentByTag("SpecialSubjectFragment");
        Fragment memberRightsAndInterestsFragment = childFragmentManager.findFragmentByTag("MemberRightsAndInterestsFragment");
        if (specialSubjectFragment != null) {
            childFragmentManager.beginTransaction().remove(specialSubjectFragment).commitAllowingStateLoss();
        }

        if (memberRightsAndInterestsFragment != null) {
            childFragmentManager.beginTransaction().remove(memberRightsAndInterestsFragment).commitAllowingStateLoss();
        }

        // For example, "" or "0" shows the special subject page built with "60", while "12" shows
        // the rights page with grade_id=12.
        if (TextUtils.isEmpty(mSignedGradeId) || "0".equals(mSignedGradeId)) {
            fragmentTransaction.replace(R.id.content_layout, SpecialSubjectFragment.newInstance("60"), "SpecialSubjectFragment");
        } else {
            HashMap<String, String> args = new HashMap<>(1);
            // MemberRightsAndInterestsFragment copies this entry into its arguments, later sends
            // it as a request parameter, and reads it back as "grade_id" when the open button is
            // tapped.
            args.put("grade_id", mSignedGradeId);
            fragmentTransaction.replace(R.id.content_layout, MemberRightsAndInterestsFragment.newInstance(args), "MemberRightsAndInterestsFragment");
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventbusUtil.unregister(this);
    }
}
