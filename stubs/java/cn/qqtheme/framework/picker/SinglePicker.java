// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by any registry.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One wheel over a list. */
public class SinglePicker<T> extends WheelPicker {
    private final WheelView wheel;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        wheel = addWheel();
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
    }

    public void setSelectedIndex(int index) {
        wheel.setCurrentItem(index);
    }

    public int getSelectedIndex() {
        return wheel.getCurrentItem();
    }
}
