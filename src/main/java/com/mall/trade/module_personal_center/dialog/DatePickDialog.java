/*
 * Shows a month picker in a dialog: a header with the year and previous/next buttons above a
 * four-column grid of YearMonthVo cells. The dialog loads no months itself. The arrow buttons show
 * a spinner and ask the IDateSwitchListener to move, and the caller answers with updateData, which
 * stores the year, hides the spinner, refreshes the label and grid, and sets which buttons are
 * enabled. Tapping a cell reports its year and month to the IDatePickListener and closes the
 * dialog. Navigation is bounded by 2000 below and the device's calendar year above.
 */
package com.mall.trade.module_personal_center.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.adapter.YearPickAdapter;
import com.mall.trade.module_personal_center.vo.YearMonthVo;
import com.mall.trade.view.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.List;

public class DatePickDialog {
    private Context mContext;
    private RecyclerView mYearListRecyclerView;
    private YearPickAdapter mAdapter;
    private Dialog mDialog;
    private TextView tv_year;
    private View pre_year_button;
    private View next_year_button;
    /**
     * Calendar year read when the dialog is built, used as the upper navigation bound.
     */
    private int currentYear;

    private IDatePickListener listener;
    private IDateSwitchListener switchListener;
    /**
     * Year last passed to updateData. The arrow handlers test against it, so it keeps the old year
     * until the caller answers a switch.
     */
    private int year;
    private int month;

    View loadingView = null;
    View iv_loading = null;


    public DatePickDialog(Context context){
        this.mContext = context;
        this.currentYear = Calendar.getInstance().get(Calendar.YEAR);
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        View conentView = LayoutInflater.from(context).inflate(R.layout.user_date_pick_dialog,null);
        tv_year = conentView.findViewById(R.id.tv_year);
        pre_year_button = conentView.findViewById(R.id.pre_year_button);
        next_year_button = conentView.findViewById(R.id.next_year_button);
        mYearListRecyclerView = conentView.findViewById(R.id.yearListRecyclerView);
        loadingView = conentView.findViewById(R.id.cl_common_loading_parent);
        iv_loading = conentView.findViewById(R.id.iv_loading);

        mYearListRecyclerView.setLayoutManager(new GridLayoutManager(context,4));
        mAdapter = new YearPickAdapter();
        // Cell tap reports the tapped cell's year and month, then closes the dialog whether or not
        // a listener is set.
        mAdapter.setOnItemClickListener(new ItemClickListener<YearMonthVo>() {
            @Override
            public void onItemClick(String type, int position, YearMonthVo obj) {
                if(listener != null){
                    listener.onDatePick(obj.year,obj.month);
                }
                mDialog.dismiss();
            }
        });
        mYearListRecyclerView.setAdapter(mAdapter);

        // Re-enables next, shows the spinner and asks the listener for the earlier year. With year
        // 2001 the test is 2000 <= 2000, so the button is disabled as the request for 2000 goes
        // out.
        pre_year_button.setOnClickListener(v -> {
            next_year_button.setEnabled(true);
            showLoadingView();
            if(switchListener != null){
                switchListener.onPreYear();
            }
            if((year -1) <= 2000) {
                pre_year_button.setEnabled(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
        // Mirror of the previous handler. When year is currentYear - 1, year + 1 >= currentYear
        // holds, so next is disabled as the request for the current year goes out.
        next_year_button.setOnClickListener(v -> {
            pre_year_button.setEnabled(true);
            showLoadingView();
            if(switchListener != null){
                switchListener.onNextYear();
            }
            if((year + 1) >= currentYear) {
                next_year_button.setEnabled(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });


        mDialog = new Dialog(context, R.style.MenuDialogStyle);
        mDialog.setContentView(conentView);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
    }

    public void setDatePickListener(IDatePickListener listener){
        this.listener = listener;
    }
    public void setDateSwitchListener(IDateSwitchListener switchListener){
        this.switchListener = switchListener;
    }

    /**
     * Marks a year and month as selected in the grid without changing the shown year.
     */
    public void updateDate(int year,int month){
        this.mAdapter.updateSelectDate(year,month);
    }

    /**
     * Answer to a switch request. At or past either bound the buttons are forced to match it;
     * between the bounds they keep the state the click handlers set.
     */
    public void updateData(int year,List<YearMonthVo> list){
        this.year = year;
        dismissLoadingView();
        tv_year.setText(String.valueOf(this.year));
        if(year >= currentYear){
            next_year_button.setEnabled(false);
            pre_year_button.setEnabled(true);
        }else if(year <= 2000){
            next_year_button.setEnabled(true);
            pre_year_button.setEnabled(false);
        }
        this.mAdapter.updateData(list);
    }

    /**
     * Acts only when not already showing. The width is 300 dp in pixels, e.g. 900 at density 3.
     */
    public void show(){
        if(mDialog != null && !mDialog.isShowing()){
            Window window = mDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            params.width = (int)(300 * dm.density);
            mDialog.show();
        }
    }
    public void close(){
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
    /**
     * Does nothing unless the dialog is visible. Spins the icon about its center, one linear turn
     * per second, repeating until dismissLoadingView clears it.
     */
    public void showLoadingView(){
        if(mDialog != null && mDialog.isShowing()){

            if(loadingView != null && iv_loading != null){
                loadingView.setVisibility(View.VISIBLE);
                RotateAnimation rotateAnimation = new RotateAnimation(0,360,RotateAnimation.RELATIVE_TO_SELF,0.5f,
                        RotateAnimation.RELATIVE_TO_SELF,0.5f);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setDuration(1000);
                iv_loading.startAnimation(rotateAnimation);
            }
        }
    }
    /**
     * Stops the spin and hides the overlay, again only while the dialog is showing.
     */
    public void dismissLoadingView(){
        if(mDialog != null && mDialog.isShowing()){
            if(loadingView != null && iv_loading != null){
                iv_loading.clearAnimation();
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    public interface IDatePickListener{
        void onDatePick(int year,int month);
    }

    /**
     * Asked to load the neighbouring year; the implementer then calls updateData with that year's
     * cells.
     */
    public interface IDateSwitchListener{
        void onPreYear();
        void onNextYear();
    }
}
