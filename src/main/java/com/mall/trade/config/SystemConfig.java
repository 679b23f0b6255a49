/*
 * Holds static app settings: version, device details, a micro mall page path, and image folder and
 * download file names.
 */
package com.mall.trade.config;

public class SystemConfig {

	public static String version = "6.0.29";// 默认版本号
	public static String DEVICE_TYPE = "android";
	/**
	 * Computed once when the class loads, joining the device manufacturer and OS release with a
	 * space.
	 */
	public static String DEVICE_VERSION = android.os.Build.MANUFACTURER + " "
			+ android.os.Build.VERSION.RELEASE;
	public static String TAB_MICROMALL = "/microMall/microMallFirst.html";

	/**
	 * 文件夹名
	 */
	public final static String IMAGEPATH = "image";
	/**
	 * 文件名
	 */
	public final static String RESOUCENAME = "download.zip";
}
