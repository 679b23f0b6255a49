/*
 * Shows a centered notice dialog whose body is built at runtime from JSON blocks as views inside
 * tv_msg. The JSONArray form of setMessage buffers blocks in pendingContent until onCreate has
 * found the views; onCreate then replays and drops the buffer. The List<String> form adds views at
 * once, so it works only after the dialog has been created. Title and button text are read at
 * onCreate and must be set before the first show(). The single button closes the dialog and calls
 * the listener with which = 0.
 */
package com.mall.trade.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mall.trade.R;
import com.mall.trade.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeNoticeDialog extends Dialog {

    private TextView tv_btn;
    private LinearLayoutCompat tv_msg;
    private TextView tv_title;
    private String btnText;
    /**
     * The empty default makes initData hide the title view unless setTitle supplies text.
     */
    private String title = "";
    private DialogInterface.OnClickListener onClickListener;
    private JSONArray pendingContent;

    public HomeNoticeDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_notice);
        initView();
        // This must come after initView. While tv_msg is still null, setMessage would queue the
        // blocks again instead of adding views. Nulling the buffer ensures it is replayed only
        // once.
        if (pendingContent != null) {
            setMessage(pendingContent);
            pendingContent = null;
        }
        initData();
        initEvent();
    }

    private void initView() {
        tv_msg = findViewById(R.id.tv_msg);
        tv_title = findViewById(R.id.tv_title);
        tv_btn = findViewById(R.id.tv_btn);
    }

    private void initData() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }else{
            // With no title the view is removed from layout rather than left as an empty line.
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(btnText)) {
            tv_btn.setText(btnText);
        }

    }

    private void initEvent() {
        tv_btn.setOnClickListener(v -> {
            if (onClickListener != null) {
                dismiss();
                onClickListener.onClick(this, 0);
            } else {
                // Without a listener, clicking only shows a toast and the dialog stays open.
                ToastUtils.showToast("需同意提醒");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public HomeNoticeDialog setBtn(String btnText, DialogInterface.OnClickListener onClickListener) {
        this.btnText = btnText;
        this.onClickListener = onClickListener;
        return this;
    }

    public HomeNoticeDialog setDialogCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        this.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /**
     * Adds views to tv_msg; if called before the dialog is created, the blocks are kept and
     * added in onCreate. Only blocks whose type is "text" produce a view.
     */
    public HomeNoticeDialog setMessage(JSONArray content) {
        // Before onCreate, blocks from repeated calls gather in one buffer in call order and are
        // later shown in that order.
        if (tv_msg == null) {
            if (pendingContent == null) {
                pendingContent = new JSONArray();
            }
            pendingContent.addAll(content);
            return this;
        }
        for (int i = 0; i < content.size(); i++) {
            JSONObject jsonObject = content.getJSONObject(i);
            String type = jsonObject.getString("type");
            // Text blocks must carry a style object, since their gravity and margins are read from
            // it. Blocks of any other type add nothing.
            JSONObject style = jsonObject.getJSONObject("style");
            if ("text".equals(type)) {
                JSONArray content1 = jsonObject.getJSONArray("content");
                if (content1 != null) {
                    AppCompatTextView view = new AppCompatTextView(getContext());
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // All runs of one text block are joined into a single view. For example, runs
                    // "Hi" and "there" give "Hithere", with color and size spans over 0–2 and 2–7.
                    for (int j = 0; j < content1.size(); j++) {
                        JSONObject jsonObject1 = content1.getJSONObject(j);
                        String text = jsonObject1.getString("text");
                        // spans cover the text just appended
                        int start = spannableStringBuilder.length();
                        spannableStringBuilder.append(text);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(jsonObject1.getString("font_color"))), start, start + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        // The one-argument AbsoluteSizeSpan treats font_size as pixels. font_color
                        // must be a string Color.parseColor accepts, such as #RRGGBB, or it throws
                        // IllegalArgumentException.
                        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(jsonObject1.getIntValue("font_size")), start, start + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    view.setText(spannableStringBuilder);
                    String gravity = style.getString("gravity");
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT,LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
                    // Margins are raw pixel values read from the keys as named. A missing key
                    // gives 0 through getIntValue.
                    layoutParams.setMargins(style.getIntValue("margin_left"),
                            style.getIntValue("margin_top"),
                            style.getIntValue("margin_right"),
                            style.getIntValue("margin_botton"));
                    // Any gravity other than center, left or right leaves the layout params'
                    // gravity unset.
                    if ("center".equals(gravity)) {
                        layoutParams.gravity = Gravity.CENTER;
                    } else if ("left".equals(gravity)) {
                        layoutParams.gravity = Gravity.START;
                    } else if ("right".equals(gravity)) {
                        layoutParams.gravity = Gravity.END;
                    }
                    tv_msg.addView(view,layoutParams);
                }
            }


        }
        return this;
    }

    /**
     * Parses each string as one block but adds a separate view per text run, and it ignores style.
     * It writes straight into tv_msg, so it needs the dialog to be created already.
     */
    public HomeNoticeDialog setMessage(List<String> content) {
        for (int i = 0; i < content.size(); i++) {
            JSONObject jsonObject = JSON.parseObject(content.get(i));
            String type = jsonObject.getString("type");
            jsonObject.getJSONObject("style");
            if ("text".equals(type)) {
                JSONArray content1 = jsonObject.getJSONArray("content");
                if (content1 != null) {
                    for (int j = 0; j < content1.size(); j++) {
                        JSONObject jsonObject1 = content1.getJSONObject(j);
                        AppCompatTextView view = new AppCompatTextView(getContext());
                        view.setText(jsonObject1.getString("text"));
                        // setTextSize takes scaled sp units here, unlike the pixel size spans of
                        // the JSONArray form.
                        view.setTextSize(jsonObject1.getIntValue("font_size"));
                        view.setTextColor(Color.parseColor(jsonObject1.getString("font_color")));
                        tv_msg.addView(view);
                    }

                }
            }


        }
        return this;
    }

    public HomeNoticeDialog setTitle(String title) {
        this.title = title;
        return this;
    }


    @Override
    public void show() {
        // Same window setup as the other notice dialogs: applied after super.show(), full width
        // with R.dimen.dp_10 side padding.
        super.show();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        int px20 = (int) (getContext().getResources().getDimension(R.dimen.dp_10));
        getWindow().getDecorView().setPadding(px20, 0, px20, 0);
        getWindow().setAttributes(layoutParams);
    }

}
