/*
 * Lists addresses in a dialog, marking the checked one with the location icon and red text.
 * Tapping a row sends a GET request that carries the access token and that address's province,
 * city and id. When the reply has status 1, the adapter tells the GWCFragmentNew to reload its
 * data and to close the dialog with that address's province. Any other status shows the server's
 * error message. The adapter holds the list reference it is given, so rows reflect changes to that
 * list after notifyDataSetChanged.
 */
package com.mall.trade.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetConfigDefine;
import com.mall.trade.R;
import com.mall.trade.entity.AddressEntity;
import com.mall.trade.fragment.GWCFragmentNew;
import com.mall.trade.util.SharePrefenceUtil;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class GWCBottomDialogAdapterNew extends BaseAdapter {
    private static final String TAG = "GWCBottomDialogAdapter";
    private Context context;
    /**
     * This is the caller's list itself, not a copy made here, so the caller and the adapter see
     * the same entries.
     */
    private List<AddressEntity> mAddrList;
    private LayoutInflater mInflater;
    private GWCFragmentNew gwcFragmentNew;

    public GWCBottomDialogAdapterNew(Context context, List<AddressEntity> contentList, GWCFragmentNew gwcFragmentNew) {
        this.context = context;
        this.mAddrList = contentList;
        this.gwcFragmentNew = gwcFragmentNew;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mAddrList.size();
    }

    @Override
    public Object getItem(int position) {
        return mAddrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater
                    .inflate(
                            R.layout.gwc_bottom_dialog_listadapter, null);
            holder = new ViewHolder();
            holder.gwc_bottom_dialog_iv_location = (ImageView) convertView.findViewById(R.id.gwc_bottom_dialog_iv_location);
            holder.gwc_bottom_dialog_tv_addr = (TextView) convertView.findViewById(R.id.gwc_bottom_dialog_tv_addr);
            holder.gwc_bottom_dialog_ln_item = (LinearLayout) convertView.findViewById(R.id.gwc_bottom_dialog_ln_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so that both the click listener and the network callback capture this
        // row's entry, not whatever entry the recycled view shows later.
        final AddressEntity addressEntity = mAddrList.get(position);
        holder.gwc_bottom_dialog_ln_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The request is built when the row is tapped, not when it is bound. The token
                // read from shared preferences is therefore the one stored at tap time.
                RequestParams params = new RequestParams(NetConfigDefine.NETADDRESS + NetConfigDefine.GET_SHOOPCART_gwc_changeaddr);
                params.addQueryStringParameter("access_token", SharePrefenceUtil.defaultCenter().getValueForKey("accessToken"));
                params.addQueryStringParameter("province_id", addressEntity.getProvince());
                params.addQueryStringParameter("city_id", addressEntity.getCity());
                params.addQueryStringParameter("address_id", addressEntity.getAd_id());
                x.http().get(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The reply is parsed with fastjson. A status of 1 counts as success; any
                        // other value falls to the else branch, which shows errormsg.errmsg as a
                        // toast.
                        JSONObject mjsonObject = (JSONObject) JSONObject.parse(result);
                        if (mjsonObject.getIntValue("status") == 1) {
                            // The data is reloaded first, then the dialog is closed with the
                            // province taken from the entry's pre_address. A null pre_address
                            // would throw here.
                            gwcFragmentNew.initData(true);
                            gwcFragmentNew.closeDialogAndSetAddr(addressEntity.getPre_address().getProvince(), true);
                        } else
                            ToastUtils.showToast(mjsonObject.getJSONObject("errormsg").getString("errmsg"));
                    }

                    // Errors, cancellation and completion take no action, so only a parsed reply
                    // changes the screen.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both branches set the icon and the colour, because a recycled row may still show the
        // other state.
        if (addressEntity.isChecked()) {
            holder.gwc_bottom_dialog_iv_location.setImageDrawable(context.getResources().getDrawable(R.drawable.location));
            holder.gwc_bottom_dialog_tv_addr.setTextColor(context.getResources().getColor(R.color.myred));
        } else {
            holder.gwc_bottom_dialog_iv_location.setImageDrawable(context.getResources().getDrawable(R.drawable.location2));
            holder.gwc_bottom_dialog_tv_addr.setTextColor(context.getResources().getColor(R.color.font));
        }
        // The text is set on every bind, so recycled rows never keep an old address.
        holder.gwc_bottom_dialog_tv_addr.setText(addressEntity.getAddress_name_detail());
        return convertView;
    }

    public class ViewHolder {
        ImageView gwc_bottom_dialog_iv_location;
        TextView gwc_bottom_dialog_tv_addr;
        LinearLayout gwc_bottom_dialog_ln_item;
    }
}
