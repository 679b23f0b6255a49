/*
 * Shows a horizontal tag made of a flag image followed by a price text, inside a background built
 * with the tag's colour. setPartner fills in colour, price and image from one
 * MembersItemPartnerInfo, or hides the view when it is null. The flag's width follows the image's
 * size string scaled to the view's height. That height is only known once the view is measured, so
 * upDateImageSize runs both when an image is set and on every onMeasure.
 */
package com.mall.trade.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.mall.trade.R;
import com.mall.trade.entity.ImageBean;
import com.mall.trade.util.ColorUtils;
import com.mall.trade.util.DensityUtil;
import com.mall.trade.util.DrawableUtils;

public class PartnerMemberPriceTagView extends LinearLayout {
    private TextView textView;
    private ImageView bgView;
    private Paint textPaint;
    private Bitmap bgBitmap;
    //视图总体高度
    private int viewHeight;
    //视图总体宽度
    private int viewWidth;
    private ImageView flagView;
    ImageBean imageBean;

    private final int space = 0;

    public PartnerMemberPriceTagView(Context context) {
        this(context,null);
    }

    public PartnerMemberPriceTagView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PartnerMemberPriceTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.currency);
        // Index 0 of the currency styleable, in pixels and 0 by default; it sets the flag's height
        // until the first measure replaces it.
        viewHeight = arr.getDimensionPixelSize(0,0);
        arr.recycle();
        initView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Replaces the styled height, so later flag sizing follows the measured height.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        upDateImageSize();
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        // Same drawable call as setColor, with a fixed purple colour until setColor supplies one.
        setBackground(DrawableUtils.createDrawable("#00FFFFFF", "#9220dd",DensityUtil.dipToPx(context,0.5f),DensityUtil.dipToPx(context,8)));
        flagView = new ImageView(context);
        flagView.setScaleType(ImageView.ScaleType.FIT_XY);
        flagView.setImageResource(R.mipmap.partner_icon);
        addView(flagView);
        LayoutParams layoutParams = (LayoutParams) flagView.getLayoutParams();
        layoutParams.gravity = Gravity.START;
        layoutParams.width = DensityUtil.dipToPx(context, 55);
        layoutParams.height = viewHeight;
        flagView.setLayoutParams(layoutParams);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setPadding(DensityUtil.dipToPx(context,3),0,DensityUtil.dipToPx(context,5),0);
        textView.setTextColor(Color.parseColor("#9220DD"));
        textView.setTextSize(10);
        // Placeholder text until setText is called.
        textView.setText("123");
        addView(textView);
        LayoutParams layoutParams1 = (LayoutParams) textView.getLayoutParams();
        layoutParams1.width = LayoutParams.WRAP_CONTENT;
        // The text fills the row's height, so its vertical centring lines it up with the flag.
        layoutParams1.height = LayoutParams.MATCH_PARENT;
        textView.setLayoutParams(layoutParams1);
    }


    public void setText(String text) {

        textView.setText(text);

    }


    private void upDateImageSize(){
        if(imageBean==null||imageBean.img_size==null){
            return;
        }
        LayoutParams layoutParams = (LayoutParams) flagView.getLayoutParams();
        // img_size is split on "x" into width and height: "110x36" at a 54px height gives
        // 54*110/36 = 165px, with the multiplication done before the integer division.
        String[] arr = imageBean.img_size.split("x");
        layoutParams.width = viewHeight * Integer.parseInt(arr[0])/Integer.parseInt(arr[1]);
        layoutParams.height = viewHeight;
        flagView.setLayoutParams(layoutParams);
        invalidate();
    }


    public void setImage(ImageBean bean) {
        imageBean = bean;
        String url = bean!=null?bean.img_url:"";
        // The mipmap set in initView shows until Glide loads the url into the same view.
        Glide.with(getContext()).load(url).into(flagView);
        upDateImageSize();

    }

    public void setColor(String color) {
        setBackground(DrawableUtils.createDrawable("#00FFFFFF", color,DensityUtil.dipToPx(getContext(),0.5f),DensityUtil.dipToPx(getContext(),8)));
        // Color.parseColor throws IllegalArgumentException on an unknown string, so the text
        // colour changes only once ColorUtils.isColor accepts it, while the background is rebuilt
        // either way.
        if(ColorUtils.isColor(color)){
            textView.setTextColor(Color.parseColor(color));
        }
    }

    public void setPartner(MembersItemPartnerInfo partner) {
        if(partner!=null){
            setColor(partner.color);
            setText(partner.price);
            setImage(partner.photo);
            setVisibility(VISIBLE);
        }
        else{
            setVisibility(GONE);
        }
    }


    /**
     * The JSONField names map the JSON keys color, photo and price onto these fields.
     */
    public static class MembersItemPartnerInfo{

        @JSONField(name = "color")
        public String color;

        @JSONField(name = "photo")
        public ImageBean photo;

        @JSONField(name = "price")
        public String price;
    }

}
