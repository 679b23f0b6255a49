/*
 * Turns a JSON style object into settings for a view inside a RelativeLayout. setStyleInit reads
 * the shared fields, converting sizes from dp to pixels, and createView with setLayout applies
 * them to a view. Subclasses such as BitmapStyles add their own fields, build the view, and record
 * it in ViewObj and themselves in stylesObj. getText and updateUi later choose a cast from the
 * view's transition name, so view, name and stylesObj must stay matched.
 */
package com.mall.trade.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.mall.trade.widget.TextView;

/**
 * 页面Ui样式设置
 */
public class BaseStyles extends JSONObject {
	public static final int centerCtrolId  = 1001;
	public static final int leftCtrolId = 1000;
	public static final int rightCtrolId = 1002;
	public JSONObject style;
	public Context context;
	public int width;
	public int height;
	public int id;
	public String gravity;
	public String layout_gravity;
	public int layout_weight;
	public String visibility;
	public String background;
	public int layout_margin;
	public int layout_margin_left;
	public int layout_margin_top;
	public int layout_margin_right;
	public int layout_margin_bottom;
	public int layout_radius;
	public int layout_maxwidth;
	public String layout_param;
	public int padding;
	public int padding_left;
	public int padding_top;
	public int padding_right;
	public int padding_bottom;
	public String align;
	
	public View ViewObj;
	public BaseStyles stylesObj;
	public RelativeLayout.LayoutParams lp;
	
	
	/**
	 * setStyleInit runs here, before any subclass constructor body, so subclass fields are still
	 * unset while the base fields are parsed.
	 */
	public BaseStyles(Context context,JSONObject style) {
		this.context = context;
		setStyleInit(style) ;
	}
	/**
	 * Missing keys read as 0 or null, so a size of 0 means not set. Left and right margins fall
	 * back to layout_margin, top and bottom fall back to 0, and all four paddings fall back to
	 * padding. Example at density 2: layout_margin 8 and padding_left 5 give left and right
	 * margins of 16 px, top and bottom of 0, and left padding of 10 px.
	 */
	public void setStyleInit(JSONObject style) {
		this.style = style;
		id = style.getIntValue("id");
		width = style.getIntValue("width")==0?0:dip2px(style.getIntValue("width"));
		height = style.getIntValue("height")==0?0:dip2px(style.getIntValue("height"));
		// 相对父控件的位置
		layout_gravity = style.getString("layout_gravity")==null?"center":style.getString("layout_gravity");
		// 内容对其方式
		gravity = style.getString("gravity")==null?"center":style.getString("gravity");
		// 控件比重
		layout_weight = style.getIntValue("layout_weight")==0?0:style.getIntValue("layout_weight");
		// 是否显示隐藏
		visibility = style.getString("visibility")==null?"visible":style.getString("visibility");
		// 背景色colorid yellow
		background = style.getString("background")==null?null:style.getString("background");
		//默认边距
		layout_margin =  style.getIntValue("layout_margin") == 0 ? 0
				: dip2px(style.getIntValue("layout_margin"));
		// 左边距
		layout_margin_left = style.getIntValue("layout_margin_left")==0?layout_margin:dip2px(style.getIntValue("layout_margin_left"));		
		// 上边距
		layout_margin_top = style.getIntValue("layout_margin_top")==0?0:dip2px(style.getIntValue("layout_margin_top"));
		// 右边距
		layout_margin_right = style.getIntValue("layout_margin_right") == 0 ? layout_margin
				: dip2px(style.getIntValue("layout_margin_right"));
		// 下边距
		layout_margin_bottom = style.getIntValue("layout_margin_bottom") == 0 ? 0
				: dip2px(style.getIntValue("layout_margin_bottom"));
		// 控件的圆角
		layout_radius =  style.getIntValue("layout_radius") == 0 ? 0 : dip2px(style.getIntValue("layout_radius"));
		// 控件的最大宽度
		layout_maxwidth =  style.getIntValue("layout_maxwidth")==0?0:dip2px(style.getIntValue("layout_maxwidth"));
		// 布局方式：fill_parent 或 wrap
		layout_param = style.getString("layout_param")==null?"fill_parent":style.getString("layout_param");
		// 内边距
		padding = style.getIntValue("padding") == 0 ? 0
				: dip2px(style.getIntValue("padding"));
		// 左内边距
		padding_left = style.getIntValue("padding_left") == 0 ? padding: dip2px(style.getIntValue("padding_left"));
		// 上内边距
		padding_top = style.getIntValue("padding_top") == 0 ? padding: dip2px(style.getIntValue("padding_top"));
		// 右内边距
		padding_right = style.getIntValue("padding_right") == 0 ? padding
				: dip2px(style.getIntValue("padding_right"));
		// 下内边距
		padding_bottom = style.getIntValue("padding_bottom") == 0 ? padding: dip2px(style.getIntValue("padding_bottom"));
		//内容对齐
		align = style.getString("align")==null?"left":style.getString("align");
	}

