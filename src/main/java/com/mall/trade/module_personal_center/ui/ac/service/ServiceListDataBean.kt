/*
 * Holds one page of service list records; list may be null.
 */
package com.mall.trade.module_personal_center.ui.ac.service

class ServiceListDataBean {
    var list: MutableList<ServiceListItemBean>? = null
}
