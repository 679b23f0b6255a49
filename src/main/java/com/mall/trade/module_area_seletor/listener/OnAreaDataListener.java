package com.mall.trade.module_area_seletor.listener;

import com.mall.trade.module_area_seletor.bean.AreaBean;

import java.util.List;

/**
 * Supplies the option lists for the three levels of the area picker, province, city and district,
 * each as AreaBean items.
 */
public interface OnAreaDataListener<D> {
	/**
	 * 省数据
	 *
	 * @return 省数据
	 */
	List<AreaBean<D>> getProvinceList();

	/**
	 * 获取市数据
	 *
	 * @return 市数据
	 */
	List<AreaBean<D>> getCityList();

	/**
	 * 获取区数据
	 *
	 * @return 区数据
	 */
	List<AreaBean<D>> getAreaList();
}
