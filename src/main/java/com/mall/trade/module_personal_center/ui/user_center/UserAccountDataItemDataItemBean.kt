package com.mall.trade.module_personal_center.ui.user_center

/**
 * One entry of a user center section: a name, an optional value and icon, and the data a tap
 * opens.
 */
class UserAccountDataItemDataItemBean {
    var name: String? = ""
    var value: String? = ""
    /**
     * Starts null, so the icon url sits behind two null checks.
     */
    var img: Img? = null
    var jump_data: String? = ""

    class Img {
        var img_url: String? = ""
    }
}
