/*
 * Shows a drop-down list of shop types under an anchor view and reports the user's choice to a
 * listener. The list is fetched once over HTTP with xUtils and cached in mDataList. Later calls
 * show the popup straight away, while a null or empty cache triggers a new fetch whose onFinished
 * opens the popup. Each show inflates a fresh PopupWindow and adapter and passes the current
 * mSelectId to the adapter. Picking an item stores its val as the new mSelectId, so the next show
 * passes that id instead.
 */
package com.mall.trade.module_register.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.module_goods_detail.listeners.OnItemClickListener;
import com.mall.trade.module_register.adapter.SelectShopTypeAdapter;
import com.mall.trade.module_register.result.OnlineTypeRqResult;
import com.mall.trade.mvp_base.listener.OnRequestCallBack;
import com.mall.trade.util.ToastUtils;
import com.mall.trade.util.net_util.RequestParamsUtil;

import java.lang.ref.WeakReference;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SelectShopTypePopUtil {
    /**
     * Held weakly so this helper does not keep the Context alive; getContext returns null once it
     * is collected.
     */
    private WeakReference<Context> mContextWR = null;
    /**
     * Set on every showSelectTypePopupWindow call and read later by showPopupWindow, which may run
     * only after the network reply.
     */
    private View mAnthorV;
    private PopupWindow mPopupWindow;
    private SelectShopTypeAdapter mSelectShopTypeAdapter;

    /**
     * Cache filled by the last successful request; null or empty means the next show fetches
     * again.
     */
    private List<OnlineTypeRqResult.DataBean> mDataList;
    private OnItemClickListener<OnlineTypeRqResult.DataBean> mOnItemClickListener;
    /**
     * Starts as the constructor argument, or null with the one-argument constructor, and is
     * overwritten by each "item" click.
     */
    private String mSelectId;

    public SelectShopTypePopUtil(Context context) {
        this(context, null);
    }

    public SelectShopTypePopUtil(Context context, String selectId) {
        mContextWR = new WeakReference<>(context);
        mSelectId = selectId;
    }

    private Context getContext() {
        return mContextWR.get();
    }

    public void showSelectTypePopupWindow(View anthorV) {
        mAnthorV = anthorV;
        // An empty list counts as not loaded, so a reply with no types leads to a new request on
        // every show.
        if (mDataList == null || mDataList.isEmpty()) {
            requestOnlineType();
        } else {
            showPopupWindow();
        }
    }

    private void showPopupWindow() {
        try {
            // A new popup and adapter are built on each show instead of reusing the previous ones;
            // any exception here is printed and nothing is shown.
            initPopupWindow(getContext());
            mSelectShopTypeAdapter.setSelectId(mSelectId);
            mPopupWindow.showAsDropDown(mAnthorV);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPopupWindow(Context context) {
        try {

            View v = LayoutInflater.from(context).inflate(R.layout.pop_select_shop, null);
            initRecyclerView(v);
            // Full-width, content-height popup; the final true makes it focusable.
            mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setTouchable(true);
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.i("mengdd", "onTouch : ");
                    return false;
                    // 这里如果返回true的话，touch事件将被拦截
                    // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                }

            });
            // A transparent background keeps the popup from drawing anything behind the list.
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            mPopupWindow.setBackgroundDrawable(dw);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initRecyclerView(View parentV) {
        RecyclerView recyclerView = (RecyclerView) parentV.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the cached list reference as it stands at this show.
        mSelectShopTypeAdapter = new SelectShopTypeAdapter(mDataList);
        mSelectShopTypeAdapter.setOnItemClickListener(new OnItemClickListener<OnlineTypeRqResult.DataBean>() {
            @Override
            public void onClickView(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClickView(view);
                }
            }

            @Override
            public void onItemClick(String logicType, int position, OnlineTypeRqResult.DataBean data) {
                // Only the "item" logic type changes the selection and closes the popup; other
                // types are ignored here.
                if ("item".equals(logicType)) {
                    // String concatenation turns val into text whatever its type, e.g. a val of 3
                    // becomes "3".
                    mSelectId = data.val + "";
                    mPopupWindow.dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(logicType, position, data);
                    }
                }
            }
        });

        recyclerView.setAdapter(mSelectShopTypeAdapter);
    }

    private void requestOnlineType() {
        String path = NetConfigDefine.getCompleteUrl2(NetConfigDefine.GET_ONLINE_TYPE);
        RequestParams params = RequestParamsUtil.getCommonParams(path, false);
        x.http().get(params, new OnRequestCallBack<OnlineTypeRqResult>() {
            @Override
            public void onSuccess(String urlPath, OnlineTypeRqResult result) {
                // A null result returns before any flag or message is set, so onFinished takes the
                // error path with whatever those inherited fields already hold.
                if (result == null) {
                    return;
                }
                try {
                    resultData = result;
                    // Only status 200 counts as success; any other code keeps the server message
                    // so onFinished can show it.
                    if (result.statusCode == 200) {
                        isSuccess = true;
                    } else {
                        msg = result.message;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so failures from the
                // empty onError and onCancelled are reported here as a toast.
                if (isSuccess) {
                    mDataList = resultData.data;
                    showPopupWindow();

                } else {
                    if (TextUtils.isEmpty(msg)) {
                        try {
                            // Falls back to the generic request error text; if the Context is
                            // gone, getContext returns null and the exception is caught.
                            ToastUtils.showToast(getContext().getString(R.string.request_error));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtils.showToast(msg);
                    }
                }
            }
        });
    }

    /**
     * The listener receives both clicks forwarded from the adapter and item selections after the
     * popup is dismissed.
     */
    public void setOnItemClickListener(OnItemClickListener<OnlineTypeRqResult.DataBean> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
