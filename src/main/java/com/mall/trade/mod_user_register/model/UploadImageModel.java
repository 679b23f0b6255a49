/*
 * Empty class with no fields or methods.
 */
package com.mall.trade.mod_user_register.model;

public class UploadImageModel {
}
