/*
 * Shows a toast action's msg_content through ToastUtils; a null action shows nothing, and context
 * goes unused.
 */
package com.mall.trade.util.intent;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.util.ToastUtils;

public class IntentToastUtil {
	public static void star(Context context,JSONObject tarObj) {
		if(tarObj!=null){
			String msg_content = tarObj.getString("msg_content");
			ToastUtils.showToast(msg_content);
		}
	
	}
}
