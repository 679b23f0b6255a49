/*
 * Bottom-sheet picker for a year and month, bounded by a start month passed as an argument and by
 * the current time. The start month is expanded into an ordered map of years to month lists, which
 * feeds two linked wheels; choosing a year swaps the data on the month wheel. Confirming formats
 * the chosen pair as a zero-padded year-month string and hands it to the registered listener.
 */
package com.mall.trade.module_vip_member.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.mall.trade.R;
import com.mall.trade.module_order.dialog.CommonDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * 不能滑过头
 */
public class BrandCoinFilterDateDialog extends CommonDialogFragment implements View.OnClickListener {
    /**
     * Receives the confirmed year-month; onClick calls it directly on confirm, so set it before
     * the dialog is shown.
     */
    private OnSelectListener listener;
    private WheelView wheelView1;
    private WheelView wheelView2;
    
    /**
     * The start date is expected in yyyy-MM form, as parsed in onActivityCreated; an empty or
     * unparsable value leaves both wheels empty.
     */
    public static BrandCoinFilterDateDialog newInstance(String startDate) {
        BrandCoinFilterDateDialog dialog = new BrandCoinFilterDateDialog();
        Bundle bundle = new Bundle();
        bundle.putString("start_date", startDate);
        dialog.setArguments(bundle);
        return dialog;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        
        // Window attributes are applied here because the dialog window exists by onStart; this
        // pins the dialog to the bottom at full width.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.windowAnimations = R.style.BottomDialog_Animation;//dialog出现和消失的动画
        dialog.getWindow().setAttributes(params);
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.brand_coin_filter_date_dialog, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        wheelView1 = view.findViewById(R.id.wheelView1);
        wheelView2 = view.findViewById(R.id.wheelView2);
        wheelView1.setCyclic(false);
        wheelView2.setCyclic(false);
        view.findViewById(R.id.cancel_button).setOnClickListener(this);
        view.findViewById(R.id.confirm_button).setOnClickListener(this);
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) return;
        String startDate = bundle.getString("start_date");
        if (TextUtils.isEmpty(startDate)) return;
        
        try {
            // Parsing yields the first day of the start month at midnight, so that month is
            // included whenever it lies before now.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
            Date date = sdf.parse(startDate);
            
            if (date == null) return;
            
            Calendar calendar = Calendar.getInstance();
            long maxTime = calendar.getTimeInMillis();
            calendar.setTime(date);
            List<Integer> list = new ArrayList<>();
            
            // Steps one month at a time from the start month while it is before now, so the
            // current month is the last one added. Example: starting in November with now in
            // February of the next year gives {Y: [11, 12], Y+1: [1, 2]}.
            for (long time = calendar.getTimeInMillis(); time < maxTime; time = calendar.getTimeInMillis()) {
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                
                // A new year starts a new list; `list` keeps pointing at the current year's list,
                // and months arrive in order, so each month lands under its own year.
                if (!data.containsKey(year)) {
                    list = new ArrayList<>();
                    data.put(year, list);
                    
                }
                
                list.add(month);
                calendar.add(Calendar.MONTH, 1);
            }
            
            // LinkedHashMap keeps insertion order, so years are ascending and the last key is the
            // latest year.
            List<Integer> years = new ArrayList<>(data.keySet());
            
            if (years.isEmpty()) return;
            
            List<Integer> latestMonths = data.get(years.get(years.size() - 1));
            if (latestMonths == null) return;
            
            wheelView1.setAdapter(new ArrayWheelAdapter<>(years));
            wheelView2.setAdapter(new ArrayWheelAdapter<>(latestMonths));
            wheelView1.setCurrentItem(years.size() - 1);
            wheelView2.setCurrentItem(latestMonths.size() - 1);
            
            // Changing the year only replaces the month adapter; the month wheel's index is left
            // as it is.
            wheelView1.setOnItemSelectedListener(index -> {
                List<Integer> months = data.get(years.get(index));
                wheelView2.setAdapter(new ArrayWheelAdapter<>(months));
            });
        } catch (Exception e) {
            // 解析错误就不加载了
        }
    }
    
    /**
     * Year-to-months map built in onActivityCreated and read by the wheel listener and onClick;
     * its insertion order defines the year indices.
     */
    LinkedHashMap<Integer, List<Integer>> data = new LinkedHashMap<>();
    
    public void setOnSelectListener(OnSelectListener l) {
        listener = l;
    }
    
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        
        if (vId == R.id.cancel_button) {
            dismiss();
        } else if (vId == R.id.confirm_button) {
            int yearIndex = wheelView1.getCurrentItem();
            int monthIndex = wheelView2.getCurrentItem();
            List<Integer> years = new ArrayList<>(data.keySet());
            
            // Covers an empty map, when no adapter was set; the tracking call is repeated here
            // because the early return skips the one at the end.
            if (yearIndex >= years.size()) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            
            int y = years.get(yearIndex);
            List<Integer> months = data.get(y);
            
            if (months == null) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            
            int m = months.get(monthIndex);
            StringBuilder date = new StringBuilder();
            // Pads the month to two digits, so year y with month 3 gives y-03, matching the
            // yyyy-MM input format.
            date.append(y).append("-").append(m < 10 ? "0" : "").append(m);
            dismiss();
            listener.onSelect(date.toString());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    
    public interface OnSelectListener {
        void onSelect(String date);
    }
}
