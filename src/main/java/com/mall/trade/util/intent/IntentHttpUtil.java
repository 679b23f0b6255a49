/*
 * Sends a network request described by a JSON action and, on success, runs the follow-up action
 * the server returns. The action's cmd names the request and its params array supplies key/value
 * pairs. The response's showTarget string is fed back into IntentUtil.starIntent, so a server
 * reply can chain another action.
 */
package com.mall.trade.util.intent;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drew.netlib.NetAssemble;
import com.drew.netlib.NetController;
import com.drew.netlib.NetRequestCallBackListener;

import java.util.HashMap;

public class IntentHttpUtil {
	public static void star(final Context context,JSONObject tarObj) {
		if(tarObj!=null){
			String cmd = tarObj.getString("cmd");
			if(TextUtils.isEmpty(cmd))
				return;
			JSONArray paramsArray = tarObj.getJSONArray("params");
			
			final HashMap<String, String> params = new HashMap<String, String>();
			// Each params entry is an object with key and value; a later entry with the same key
			// overwrites the earlier one in the map.
			if(paramsArray!=null && paramsArray.size()>0){
				for (int i = 0; i<paramsArray.size(); i++) {
					JSONObject paramObj = paramsArray.getJSONObject(i);
					String key = paramObj.getString("key");
					String value = paramObj.getString("value");
					params.put(key, value);
				}				
			}

			NetAssemble assemble = new NetAssemble(context,cmd,params,new NetRequestCallBackListener() {	
				@Override
				public void onSuccess(JSONObject obj) {
					// An empty or absent showTarget ends the chain; onFail and onFinished do
					// nothing, so a failed request gives no feedback.
					String showTarget = obj.getString("showTarget");
					if(!TextUtils.isEmpty(showTarget)){
						IntentUtil.starIntent(context, showTarget);
					}
				}
				
				@Override
				public void onFinished() {
					
				}
				
				@Override
				public void onFail(JSONObject obj) {
					
				}
			});		
			NetController.requestNet(assemble);
		}
	
	}
}
