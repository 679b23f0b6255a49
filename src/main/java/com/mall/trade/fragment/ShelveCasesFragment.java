/*
 * Shows a paged list of shelf display cases filtered by an integer type, fetched from the server
 * and bound to a ListView. newInstance puts the type into the argument Bundle. onActivityCreated
 * reads it back, builds a model and an adapter over that same model, binds the list and issues the
 * first request. requestData asks for the model's next page with the current access token. A
 * status-1 reply appends the parsed rows to the model and refreshes the adapter; any other status
 * shows the server's error text. The empty-state view is then toggled from the adapter's row
 * count, and isLoading spans the time from request start to the callback's onFinished.
 */
package com.mall.trade.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.adpater.ShelveCasesListAdapter;
import com.mall.trade.entity.ShelveCaseModel;
import com.mall.trade.util.Logger;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ShelveCasesFragment extends Fragment {

    /**
     * Sent as the "type" query parameter; stays 0 when the fragment was created without arguments.
     */
    private int type;
    private ShelveCasesListAdapter adapter = null;
    /**
     * Set to true when requestData starts and reset in the HTTP callback's onFinished.
     */
    private boolean isLoading = false;
    private View llEmptyData;

    /**
     * Holds the paging position and the accumulated rows; the adapter reads this same instance, so
     * appendData followed by notifyDataSetChanged is how new rows reach the list.
     */
    private ShelveCaseModel model;

    /**
     * Passes the type through setArguments rather than a constructor so the value is still there
     * when the system re-creates the fragment.
     */
    public static ShelveCasesFragment newInstance(int type) {
        ShelveCasesFragment fragment = new ShelveCasesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shevle_cases, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because the response callback later shows or hides it; it must be found
        // before any request is sent.
        llEmptyData = view.findViewById(R.id.llEmptyData);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        // Created here rather than in onCreateView because the ListView lookup needs getView() to
        // be non-null, which holds once onViewCreated has run.
        model = new ShelveCaseModel();
        adapter = new ShelveCasesListAdapter(model);
        ((ListView) getView().findViewById(R.id.listView)).setAdapter(adapter);

        requestData();
    }

    View footView = null;

    private void requestData() {
        isLoading = true;
        RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.SHELVES_DISPLAY_CASES);
        // The page index and page size both come from the model, so each request follows whatever
        // paging state the model holds at that moment.
        params.addQueryStringParameter("page", String.valueOf(model.nextPage()));
        params.addQueryStringParameter("perpage", String.valueOf(model.defaultPageSize()));
        params.addQueryStringParameter("type", String.valueOf(type));
        // Logged before the access token is added, so the printed parameters never include the
        // token.
        Logger.e("data" + " == " + params.toString());
        params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                JSONObject json = (JSONObject) JSONObject.parse(result);

                // Only status 1 counts as success; the rows sit under data.list and are parsed
                // into ShelveCase objects.
                if (json.getInteger("status") == 1) {
                    List<ShelveCaseModel.ShelveCase> datum = JSON.parseObject(json.getJSONObject("data").getJSONArray("list").toString(), new TypeReference<List<ShelveCaseModel.ShelveCase>>() {
                    });
                    model.appendData(datum);
                    adapter.notifyDataSetChanged();
                } else {
                    // For a non-1 status the message is read from errormsg.errmsg and shown as a
                    // toast, leaving the model unchanged.
                    ToastUtils.showToast(json.getJSONObject("errormsg").getString("errmsg"));
                }
                // Runs after both branches, so a first page that returns no rows, or a failed
                // first page, leaves the adapter at 0 and shows the empty-state view.
                listMoreData(model.hasMore());
                llEmptyData.setVisibility(adapter.getCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished is the single place where the flag is cleared, whether the call
                // succeeded, failed or was cancelled.
                isLoading = false;
            }
        });
    }

    private void listMoreData(boolean hasMore) {
    }


    /**
     * This and the next two overrides only forward the hidden, resume and visible-hint events to
     * the analytics helper after the superclass call.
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
