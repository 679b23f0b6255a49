/*
 * Builds a five-tab bottom bar from an inflated layout and keeps exactly one tab marked selected.
 * initView fills three parallel lists (tab texts, tab images, badge views) in tab order, so index
 * 0–4 means the same tab in every list, and registers the bar as the click listener of each tab
 * container. Taps and setDefaultItem both move the selection the same way: deselect the image at
 * _currentPage, select the new one, recolor all labels, then update _currentPage. The delegate, if
 * set, hears each tap's page index and a double tap on the first tab, and every tap is also passed
 * to the Sensors Data click tracker.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.mall.trade.R;
import com.mall.trade.widget.badeview.BGABadgeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class BottomNavigationBar extends RelativeLayout implements View.OnClickListener{
    private ArrayList<TextView> _tabTexts = new ArrayList<TextView>();
    private ArrayList<android.widget.ImageView> _tabImages = new ArrayList<android.widget.ImageView>();
    /**
     * Public so callers can reach a tab's badge by its index 0–4.
     */
    public ArrayList<BGABadgeTextView> _badeTexts = new ArrayList<BGABadgeTextView>();
    android.widget.ImageView _imgTab1;
    TextView _txtTab1;
    RelativeLayout _layoutTab1;
    android.widget.ImageView _imgTab2;
    TextView _txtTab2;
    RelativeLayout _layoutTab2;
    android.widget.ImageView _imgTab3;
    TextView _txtTab3;
    RelativeLayout _layoutTab3;
    android.widget.ImageView _imgTab4;
    TextView _txtTab4;
    RelativeLayout _layoutTab4;
    android.widget.ImageView _imgTab5;
    TextView _txtTab5;
    RelativeLayout _layoutTab5;
    public BGABadgeTextView badeOne;
    public BGABadgeTextView badeTwo;
    public BGABadgeTextView badeThree;
    public BGABadgeTextView badeFour;
    public BGABadgeTextView badeFive;
    private onPageSeletedDelegate _delegate = null;
    /**
     * Index of the selected tab; it starts at 0 and must stay within 0–4 because it indexes the
     * lists above.
     */
    int _currentPage = 0;
    /**
     * Time in ms of the last tap on the first tab only; onClick compares against it to spot a
     * double tap.
     */
    public long lastClickTime;

    public BottomNavigationBar(Context context) {
        super(context);
        initView(context);
    }


    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * inflate attaches the layout to this bar, so the ids are found inside it; the add order below
     * fixes list index as tab number minus one.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.view_bottomnavigationbar, this, true);
        _imgTab1 = root.findViewById(R.id.img_tab_1);
        _txtTab1 = root.findViewById(R.id.txt_tab_1);
        _layoutTab1 = root.findViewById(R.id.layout_tab_1);
        _imgTab2 = root.findViewById(R.id.img_tab_2);
        _txtTab2 = root.findViewById(R.id.txt_tab_2);
        _layoutTab2 = root.findViewById(R.id.layout_tab_2);
        _imgTab3 = root.findViewById(R.id.img_tab_3);
        _txtTab3 = root.findViewById(R.id.txt_tab_3);
        _layoutTab3 = root.findViewById(R.id.layout_tab_3);
        _imgTab4 = root.findViewById(R.id.img_tab_4);
        _txtTab4 = root.findViewById(R.id.txt_tab_4);
        _layoutTab4 = root.findViewById(R.id.layout_tab_4);
        _imgTab5 = root.findViewById(R.id.img_tab_5);
        _txtTab5 = root.findViewById(R.id.txt_tab_5);
        _layoutTab5 = root.findViewById(R.id.layout_tab_5);
        badeOne = root.findViewById(R.id.bade_one);
        badeTwo = root.findViewById(R.id.bade_two);
        badeThree = root.findViewById(R.id.bade_three);
        badeFour = root.findViewById(R.id.bade_four);
        badeFive = root.findViewById(R.id.bade_five);
        _tabTexts.add(_txtTab1);
        _tabTexts.add(_txtTab2);
        _tabTexts.add(_txtTab3);
        _tabTexts.add(_txtTab4);
        _tabTexts.add(_txtTab5);
        _tabImages.add(_imgTab1);
        _tabImages.add(_imgTab2);
        _tabImages.add(_imgTab3);
        _tabImages.add(_imgTab4);
        _tabImages.add(_imgTab5);
        _badeTexts.add(badeOne);
        _badeTexts.add(badeTwo);
        _badeTexts.add(badeThree);
        _badeTexts.add(badeFour);
        _badeTexts.add(badeFive);

        // All five containers share this one listener; onClick tells them apart by view id.
        _layoutTab1.setOnClickListener(this);
        _layoutTab2.setOnClickListener(this);
        _layoutTab3.setOnClickListener(this);
        _layoutTab4.setOnClickListener(this);
        _layoutTab5.setOnClickListener(this);
    }


    /**
     * page must be 0–4, or ArrayList.get throws. The old tab is deselected through _currentPage
     * before it is overwritten, and unlike onClick no delegate is notified here.
     */
    public void setDefaultItem(int page) {
        setItemSelected(false, _tabTexts.get(_currentPage), _tabImages.get(_currentPage));
        setItemSelected(true, _tabTexts.get(page), _tabImages.get(page));
        setDefaultTextColor(page);
        _currentPage = page;
    }

    /**
     * Only the image's selected state changes; label color is set separately by
     * setDefaultTextColor.
     */
    private void setItemSelected(boolean selected, TextView txt, android.widget.ImageView img) {
        img.setSelected(selected);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // An id that matches no tab leaves selectPage at 0.
        int selectPage = 0;
        if (i == R.id.layout_tab_1) {
            // Two taps on the first tab within 500 ms count as a double tap: taps at 1000 and 1400
            // ms differ by 400, so onDoubleClick(0) fires and the normal onPageSelected(0) still
            // follows. lastClickTime starts at 0, so the very first tap never qualifies.
            if ((System.currentTimeMillis() - lastClickTime) <= 500) {
                if (this._delegate != null) {
                    this._delegate.onDoubleClick(0);
                }
            }
            lastClickTime = System.currentTimeMillis();
            selectPage = 0;

        } else if (i == R.id.layout_tab_2) {
            selectPage = 1;

        } else if (i == R.id.layout_tab_3) {
            selectPage = 2;

        } else if (i == R.id.layout_tab_4) {
            selectPage = 3;

        } else if (i == R.id.layout_tab_5) {
            selectPage = 4;

        }
        setDefaultTextColor(selectPage);
        // Deselecting must use _currentPage before it is replaced below; in the other order the
        // old image would stay selected.
        setItemSelected(false, _tabTexts.get(_currentPage), _tabImages.get(_currentPage));
        setItemSelected(true, _tabTexts.get(selectPage), _tabImages.get(selectPage));
        _currentPage = selectPage;
        // Tapping the tab that is already selected still notifies the delegate.
        if (this._delegate != null) {
            this._delegate.onPageSelected(selectPage);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setDelegate(onPageSeletedDelegate _delegate) {
        this._delegate = _delegate;
    }

    /**
     * Resets all five labels to the unselected color, then highlights only the label at p; a p
     * outside 0–4 leaves every label unselected.
     */
    private void setDefaultTextColor(int p){
        _txtTab1.setTextColor(Color.parseColor("#ADADAD"));
        _txtTab2.setTextColor(Color.parseColor("#ADADAD"));
        _txtTab3.setTextColor(Color.parseColor("#ADADAD"));
        _txtTab4.setTextColor(Color.parseColor("#ADADAD"));
        _txtTab5.setTextColor(Color.parseColor("#ADADAD"));
        switch (p){
            case 0: _txtTab1.setTextColor(Color.parseColor("#814093"));
                    break;
            case 1: _txtTab2.setTextColor(Color.parseColor("#814093"));
                    break;
            case 2: _txtTab3.setTextColor(Color.parseColor("#814093"));
                    break;
            case 3: _txtTab4.setTextColor(Color.parseColor("#814093"));
                    break;
            case 4: _txtTab5.setTextColor(Color.parseColor("#814093"));
                break;
            default:
                break;
        }
    }
    /**
     * onPageSelected receives the tapped tab's index 0–4; onDoubleClick is only ever called with
     * 0.
     */
    public interface onPageSeletedDelegate{
        public void onPageSelected(int position);
        public void onDoubleClick(int position);
    }
}
