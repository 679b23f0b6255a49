/*
 * Shows an income detail screen: a one-page pager holding a task bonus list, plus a month label
 * that opens a year-month picker. The year field tracks the year browsed in the picker.
 * selectedYear and selectedMonth hold the month the list shows, and both pairs start at today.
 * Opening the picker fills it from a per-year cache or asks the presenter for the months that have
 * data. requestAccountMonthFinish turns that answer into twelve entries, caches them and pushes
 * them to the open dialog. Picking a month updates the label and reloads the bonus fragment.
 */
package com.mall.trade.module_personal_center.ui.ac;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mall.trade.R;
import com.mall.trade.module_personal_center.contract.IncomeContract;
import com.mall.trade.module_personal_center.dialog.DatePickDialog;
import com.mall.trade.module_personal_center.presenter.IncomePresenter;
import com.mall.trade.module_personal_center.rq_result.BrandCommissionResult;
import com.mall.trade.module_personal_center.rq_result.TaskAwardResult;
import com.mall.trade.module_personal_center.ui.fm.TaskBonusFragment;
import com.mall.trade.module_personal_center.vo.YearMonthVo;
import com.mall.trade.mvp_base.MvpBaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IncomeDetailActivity extends MvpBaseActivity<IncomeContract.IView, IncomeContract.IPresenter> implements IncomeContract.IView {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, IncomeDetailActivity.class);
        activity.startActivity(intent);
    }


    private ViewHolder viewHolder;
    private Calendar mCalendar;

    /**
     * Year browsed in the picker. It starts at the current year and moves with the dialog's
     * previous and next year buttons, so it can differ from selectedYear.
     */
    private int year = 0;
    private int month = 0;
    private DatePickDialog datePickDialog;
    /**
     * Year and month applied to the label and bonus list; they change only when a month is picked
     * in the dialog.
     */
    private int selectedYear = 0;
    private int selectedMonth = 0;
    /**
     * Month entries per browsed year, stored only after a successful answer, so reopening the
     * picker on a loaded year skips the request.
     */
    private Map<Integer, List<YearMonthVo>> cacheYearMonthLists = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_income_detail);


        transparentStatusBar();
        switchStatusColor(true);

        // The holder looks up views and builds the pager in its constructor, so it must be created
        // after setContentView.
        viewHolder = new ViewHolder();


        mCalendar = Calendar.getInstance();
        year = mCalendar.get(Calendar.YEAR); //获取年
        month = mCalendar.get(Calendar.MONTH) + 1;//获取月.Java月份从0开始算,因此这里要加1

        selectedYear = year;
        selectedMonth = month;

    }





    /**
     * Builds one entry for each month 1 to 12 of the year field as it stands when the answer
     * arrives, flagging the months found in monthList. For example, monthList [3, 7] marks March
     * and July as having data and the other ten not, and a null list marks none. A failed request
     * caches nothing, so the next opening of the picker asks again.
     */
    @Override
    public void requestAccountMonthFinish(boolean success, List<Integer> monthList) {
        if (!success) {
            return;
        }

        List<YearMonthVo> yearMonthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            YearMonthVo yearMonthVo = new YearMonthVo();
            yearMonthVo.year = year;
            yearMonthVo.month = i;
            yearMonthVo.hasData = monthList != null && monthList.contains(i);
            yearMonthList.add(yearMonthVo);
        }

        cacheYearMonthLists.put(year, yearMonthList);

        // The dialog already exists here, because requests are only sent from requestDateList and
        // its dialog's listeners.
        datePickDialog.updateData(year, yearMonthList);
    }

    /**
     * Builds a fresh dialog on each call, marks the applied month, shows it, then fills it from
     * the cache or by a request for the browsed year.
     */
    private void requestDateList() {
        List<YearMonthVo> yearMonthList = cacheYearMonthLists.get(year);

        datePickDialog = new DatePickDialog(this);
        // The lambda's year and month parameters hide the fields, so the picked values go to
        // selectedYear and selectedMonth while the browsed year field stays as it is.
        datePickDialog.setDatePickListener((year, month) -> {
            selectedYear = year;
            selectedMonth = month;
            viewHolder.tv_select_month.setText(selectedMonth + "月");
            datePickDialog.updateDate(selectedYear, selectedMonth);
            viewHolder.viewPagerAdapter.taskBonusFragment.reloadWithDate(year, month);
        });
        datePickDialog.updateDate(selectedYear, selectedMonth);
        datePickDialog.setDateSwitchListener(new DatePickDialog.IDateSwitchListener() {
            @Override
            public void onPreYear() {
                // Moving the browsed year sends a new request without consulting the cache.
                year--;

                requestAccountMonth();
            }

            @Override
            public void onNextYear() {
                year++;

                requestAccountMonth();
            }
        });
        datePickDialog.show();

        if(yearMonthList == null) {
            requestAccountMonth();
        }else {
            datePickDialog.updateData(year, yearMonthList);
        }

    }

    private void requestAccountMonth() {
        mPresenter.requestAccountMonth(year);
    }


    @Override
    protected IncomeContract.IPresenter create_mvp_presenter() {
        return new IncomePresenter();
    }

    @Override
    protected IncomeContract.IView get_mvp_view() {
        return this;
    }

    @Override
    public void requestBrandCommissionFinish(boolean success, BrandCommissionResult.DataBean dataBean) {

    }

    @Override
    public void requestTaskAward(boolean success, TaskAwardResult.DataBean dataBean) {

    }

    class ViewHolder implements View.OnClickListener {
        TextView tv_select_month;
        ViewPager viewPager;
        ViewPagerAdapter viewPagerAdapter;


        public ViewHolder() {
            tv_select_month = findViewById(R.id.tv_select_month);
            viewPager = findViewById(R.id.viewPager);
            viewPager.setOffscreenPageLimit(2);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    updateTab(position);
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });// 页面切换
            viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

            viewPager.setAdapter(viewPagerAdapter);

            tv_select_month.setOnClickListener( this);
            findViewById(R.id.back_button).setOnClickListener( this);
            findViewById(R.id.brand_commission_button).setOnClickListener( this);
            findViewById(R.id.task_bonus_button).setOnClickListener( this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_button:
                    onBackPressed();
                    break;
                case R.id.tv_select_month:
                    requestDateList();
                    break;
                case R.id.brand_commission_button:
                    updateTab(0);
                    break;
                case R.id.task_bonus_button:
                    updateTab(1);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        public void updateTab(int position) {
        }
    }

    /**
     * Pager adapter over a single page: getCount is 1 and getItem returns the one
     * TaskBonusFragment made in the constructor, which lets the activity reach that fragment
     * directly to reload it.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        TaskBonusFragment taskBonusFragment = null;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
            taskBonusFragment = TaskBonusFragment.newInstance();
        }

        @Override
        public Fragment getItem(int position) {
            return taskBonusFragment;
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
