/*
 * Image variant of BaseStyles: besides the shared layout fields it reads an image source from src
 * or base64Code and puts the decoded bitmap into an ImageView. Each createBitmap builds or
 * restyles a view, records it in ViewObj and itself in stylesObj, and labels it "image" for
 * getText and updateUi.
 */
package com.mall.trade.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.util.BitmapUtils;
import com.mall.trade.widget.ImageView;

public class BitmapStyles extends BaseStyles{
	public String src;
	public String base64Code;
	public ImageView iv;

	public BitmapStyles(Context context, JSONObject style) {
		super(context, style);
		setStyle(style);
	}
	
	public void setStyle(JSONObject style) {
		src = style.getString("src");
		base64Code = style.getString("base64Code");
	}

	@Override
	public JSONObject getStyle() {
		return style;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public BaseStyles createBitmap() {
		// A failure here is logged, and the view is still labelled and recorded below.
		try {
			iv = (ImageView) super.createView(new ImageView(context));
			Bitmap bitmap = getBitmap();
			iv.setImageBitmap(bitmap);
		}catch (Exception e){
			Log.e("haiji","error "+e.getMessage());
		}
		iv._setTransitionName("image");
		ViewObj =  iv;
		stylesObj = this;
		return this;
	}
	
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public BaseStyles createBitmap(View view) {
		try {
			iv = (ImageView) super.createView(view);
			Bitmap bitmap = getBitmap();
			iv.setImageBitmap(bitmap);
		}catch (Exception e){
			
		}
		iv._setTransitionName("image");
		// The maximum width is applied only on this restyle path, not in createBitmap().
		if(layout_maxwidth>0){
			iv.setMaxWidth(layout_maxwidth);
		}
		ViewObj =  iv;
		stylesObj = this;
		return this;
	}
	
	public Bitmap getBitmap(){
		// src wins whenever it is non-null; base64Code is decoded only when src is absent.
		return src!=null?BitmapUtils.getBitMap(src):BitmapUtils.base64ToBitmap(base64Code);
	}

}
