/*
 * Bottom-sheet dialog that warns that exchange goods may exceed the usable coin limit. It styles
 * its window in onStart and inflates its layout. In onViewCreated it colours a fixed tip in two
 * parts and fills the exchange and buy labels with prices read from the object the base class
 * holds. getPrice and getPurchasePrice both branch on that object's type, so prices appear only
 * when it is a CommonGoodBean or a GoodDetailInfo.DataBean. Clicks on the four action ids reach
 * the inherited onClick.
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

public class TacoinNotEnoughDialog2 extends CommonDialogFragment implements View.OnClickListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because DialogFragment applies setStyle only to a dialog
        // that has not yet been created.
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }
    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, so the window can be pinned to the bottom
        // edge at full width, sized to its content, with the bottom-dialog animation.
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
        return inflater.inflate(R.layout.tacoin_not_enough_dialog2, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv_tip = view.findViewById(R.id.tv_tip);
        SpannableString spannableString = new SpannableString("您加购的兑换商品可能会超出可用币限制，您可以使用会员权益，以集采价进行采购");
        // The offsets are character indices into the literal. The first 29 characters, through the
        // second full-width comma, are dark grey, and index 29 to the end is red. Editing the text
        // means recomputing 29, and an end index past the length makes setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 29,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 29, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_tip.setText(spannableString);

        TextView tv_exchange = view.findViewById(R.id.tv_exchange);
        // A CommonGoodBean supplies price and a detail bean supplies max_price. For any other
        // object the label is built around an empty price.
        tv_exchange.setText("仍以" + getPrice() + "币兑换");
        TextView tv_buy = view.findViewById(R.id.tv_buy);
        tv_buy.setText("¥" + getPurchasePrice() + "购买");

        setOnClickListener(view, R.id.tv_get_coin, R.id.tv_exchange, R.id.tv_buy, R.id.tv_join);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Returns purchase_price from whichever of the two bean types getObject yields, and an empty
     * string for anything else, including null, since instanceof is false for null. A null field
     * still shows as the text null once concatenated into a label.
     */
    private String getPurchasePrice() {
        if (getObject() instanceof CommonGoodBean) {
            return ((CommonGoodBean) getObject()).purchase_price;
        } else if (getObject() instanceof GoodDetailInfo.DataBean) {
            return ((GoodDetailInfo.DataBean) getObject()).purchase_price;
        }
        return "";
    }

    /**
     * Uses the same type dispatch as getPurchasePrice, but a detail bean contributes max_price,
     * not a field called price.
     */
    private String getPrice() {
        if (getObject() instanceof CommonGoodBean) {
            return ((CommonGoodBean) getObject()).price;
        } else if (getObject() instanceof GoodDetailInfo.DataBean) {
            return ((GoodDetailInfo.DataBean) getObject()).max_price;
        }
        return "";
    }
}
