// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by any registry.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with an optional header view, a line under it and a row of wheels that the
 * subclass makes. The wheels' look is set here; the header's buttons (the caller's) confirm or
 * dismiss.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    protected final List<WheelView> wheels = new ArrayList<>();
    private final LinearLayout wheelRow;
    private View headerView;
    private int topLineColor = 0xFFDDDDDD;
    private boolean cancelable = true;
    private Dialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        wheelRow = new LinearLayout(activity);
        wheelRow.setGravity(Gravity.CENTER);
    }

    /** Adds a wheel, with room for text before and after it, to the row. */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(activity);
        wheel.setCyclic(false);
        wheels.add(wheel);
        wheelRow.addView(new TextView(activity));
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheelRow.addView(new TextView(activity));
        setLabel(wheels.size() - 1, null, null);
        return wheel;
    }

    /** Text shown before and after a wheel; null or empty hides it. */
    protected void setLabel(int wheelIndex, String label, String suffix) {
        TextView before = (TextView) wheelRow.getChildAt(wheelIndex * 3);
        TextView after = (TextView) wheelRow.getChildAt(wheelIndex * 3 + 2);
        before.setText(label);
        before.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
        after.setText(suffix);
        after.setVisibility(suffix == null || suffix.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Whether the wheels share the width evenly, or each takes only the width it needs. */
    public void setUseWeight(boolean useWeight) {
        // Only wheels added so far take this setting, and the same holds for the setters below.
        // AndroidPicker keeps such settings and applies them when it makes the wheels.
        for (WheelView wheel : wheels) {
            wheel.setLayoutParams(useWeight
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Divider length as a share of the width; the wheels here draw full-width dividers. */
    public void setDividerRatio(float ratio) {
    }

    /** Text size already follows setTextSize; there is no automatic fitting. */
    public void setTextSizeAutoFit(boolean autoFit) {
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public void setLineSpaceMultiplier(float multiplier) {
        for (WheelView wheel : wheels) wheel.setLineSpacingMultiplier(multiplier);
    }

    public void setDividerColor(int color) {
        for (WheelView wheel : wheels) wheel.setDividerColor(color);
    }

    public void setDividerVisible(boolean visible) {
        // true changes nothing in this stub, so a divider hidden earlier stays hidden. In
        // AndroidPicker, true shows it again.
        if (!visible) setDividerColor(Color.TRANSPARENT);
    }

    public void setTextColor(int color) {
        for (WheelView wheel : wheels) wheel.setTextColorCenter(color);
    }

    public void setTextSize(int sp) {
        for (WheelView wheel : wheels) wheel.setTextSize(sp);
    }

    public void setCycleDisable(boolean disable) {
        for (WheelView wheel : wheels) wheel.setCyclic(!disable);
    }

    /** Padding in dp around the wheels. */
    public void setContentPadding(int leftAndRight, int topAndBottom) {
        float density = activity.getResources().getDisplayMetrics().density;
        wheelRow.setPadding((int) (leftAndRight * density), (int) (topAndBottom * density),
                (int) (leftAndRight * density), (int) (topAndBottom * density));
    }

    public void setTopLineColor(int color) {
        this.topLineColor = color;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void show() {
        if (dialog == null) {
            LinearLayout content = new LinearLayout(activity);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(Color.WHITE);
            if (headerView != null) content.addView(headerView);
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            content.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            content.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
