// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * A bottom sheet over the screen with cancel / title / confirm and one to three linked wheels:
 * the second wheel shows the children of the first wheel's item, the third those of the second.
 * Confirm hands the chosen positions to the listener and closes it.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final WheelView[] wheels = new WheelView[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private OnDismissListener onDismissListener;
    private boolean showing;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (builder.outSideCancelable) dismiss();
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(builder.bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(builder.cancelText, builder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = button(builder.titleText, builder.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView submit = button(builder.submitText, builder.submitColor);
        submit.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(wheels[0].getCurrentItem(),
                        wheels[1].getVisibility() == View.VISIBLE ? wheels[1].getCurrentItem() : 0,
                        wheels[2].getVisibility() == View.VISIBLE ? wheels[2].getCurrentItem() : 0, v);
            }
            dismiss();
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * context.getResources().getDisplayMetrics().density)));

        LinearLayout wheelRow = new LinearLayout(context);
        int[] ids = {com.mall.trade.R.id.options1, com.mall.trade.R.id.options2, com.mall.trade.R.id.options3};
        boolean[] cyclic = {builder.cyclic1, builder.cyclic2, builder.cyclic3};
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setId(ids[i]);
            wheel.setCyclic(cyclic[i]);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setTextColorOut(builder.textColorOut);
            wheel.setVisibility(View.GONE);
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheels[0].setOnItemSelectedListener(index -> linkWheels(1));
        wheels[1].setOnItemSelectedListener(index -> linkWheels(2));
        contentContainer.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.subCalSize);
        int padding = (int) (16 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[0].setCurrentItem(0);
        wheels[0].setVisibility(View.VISIBLE);
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        linkWheels(1);
    }

    /** Refills the wheels from the given one on with the children of the wheels before them. */
    private void linkWheels(int from) {
        int first = wheels[0].getCurrentItem();
        if (from <= 1 && options2Items != null) {
            wheels[1].setAdapter(new ArrayWheelAdapter<>(first < options2Items.size() ? options2Items.get(first) : null));
            if (builder.restoreItem) wheels[1].setCurrentItem(0);
        }
        if (options3Items != null) {
            int second = wheels[1].getCurrentItem();
            List<List<T>> children = first < options3Items.size() ? options3Items.get(first) : null;
            wheels[2].setAdapter(new ArrayWheelAdapter<>(children != null && second < children.size() ? children.get(second) : null));
            if (builder.restoreItem) wheels[2].setCurrentItem(0);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        linkWheels(1);
        wheels[1].setCurrentItem(option2);
        linkWheels(2);
        wheels[2].setCurrentItem(option3);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /** The panel holding the title bar and the wheels (ids options1..options3). */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    /**
     * Adds the overlay at once, with no animation. The library's picker slides its panel in from
     * the bottom.
     */
    public void show() {
        if (showing) return;
        ViewGroup parent = builder.decorView;
        if (parent == null) {
            Activity activity = activity(builder.context);
            if (activity == null) return;
            parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    /**
     * Removes the overlay and calls the dismiss listener at once. The library first plays an exit
     * animation and only then removes the view and notifies the listener.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (rootView.getParent() instanceof ViewGroup) ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (onDismissListener != null) onDismissListener.onDismiss(this);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
