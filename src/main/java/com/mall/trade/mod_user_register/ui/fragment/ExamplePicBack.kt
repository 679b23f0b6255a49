/*
 * Declares getters returning ID image and license image lists as strings.
 */
package com.mall.trade.mod_user_register.ui.fragment

interface ExamplePicBack {
    fun getIdImages(): List<String>

    fun getLicenseImages(): List<String>
}
