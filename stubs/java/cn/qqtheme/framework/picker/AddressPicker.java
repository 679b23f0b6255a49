// Stand-in for AndroidPicker (cn.qqtheme.framework), not served by any registry.
package cn.qqtheme.framework.picker;

import android.app.Activity;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/** Province, city and county wheels; turning one refills the wheels after it with its children. */
public class AddressPicker extends WheelPicker {
    private final ArrayList<Province> provinces;
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView countyWheel;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        this.provinces = provinces == null ? new ArrayList<>() : provinces;
        provinceWheel = addWheel();
        cityWheel = addWheel();
        countyWheel = addWheel();
        provinceWheel.setAdapter(new ArrayWheelAdapter<>(this.provinces));
        provinceWheel.setOnItemSelectedListener(index -> {
            cityWheel.setCurrentItem(0);
            fillCities();
        });
        cityWheel.setOnItemSelectedListener(index -> {
            countyWheel.setCurrentItem(0);
            fillCounties();
        });
        fillCities();
    }

    private void fillCities() {
        Province province = getSelectedProvince();
        cityWheel.setAdapter(new ArrayWheelAdapter<>(province == null ? new ArrayList<City>() : province.getCities()));
        fillCounties();
    }

    private void fillCounties() {
        City city = getSelectedCity();
        countyWheel.setAdapter(new ArrayWheelAdapter<>(city == null ? new ArrayList<County>() : city.getCounties()));
    }

    public void setSelectedIndex(int provinceIndex, int cityIndex, int countyIndex) {
        provinceWheel.setCurrentItem(provinceIndex);
        fillCities();
        cityWheel.setCurrentItem(cityIndex);
        fillCounties();
        countyWheel.setCurrentItem(countyIndex);
    }

    private static <T> T at(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public Province getSelectedProvince() {
        return at(provinces, provinceWheel.getCurrentItem());
    }

    public City getSelectedCity() {
        Province province = getSelectedProvince();
        return province == null ? null : at(province.getCities(), cityWheel.getCurrentItem());
    }

    public County getSelectedCounty() {
        City city = getSelectedCity();
        return city == null ? null : at(city.getCounties(), countyWheel.getCurrentItem());
    }
}
