/*
 * A fixed-width dialog that lists goods from an order. Tapping a good opens its detail screen, and
 * the confirm button notifies the listener and closes the dialog. setData must be called before
 * the view is created, because the ViewHolder built in onViewCreated passes the list to the
 * adapter at that moment; replacing the field afterwards does not reach the adapter. The lifecycle
 * overrides at the end forward resume, hidden and visibility changes to the analytics helper so
 * the dialog is counted as a page.
 */
package com.mall.trade.module_order.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.activitys.NewGoodDetailActivity;
import com.mall.trade.module_goods_detail.vos.GoodDetailParameter;
import com.mall.trade.module_order.adapters.LackGoodsAdapter;
import com.mall.trade.module_order.beans.OrderLockGoodPo;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class LackGoodsDialog extends DialogFragment {

    private IDialogConfirm listener;
    private ViewHolder viewHolder;
    private List<OrderLockGoodPo.OrderLockGood> data;

    public static LackGoodsDialog newInstance() {
        LackGoodsDialog fragment = new LackGoodsDialog();
        return fragment;
    }

    public void setDialogConfirmListener(IDialogConfirm confirmListener) {
        listener = confirmListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog has no title bar and uses the menu dialog style; the style must be set before
        // the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MenuDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_lack_goods, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Back or an outside tap cancels the dialog, and the cancel listener then dismisses it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener((DialogInterface dialog1) -> dialog1.dismiss());
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 300 dp converted to pixels for the current screen density; the height
        // follows the content.
        params.width = DensityUtil.dipToPx(getContext(), 300f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHolder = new ViewHolder(view);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // This is called before super, which attaches the view to the dialog, because window
        // features must be requested before any content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        super.onActivityCreated(savedInstanceState);
    }


    public void setData(List<OrderLockGoodPo.OrderLockGood> data){
        this.data = data;
    }

    class ViewHolder implements View.OnClickListener {

        RecyclerView recyclerView;
        LackGoodsAdapter adapter;

        public ViewHolder(View itemView) {
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives the list as it is at this point.
            adapter = new LackGoodsAdapter(data);
            adapter.setOnItemClickListener(new ItemClickListener<OrderLockGoodPo.OrderLockGood>() {
                @Override
                public void onItemClick(String category, int position, OrderLockGoodPo.OrderLockGood data) {
                    GoodDetailParameter parameter = new GoodDetailParameter();
                    parameter.setGoodsId(data.gid);
                    NewGoodDetailActivity.launch(getActivity(), parameter);
                }
            });
            recyclerView.setAdapter(adapter);

            itemView.findViewById(R.id.confirmBtn).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.confirmBtn) {
                // There is no null check, so setDialogConfirmListener must be called before the
                // user can tap confirm.
                listener.onConfirm();
                dismiss();
            }
            // Every click is tracked, whichever view it came from.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }

    public interface IDialogConfirm {
        void onConfirm();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the two overrides below keep page tracking accurate when the fragment is
        // hidden, resumed or changes visibility.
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
