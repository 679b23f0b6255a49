/*
 * Extends ImageBean with a position string that defaults to empty.
 */
package com.mall.trade.view

import com.mall.trade.entity.ImageBean

class QrcodeBean : ImageBean() {
    var position: String = ""
}
