/*
 * Gives each OnSelectAreaListener callback an empty body, so subclasses override only the
 * province, city or area events they need.
 */
package com.mall.trade.module_area_seletor.listener

import com.mall.trade.module_area_seletor.bean.AreaBean

abstract class SelectArea<T> : OnSelectAreaListener<T> {

    override fun onSelectProvince(provinceBean: AreaBean<T>) {

    }

    override fun onSelectCity(cityBean: AreaBean<T>) {

    }

    override fun onSelectArea(areaBean: AreaBean<T>) {

    }
}
