/*
 * Declares a class that keeps the Context given at construction and has no other members.
 */
package com.mall.trade.util.medium

import android.content.Context

class ZLMediumUtil(private val context: Context) {

}