	public JSONObject getStyle() {
		return style;
	}

	/**
	 * Any value other than the five listed, including "center", gives CENTER; "center-left"
	 * combines LEFT with vertical centring.
	 */
	public int getGravity(String gravity) {
		switch (gravity) {

		case "left":
			return Gravity.LEFT;

		case "top":
			return Gravity.TOP;

		case "right":
			return Gravity.RIGHT;

		case "bottom":
			return Gravity.BOTTOM;

		case "center-left":
			return Gravity.LEFT | Gravity.CENTER_VERTICAL;
			
		default:
			return Gravity.CENTER;
		}
	}
	/**
	 * Returns a RelativeLayout rule verb for addRule; "center" and "center-vertical" both give
	 * CENTER_VERTICAL, and unknown values give ALIGN_LEFT.
	 */
	public int getAlign(String gravity) {
		switch (gravity) {

		case "left":
			return RelativeLayout.ALIGN_LEFT;

		case "top":
			return RelativeLayout.ALIGN_PARENT_TOP;

		case "right":
			return RelativeLayout.ALIGN_PARENT_RIGHT;

		case "bottom":
			return RelativeLayout.ALIGN_PARENT_BOTTOM;

		case "center":
			return RelativeLayout.CENTER_VERTICAL;
			
		case "center-horizontal":
			return RelativeLayout.CENTER_HORIZONTAL;
			
		case "center-vertical":
			return RelativeLayout.CENTER_VERTICAL;
			
		default:
			return RelativeLayout.ALIGN_LEFT;
		}
	}

	/**
	 * Six uppercase names map to Color constants; anything else goes to Color.parseColor, which
	 * accepts forms such as #RRGGBB and throws IllegalArgumentException for text it cannot parse.
	 */
	public int getColor(String color) {
		switch (color) {
		case "RED":
			return Color.RED;
		case "GREEN":
			return Color.GREEN;
		case "BLUE":
			return Color.BLUE;
		case "YELLOW":
			return Color.YELLOW;
		case "BLACK":
			return Color.BLACK;
		case "WHITE":
			return Color.WHITE;
		default:
			return Color.parseColor(color);
		}
	}

