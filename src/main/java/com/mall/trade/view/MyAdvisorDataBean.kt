/*
 * An advisor image row; a null qrcode makes MyAdvisorAdapter hide the code view.
 */
package com.mall.trade.view

import com.mall.trade.entity.ImageBean

class MyAdvisorDataBean : ImageBean() {
    var qrcode: QrcodeBean? = null
}
