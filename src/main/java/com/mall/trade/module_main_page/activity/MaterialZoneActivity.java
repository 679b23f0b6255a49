/*
 * Full-screen host for the material zone. It reads the brand id, goods id, goods photo and goods
 * name extras from its intent and places a MaterialZoneFragmentNew built from them into
 * content_layout. Three launch overloads fill in progressively more extras; any extra a caller
 * leaves out reaches the fragment factory as null.
 */
package com.mall.trade.module_main_page.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.module_main_page.fms.MaterialZoneFragmentNew;

/**
 * 素材专区
 */
public class MaterialZoneActivity extends BaseActivity {

    /**
     * Passes no extras, so the fragment receives null for all four values.
     */
    public static void launch(Activity context){
        context.startActivity(new Intent(context, MaterialZoneActivity.class));
    }

    /**
     * Sets only brand and goods ids; goodsPhoto and goodsName arrive as null.
     */
    public static void launch(Context context, String brandId, String goodsId){
        Intent intent = new Intent(context, MaterialZoneActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);

    }

    public static void launch(Activity context, String brandId, String goodsId, String goodsPhoto,
                              String goodsName){
        Intent intent = new Intent(context, MaterialZoneActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsPhoto", goodsPhoto);
        intent.putExtra("goodsName", goodsName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar();
        switchStatusColor(true);
        setContentView(R.layout.activity_material_zone);

        Intent intent = getIntent();
        String mBrandId = intent.getStringExtra("brandId");
        String mGoodsId = intent.getStringExtra("goodsId");
        String mGoodsPhoto = intent.getStringExtra("goodsPhoto");
        String mGoodsName = intent.getStringExtra("goodsName");

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // All four extras are forwarded together with a literal true as the first argument.
        fragmentTransaction.replace(R.id.content_layout, MaterialZoneFragmentNew.newInstance(
                true, mBrandId, mGoodsId, mGoodsPhoto, mGoodsName));
        // The commit goes through even if state has already been saved; the transaction can then
        // be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