	/**
	 * 得到基本的view
	 * 
	 * @param view
	 * @return
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public View createView(View view) {
		view.setId(id);
		// setLayout builds the params and also stores them in lp for getLayout.
		view.setLayoutParams(setLayout());

		
		// Only "gone" hides the view; any other string, including "invisible", makes it visible.
		if ("gone".equals(visibility)) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
		}

		if (background != null) {
			view.setBackgroundColor(getColor(background));
		}

			view.setPadding(padding_left, padding_top, padding_right,
					padding_bottom);
		
		// With a radius, the plain colour background is replaced by a rounded GradientDrawable in
		// the same colour; with no background colour the drawable has no fill. setBackground needs
		// API 16.
		if(layout_radius>0){
			//新建一个可以添加属性的背景对象
			GradientDrawable drawable = new GradientDrawable();
			//设置对象类型
			drawable.setShape(GradientDrawable.RECTANGLE);
			//设置圆角大小
			drawable.setCornerRadius(layout_radius);
			//设置背景色
			if (background != null) {
				drawable.setColor(getColor(background));
			}
			//设置背景
			view.setBackground(drawable);
		}
		 
			return view;

	}
	public View getViewObj() {
		return ViewObj;
	}
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public String getText() {
		String text;
		// Dispatches on the transition name given by the create* methods: input and any
		// unrecognised name are read as SearchView, text as TextView, and image returns the view's
		// toString.
		if("input".equals(ViewObj.getTransitionName())){
			SearchView sw = (SearchView) ViewObj;
			text =  sw.getText();
		}else if("image".equals(ViewObj.getTransitionName())){
			ImageView sw = (ImageView) ViewObj;
			text =  sw.toString();
		}else if("text".equals(ViewObj.getTransitionName())){
			TextView sw = (TextView) ViewObj;
			text =  sw.getText().toString();
		}else{
			SearchView sw = (SearchView) ViewObj;
			text =  sw.getText();
		}
		return text;
		
	}

	/**
	 * Re-parses the base fields at once, then restyles the existing view through a Handler bound
	 * to the calling thread's Looper, so the caller needs a Looper, normally the main thread. The
	 * extra Thread only posts the runnable.
	 */
	public void updateUi(final JSONObject style) {
		setStyleInit(style);
        final Handler mHandler = new Handler();

        final Runnable mRunnable = new Runnable() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void run() {                
                View view = getViewObj();
    			String tramsitionName = view.getTransitionName();
    			// stylesObj is cast to the subclass that matches the name, so it must be the one
    			// that created the view; an unmatched name leaves the view unchanged.
    			if("text".equals(tramsitionName)){
    				TextStyles ts = (TextStyles) stylesObj;
    				ts.setStyle(style);   				
    				ts.createText(view);
    			}else if("image".equals(tramsitionName)){   		
    				BitmapStyles bs = (BitmapStyles) stylesObj;
    				bs.setStyle(style);   				
    				bs.createBitmap(view);
    			}else if("input".equals(tramsitionName)){
    				InputStyles is = (InputStyles) stylesObj;
    				is.setStyle(style);  
    				is.createInput(view);
    			}
            }
        };

        Thread mThread = new Thread(){
            @Override
            public void run() {
                mHandler.post(mRunnable);
            }
        };
        mThread.start();
	}
	

	public RelativeLayout.LayoutParams getLayout() {
		return lp;
	}
	/**
	 * A positive width or height is used as pixels; otherwise the size is match-parent when
	 * layout_param is "fill_parent" and wrap-content for any other value.
	 */
	public RelativeLayout.LayoutParams setLayout() {
		if("fill_parent".equals(layout_param))
		{
			lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.FILL_PARENT);
		}else{
			lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		}
        Log.d("haiji", "setLayout "+ getGravity(layout_gravity));
		lp.width=width>0?width:("fill_parent".equals(layout_param)?RelativeLayout.LayoutParams.FILL_PARENT:RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.height=height>0?height:("fill_parent".equals(layout_param)?RelativeLayout.LayoutParams.FILL_PARENT:RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(layout_margin_left, layout_margin_top, layout_margin_right, layout_margin_bottom);
	    // With the defaults "center" and "left" the two rules added are CENTER_VERTICAL and
	    // ALIGN_LEFT.
	    lp.addRule(getAlign(layout_gravity));
	    lp.addRule(getAlign(align));
		return lp;
	}
	

	/**
	 * Scales by the display density and truncates: 10 dp at density 2.75 is 27.5, stored as 27.
	 */
	public int dip2px( float dipValue){
		return dip2px(context, dipValue);
	}

	private int dip2px(Context context, float dipValue){
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());
	}

}
