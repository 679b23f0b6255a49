/*
 * Bottom-sheet variant for when no coins are available. Window setup and inflation match the other
 * coin dialogs, but onViewCreated fills only the buy label, using the purchase price of the object
 * held by the base class. The tip is split into a dark lead-in and a red trailing clause. All four
 * action ids are still registered with the inherited click listener, so tv_exchange keeps whatever
 * text its layout gives it.
 */
package com.mall.trade.module_vip_member.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_order.dialog.CommonDialogFragment;

public class TacoinNotEnoughDialog3 extends CommonDialogFragment implements View.OnClickListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is built, or the BottomDialog theme is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog window exists by then. The
        // sheet is bottom-aligned, full width, content height and animated with the bottom-dialog
        // style.
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;
        window.setAttributes(params);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tacoin_not_enough_dialog3, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        SpannableString spannableString = new SpannableString("暂无可用币进行兑换，您可使用会员权益权益，以集采价进行采购");
        // The split index 21 counts characters of the literal. Indices 0 to 20, ending at the
        // second full-width comma, are dark and the rest is red. Any text change must move 21 with
        // it, and an index beyond the length throws.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 21,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 21, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_tip.setText(spannableString);

        TextView tv_buy = view.findViewById(R.id.tv_buy);
        // The price comes from purchase_price of either bean type, or is empty when the held
        // object is neither.
        tv_buy.setText("¥" + getPurchasePrice() + "购买");

        setOnClickListener(view, R.id.tv_get_coin, R.id.tv_exchange, R.id.tv_buy, R.id.tv_join);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Type dispatch on getObject: purchase_price for a CommonGoodBean or a
     * GoodDetailInfo.DataBean, and an empty string otherwise, null included.
     */
    private String getPurchasePrice() {
        if (getObject() instanceof CommonGoodBean) {
            return ((CommonGoodBean) getObject()).purchase_price;
        } else if (getObject() instanceof GoodDetailInfo.DataBean) {
            return ((GoodDetailInfo.DataBean) getObject()).purchase_price;
        }
        return "";
    }

    private String getPrice() {
        if (getObject() instanceof CommonGoodBean) {
            return ((CommonGoodBean) getObject()).price;
        } else if (getObject() instanceof GoodDetailInfo.DataBean) {
            return ((GoodDetailInfo.DataBean) getObject()).max_price;
        }
        return "";
    }
}
