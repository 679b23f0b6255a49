/*
 * Implements the search box as a LinearLayout inflated from a layout resource holding an EditText,
 * a clear button, a search icon and a container. Text edits, enter presses and clear-button clicks
 * are handled inside the view and reported to the page through PGPluginUtils events. The keyboard
 * is raised only after autoShowKeybord has turned its flag on. City-search mode hides the icon,
 * centres the text and leaves out the enter handler.
 */
package com.mall.trade.view;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mall.trade.R;
import com.mall.trade.interfacepack.WebviewFrame;
import com.mall.trade.plugin.PGPluginUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Search field with a clear button. It reports enter presses and every text change to the page
 * of the frame it was made for.
 */
public class SearchView extends LinearLayout implements TextWatcher, View.OnClickListener, View.OnTouchListener {

    private String transitionName;
    private EditText et_search;
    private Button bt_clear;
    private Button search_icon;
    private LinearLayout search_ln;
    /**
     * This is static, so it holds the frame of the most recently constructed SearchView.
     */
    public static WebviewFrame wf = null;
    /**
     * The frame this instance reports text changes to. Unlike the static field, it is not replaced
     * when another SearchView is built.
     */
    private WebviewFrame ownerFrame;
    private Boolean autoshowkeybord = false;
    Boolean isCitySearch = false;

    public SearchView(Context context, AttributeSet attrs, WebviewFrame wf, Boolean isCitySearch) {
        super(context, attrs);
        SearchView.wf = wf;
        this.ownerFrame = wf;
        LayoutInflater.from(context).inflate(R.layout.dcloud_search_view, this, true);
        et_search = (EditText) findViewById(R.id.et_search);
        bt_clear = (Button) findViewById(R.id.bt_clear);
        search_icon = (Button) findViewById(R.id.search_icon);
        search_ln = (LinearLayout) findViewById(R.id.search_ln);
        // The clear button starts hidden. afterTextChanged shows it once the field holds non-blank
        // text.
        bt_clear.setVisibility(GONE);
        et_search.addTextChangedListener(this);//添加输入文字的监听
        bt_clear.setOnClickListener(this);//添加清楚按钮的点击事件
        // The touch listener runs before the click. Touching clear therefore shows the keyboard at
        // once, and onClick then empties the field.
        bt_clear.setOnTouchListener(this);

        this.isCitySearch = isCitySearch;

        View.OnKeyListener keyListener = new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On key-down, Enter sends a search-button event with an empty JSON object to the
                // frame passed to this constructor and consumes the key. Key-up and all other keys
                // pass through.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {

                    //触发js事件

                    PGPluginUtils.triggerWebviewEvent(wf.getWebview(), PGPluginUtils.SEARCHBUTTONCLICK, "{}");

                    Log.d("setOnKeyListener", "setOnKeyListener");

                    return true;
                }
                return false;
            }
        };
        if (!isCitySearch) {
            et_search.setOnKeyListener(keyListener);
        }

        if (isCitySearch) {
            this.search_icon.setVisibility(GONE);
            et_search.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Below Lollipop the platform transition name is not available. The name is kept in a field
     * instead, and getTransitionName reads it back from there.
     */
    public final void _setTransitionName(String tn){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){

            super.setTransitionName(tn);

        }else{
            this.transitionName = tn;
        }
    }

    @Override
    public String getTransitionName(){

        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP?super.getTransitionName() : this.transitionName;
    }

    public void setTextColor(int value) {
        et_search.setTextColor(value);
    }

    public void setText(String t){
        et_search.setText(t);
        // Puts the cursor after the last character, so after setText("shoes") it sits at 5.
        et_search.setSelection(et_search.getText().length());
        showKeybord();
    }
    public void setHint(String t){
        et_search.setHint(t);
        showKeybord();
    }
    public void autoShowKeybord(Boolean keybord){
        autoshowkeybord = keybord;

    }

    // 默认延迟 800 毫秒显示键盘
    private void showKeybord(){
        showKeybord(true);
    }
    private void showKeybord(boolean isDelay){
        // Does nothing unless autoShowKeybord was given true. When it was, focus moves from the
        // container to the field before the keyboard is requested.
        if(autoshowkeybord){
            /** 自动弹出键盘*/
            search_ln.setFocusable(false);
            search_ln.setFocusableInTouchMode(false);
            et_search.setFocusable(true);
            et_search.requestFocus();
            Log.d("showKeybord", "showKeybord1111: ");

            if (isDelay) {
                // A new Timer runs the request once after 800 ms on its own thread. Each call
                // creates a separate timer.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager  = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        //强制显示键盘
                        inputManager.showSoftInput(et_search, InputMethodManager.SHOW_FORCED);
                    }
                }, 800);
            } else {
                InputMethodManager inputManager  = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_search, InputMethodManager.SHOW_FORCED);
            }
        }

    }
    public String getText(){
        return et_search.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //删除（回退）和添加（前进）都会被调用
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //每次输入框文字变化就会调用 (可以理解为，删除和添加)
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The trimmed text decides the clear button and is what the page receives. "  ab " sends
        // "ab" and shows the button, while "   " sends an empty string and hides it. The text is
        // sent as is, not wrapped in JSON.
        String msg = et_search.getText().toString().trim();
        if (msg.isEmpty()) {
            bt_clear.setVisibility(GONE);
        } else {
            bt_clear.setVisibility(VISIBLE);
        }
        PGPluginUtils.triggerWebviewEvent(ownerFrame.getWebview(), PGPluginUtils.HEADERSEARCHCHANGE, msg);

        Log.d("afterTextChanged", "afterTextChanged: " + msg);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Setting empty text fires afterTextChanged, which hides this button and tells the page
        // the search is now empty.
        et_search.setText("");
        et_search.setFocusable(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        /** 返回false, 不消费触摸事件*/
        showKeybord(false);
        return false;
    }

    public EditText getEt_search() {
        return et_search;
    }

}
