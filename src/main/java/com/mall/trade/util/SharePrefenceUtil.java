/*
 * Wraps Android SharedPreferences files with string, int and boolean getters and setters that
 * commit each change at once. The constructor is private, so instances come only from the static
 * defaultCenter methods. Each opens its file through the application context from EpetTradeApp, so
 * that app instance must exist before the first call. Getters return "", 0 or false for an empty
 * key or a missing value.
 */
package com.mall.trade.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import com.mall.trade.EpetTradeApp;

/**
 * Holds at most two cached instances: one for the "SharedPreferences" file and one for the
 * named file asked for most recently.
 */
public class SharePrefenceUtil {
	/**
	 * Each instance keeps its own file handle, so one handed out earlier stays tied to its file
	 * even after the named cache moves to another file.
	 */
	SharedPreferences preference = null;
	
	static SharePrefenceUtil single; 
	
	/**
	 * Cache for defaultCenter(name), paired with singlesName; both are changed together inside the
	 * class lock.
	 */
	static SharePrefenceUtil singles; 

	static String singlesName;

	public final static String SCREEN_WIDTH ="SCREEN_WIDTH";

	public final static String USER_LOCATION ="USER_LOCATION";

	public final static String SCREEN_HEIGHT ="SCREEN_HEIGHT";

	public final static String SCREEN_STATUSBARHEIGHT ="SCREEN_STATUSBARHEIGHT";
	public final static String VERSION_INFO = "VERSION_INFO";  //最新版本信息

	public final static String STATIC_URL = "STATIC_URL";  // 替换地址

	public final static String IS_PLAY_STORY_MUSIC = "IS_PLAY_MUSIC";  // 是否听孕育故事音乐

	public final static String IS_PLAY_STORY_MUSIC_SET = "IS_PLAY_STORY_MUSIC_SET";  // 孕育故事音乐是否设置过

	public final static String IS_SHOW_YD = "IS_SHOW_YD";  // 是否显示有效果的引导

	/**
	 * 获取单例
	 * @return SharePrefenceUtil
	 */
	public static SharePrefenceUtil defaultCenter() {
		// The lock makes the null check and the creation one step, so two threads cannot both
		// create the default instance.
		synchronized (SharePrefenceUtil.class) {
			if (single == null) {
				single = new SharePrefenceUtil("SharedPreferences");
			}
		}
		return single;
	}
	
	/**
	 * 获取单例
	 * @return SharePrefenceUtil
	 */
	public static SharePrefenceUtil defaultCenter(String name) {
		synchronized (SharePrefenceUtil.class) {
			// A different name replaces the cached instance, so alternating defaultCenter("a") and
			// defaultCenter("b") builds a new object on each call; TextUtils.equals also treats
			// two nulls as equal.
			if (singles == null || !TextUtils.equals(singlesName, name)) {
				singles = new SharePrefenceUtil(name);
				singlesName = name;
			}
		}
		return singles;
	}


	public final static String SYSTEM_FILE = "systemfile";
	/**
	 * Html5Plus本地存储
	 * @return
	 */
	public static SharePrefenceUtil html5PlusPrefence(){
		// Goes through the named cache, so it replaces whatever file defaultCenter(name) last
		// held.
		SharePrefenceUtil prefenceUtil = defaultCenter(SYSTEM_FILE);
		return prefenceUtil;
	}
	
	/**
	 * 构造方法
	 */
	private SharePrefenceUtil(String file) {
		preference = EpetTradeApp.getInstance().getApplicationContext()
				.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	/**
	 * 保存key value
	 */
	public void putKeyForValue(String key, String value) {
		if (TextUtils.isEmpty(key))
			return;
		Editor editor = preference.edit();
		// An empty value removes the key instead of storing "", so getValueForKey returns "" in
		// both cases and the key no longer counts in getLength.
		if (TextUtils.isEmpty(value)) {
			editor.remove(key);
			editor.commit();
			return;
		}
		editor.putString(key, value);
		// commit writes synchronously on the calling thread, so the value is saved when this
		// returns; the other setters here commit the same way.
		editor.commit();
	}

	/**
	 * 根据key保存int类型的value
	 */
	public void putKeyForIntValue(String key, int value) {
		 
		Editor editor = preference.edit();
		
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * 保存key value
	 */
	public void putKeyForBooleanValue(String key, boolean value) {
		if (TextUtils.isEmpty(key))
			return;
		Editor editor = preference.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	/**
	 * 
	 * 获得对应key的value
	 */
	public String getValueForKey(String key) {
		if (TextUtils.isEmpty(key))
			return "";
		// A missing key gives "", which matches what an empty-value put leaves behind.
		return preference.getString(key, "");
	}

	/**
	 * 获取int类型的value
	 */
	public int getIntValueForKey(String key) {
		if (TextUtils.isEmpty(key))
			return 0;
		return preference.getInt(key, 0);
	}

	/**
	 * 获取boolean类型的value
	 */
	public boolean getBooleanValueForKey(String key) {
		if (TextUtils.isEmpty(key))
			return false;
		return preference.getBoolean(key, false);
	}

	/**
	 * 获取boolean类型的value，可指定默认值
	 */
	public boolean getBooleanValueForKey(String key,boolean defaultValue) {
		if (TextUtils.isEmpty(key))
			return false;
		return preference.getBoolean(key, defaultValue);
	}

	/**
	 * SharePrefenceUtil中存在数据的长度
	 */
	public  int getLength() {
		int length = 0;
		try{
			// Counts every stored key of any type; a failure is printed and 0 is returned.
			length = preference.getAll().size();
		}catch(Exception e){
			e.printStackTrace();
		}
		return length;
	}

	/**
	 * 清空SharePrefenceUtil中所有数据
	 */
	public void clear() {
		Editor editor = preference.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * 删除指定key
	 */
	public void remove(String key) {
		Editor editor = preference.edit();
		editor.remove(key);
		editor.commit();
	}

}
