/*
 * A popup with three sort buttons, default, asc and desc, which map to types 1, 2 and 3. setData
 * highlights the button for a given type. A tap highlights the tapped button, stores its type,
 * passes the button's text and the type to the callback, then dismisses. Tapping the shadow view
 * dismisses without reporting.
 */
package com.mall.trade.module_vip_member.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TaCoinPriceFilterDialog extends PopupWindow implements View.OnClickListener {
        private Context          context;
        private ICallback        callback;
        private TextView         default_button;
        private TextView         asc_button;
        private TextView         desc_button;
        private LinearLayout     filter_layout;
        /**
         * 1, 2 or 3 once set; 0 until setData or a button tap.
         */
        private int              selectType;


        public TaCoinPriceFilterDialog(Context context) {
            super(context);
            this.context = context;
            initView();
        }

        public void setCallback(ICallback callback) {
            this.callback = callback;
        }
        private void initView() {
            View view = LayoutInflater.from(context).inflate(R.layout.ta_coin_price_filter_dialog, null);
            this.setContentView(view);

            initPopWindow();

            filter_layout = view.findViewById(R.id.filter_layout);
            default_button = view.findViewById(R.id.default_button);
            asc_button = view.findViewById(R.id.asc_button);
            desc_button = view.findViewById(R.id.desc_button);

            default_button.setOnClickListener(this);
            asc_button.setOnClickListener(this);
            desc_button.setOnClickListener(this);

            View shadow_view = view.findViewById(R.id.shadow_view);
            shadow_view.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        private void initPopWindow() {
            setFocusable(true);
            setOutsideTouchable(true);

            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // An ARGB value with a small alpha, which gives the popup background a faint black
            // tint.
            setBackgroundDrawable(new ColorDrawable(0x12000000));
        }

        /**
         * Any value outside 1 to 3 is still stored but leaves every button's highlight unchanged.
         */
        public void setData(int selectType) {
            this.selectType = selectType;
            switch (selectType) {
                case 1:
                    onFilterSelect(default_button);
                    break;
                case 2:
                    onFilterSelect(asc_button);
                    break;
                case 3:
                    onFilterSelect(desc_button);
                    break;
            }
        }

        /**
         * Selection is exclusive: every child of filter_layout is set unselected except the one
         * matching view. A button highlights only if it is a direct child of filter_layout.
         */
        private void onFilterSelect(View view) {
            for (int i = 0; i < filter_layout.getChildCount(); i++) {
                View childAt = filter_layout.getChildAt(i);
                childAt.setSelected(view == childAt);
            }
        }

        @Override
        public void onClick(View view) {
            onFilterSelect(view);
            // Any other id leaves selectType as it was before the tap.
            switch (view.getId()) {
                case R.id.default_button:
                    selectType = 1;
                    break;
                case R.id.asc_button:
                    selectType = 2;
                    break;
                case R.id.desc_button:
                    selectType = 3;
                    break;
            }

            // The cast holds because only the three TextView buttons register this listener.
            callback.call(((TextView) view).getText().toString(), selectType);
            dismiss();

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public interface ICallback {
            public void call(String selectName, int type);
        }
    }
