package com.mall.trade.module_area_seletor.listener;

import com.mall.trade.module_area_seletor.bean.AreaBean;

/**
 * 描述：选择区域的监听
 */
public interface OnSelectAreaListener<T> {
	/**
	 * 选择省
	 *
	 * @param provinceBean 省
	 */
	void onSelectProvince(AreaBean<T> provinceBean);

	/**
	 * 选择城市
	 *
	 * @param cityBean 城市
	 */
	void onSelectCity(AreaBean<T> cityBean);

	/**
	 * 选择区
	 *
	 * @param areaBean 区
	 */
	void onSelectArea(AreaBean<T> areaBean);

	/**
	 * 选择地址
	 *
	 * @param provinceBean 省
	 * @param cityBean     城市
	 * @param areaBean     区
	 */
	void onSelect(AreaBean<T> provinceBean, AreaBean<T> cityBean, AreaBean<T> areaBean);
}
