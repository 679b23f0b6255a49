/*
 * A bottom-anchored dialog fragment that shows a two-coloured tip and three price labels built
 * from the goods object held by its base class. Prices come from either a CommonGoodBean or a
 * GoodDetailInfo.DataBean; any other object gives empty price text. Clicks on four views are
 * registered through the base class's setOnClickListener. The window is styled in onCreate and
 * then pinned to the bottom at full width in onStart.
 */
package com.mall.trade.module_vip_member.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mall.trade.R;
import com.mall.trade.module_goods_detail.po.GoodDetailInfo;
import com.mall.trade.module_goods_list.po.CommonGoodBean;
import com.mall.trade.module_order.dialog.CommonDialogFragment;

public class TacoinNotEnoughDialog1 extends CommonDialogFragment {
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A frameless style, so the layout draws its own background and onStart controls
            // placement.
            setStyle(DialogFragment.STYLE_NO_FRAME,R.style.BottomDialog);
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Done in onStart, when the dialog and its window exist. The window is anchored at the
            // bottom, full width and wrap-content height, and uses the style's window animation.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.windowAnimations = R.style.BottomDialog_Animation;
            dialog.getWindow().setAttributes(params);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.tacoin_not_enough_dialog1, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            TextView   tv_tip = view.findViewById(R.id.tv_tip);
            String     tip    = "您加购的兑换商品可能会超出可用币限制，加入集采联盟，可享受集采价采购";
            SpannableString msp = new SpannableString(tip);
            // The span boundary 26 is a character offset into tip: characters 0 to 25 get one
            // colour and the rest another. Changing the tip text means moving this offset to
            // match.
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            msp.setSpan(new ForegroundColorSpan(Color.parseColor("#EA5859")), 26, tip.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_tip.setText(msp);


            TextView tv_join = view.findViewById(R.id.tv_join);
            // When getPurchasePrice returns "", this label shows no amount.
            tv_join.setText("加入集采联盟¥" + getPurchasePrice() + "购买");

            TextView tv_exchange = view.findViewById(R.id.tv_exchange);
            tv_exchange.setText("仍以" + getPrice() + "币兑换");

            // tv_exchange and tv_buy show the same getPrice value, once as a coin count and once
            // as a currency amount.
            TextView tv_buy = view.findViewById(R.id.tv_buy);
            tv_buy.setText("¥" + getPrice() + "购买");

            // Click handling for these four ids goes through CommonDialogFragment's
            // setOnClickListener.
            setOnClickListener(view, R.id.tv_get_coin, R.id.tv_exchange, R.id.tv_buy, R.id.tv_join);
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
        }

        /**
         * Resolves the price by the object's runtime type. A null object matches neither
         * instanceof check and gives "".
         */
        private String getPurchasePrice() {
            if (getObject() instanceof CommonGoodBean) {
                return ((CommonGoodBean) getObject()).purchase_price;
            }
            if (getObject() instanceof GoodDetailInfo.DataBean) {
                return ((GoodDetailInfo.DataBean) getObject()).purchase_price;
            }
            return "";
        }

        private String getPrice() {
            if (getObject() instanceof CommonGoodBean) {
                return ((CommonGoodBean) getObject()).price;
            }
            if (getObject() instanceof GoodDetailInfo.DataBean) {
                // Detail beans supply max_price where list beans supply price, so the same labels
                // show different fields depending on the object's type.
                return ((GoodDetailInfo.DataBean) getObject()).max_price;
            }
            return "";
        }
    }
