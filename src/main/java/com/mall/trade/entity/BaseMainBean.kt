/*
 * Declares an open base class that has no members or behavior.
 */
package com.mall.trade.entity

open class BaseMainBean
