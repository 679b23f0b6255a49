/*
 * Share screen that shows the chosen image URLs in a grid and offers three share entries. onCreate
 * reads the URL list from the intent, resolves each URL to its file in the image loader's disk
 * cache, and builds a matching target path in the share directory. The three entries pass both
 * path lists to WXShare.shareImageList with 0, 1 or 2 as the first argument. Tapping a cell opens
 * the full-screen viewer at that position and finishes this screen, and the viewer starts it again
 * with the edited list.
 */
package com.mall.trade.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mall.trade.R;
import com.mall.trade.adpater.FX_SCGridViewType2Adapter;
import com.mall.trade.util.FileUtils;
import com.mall.trade.wxapi.WXShare;
import com.nostra13.dcloudimageloader.core.ImageLoaderL;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class FX_WXShareActiviry extends Activity {

    ImageView acivity_share_iv_back;
    GridView acivity_share_gv;
    FX_SCGridViewType2Adapter adapter;
    /**
     * Parallel to mSourceList: entry i is the cached file path for URL i.
     */
    ArrayList<String> imagePathList = new ArrayList<>();//imageLoader中获取path路径
    ArrayList<String> mSourceList;//微信分享传入数据
    RelativeLayout acivity_share_rl1,acivity_share_rl2,acivity_share_rl3;//分享入口
    /**
     * Also parallel to mSourceList: entry i is where image i is copied for sharing.
     */
    ArrayList<String> targetImagePath = new ArrayList<>();//微信分享保存到本地沙盒路径


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx__share);
        acivity_share_gv = (GridView) findViewById(R.id.acivity_share_gv);
        acivity_share_rl1 = (RelativeLayout) findViewById(R.id.acivity_share_rl1);
        acivity_share_rl2 = (RelativeLayout) findViewById(R.id.acivity_share_rl2);
        acivity_share_rl3 = (RelativeLayout) findViewById(R.id.acivity_share_rl3);
        acivity_share_iv_back = (ImageView) findViewById(R.id.acivity_share_iv_back);
        acivity_share_iv_back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mSourceList = getIntent().getStringArrayListExtra("imageList");
        adapter = new FX_SCGridViewType2Adapter(FX_WXShareActiviry.this,mSourceList,true);
        acivity_share_gv.setAdapter(adapter);
        acivity_share_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The whole list and the tapped index go to the viewer; finishing here means this
                // screen is rebuilt from the list the viewer sends back.
                Intent intent = new Intent(FX_WXShareActiviry.this,FX_ShowImageActivity.class);
                intent.putExtra("imageList",mSourceList);
                intent.putExtra("initPageIndex",position);
                startActivity(intent);
                finish();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        for(int i=0;i<mSourceList.size();i++){
            // Takes the path of the disk-cache file the image loader holds for this URL.
            imagePathList.add(ImageLoaderL.getInstance().getDiscCache().get(mSourceList.get(i)).getPath());
            /**
             * 目标路径
             */
            targetImagePath.add(FileUtils.getWxShareImagePath(getApplicationContext()) + "/" + System.currentTimeMillis() +  i + ".jpg");
        }

        // The second share entry is shown only when there is exactly one image.
        acivity_share_rl2.setVisibility(mSourceList.size() == 1 ? View.VISIBLE : View.GONE);

        acivity_share_rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates and registers a fresh WXShare before sharing.
                WXShare wxShare = new WXShare(FX_WXShareActiviry.this);
                wxShare.register();
                wxShare.shareImageList(0,imagePathList,targetImagePath);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        acivity_share_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXShare wxShare = new WXShare(FX_WXShareActiviry.this);
                wxShare.register();
                wxShare.shareImageList(1,imagePathList,targetImagePath);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        acivity_share_rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXShare wxShare = new WXShare(FX_WXShareActiviry.this);
                wxShare.register();
                wxShare.shareImageList(2,imagePathList,targetImagePath);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
