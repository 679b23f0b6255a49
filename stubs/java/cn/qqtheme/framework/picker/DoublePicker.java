// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by any registry.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/** Two independent wheels side by side, each with optional text before and after it. */
public class DoublePicker extends WheelPicker {
    private final List<String> firstData;
    private final List<String> secondData;
    private final WheelView first;
    private final WheelView second;

    public DoublePicker(Activity activity, List<String> firstData, List<String> secondData) {
        super(activity);
        this.firstData = firstData;
        this.secondData = secondData;
        first = addWheel();
        first.setAdapter(new ArrayWheelAdapter<>(firstData));
        second = addWheel();
        second.setAdapter(new ArrayWheelAdapter<>(secondData));
    }

    public void setFirstLabel(String label, String suffix) {
        setLabel(0, label, suffix);
    }

    public void setSecondLabel(String label, String suffix) {
        setLabel(1, label, suffix);
    }

    public void setSelectedIndex(int firstIndex, int secondIndex) {
        first.setCurrentItem(firstIndex);
        second.setCurrentItem(secondIndex);
    }

    public String getSelectedFirstItem() {
        return firstData.isEmpty() ? null : firstData.get(first.getCurrentItem());
    }

    public String getSelectedSecondItem() {
        return secondData.isEmpty() ? null : secondData.get(second.getCurrentItem());
    }
}
