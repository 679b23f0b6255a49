/*
 * An empty public class with no fields or methods.
 */
package com.mall.trade;

public class DataBindingTriggerClass {
}
