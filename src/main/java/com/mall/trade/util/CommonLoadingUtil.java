/*
 * Runs a loading overlay: show makes the view visible and then spins its iv_loading image
 * endlessly, and cancel hides the view and stops the spin. The constructor consumes clicks on the
 * overlay so touches don't reach views beneath it.
 */
package com.mall.trade.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonLoadingUtil {
    private View mLoadingView;
    private ImageView mLoadingIv;
    private ObjectAnimator mObjectAnimator;

    public CommonLoadingUtil(View loadingView) {
       // Any failure during setup is only printed, so the object is still built and show and
       // cancel return early when no view was stored.
       try {
           mLoadingView = loadingView;
           mLoadingIv = (ImageView) mLoadingView.findViewById(R.id.iv_loading);

           //防止点击穿透
           mLoadingView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   SensorsDataAutoTrackHelper.trackViewOnClick(view);
               }
           });
       } catch (Exception e) {
           e.printStackTrace();
       }
    }

    private void startAnim(View iv){
        // Cancelling the previous animator keeps repeated show calls from running two rotations at
        // once.
        if (null != mObjectAnimator) {
            mObjectAnimator.cancel();
        }
         // One full 0 to 360 degree turn every 1000 ms at constant speed, restarting from 0
         // forever until cancel.
         mObjectAnimator =  ObjectAnimator.ofFloat(mLoadingIv ,"rotation",0,360);
        mObjectAnimator.setDuration(1000);
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mObjectAnimator.setRepeatMode(ObjectAnimator.RESTART);
        mObjectAnimator.start();
    }

    public void show() {
       if(null == mLoadingView){
           return;
       }
        mLoadingView.setVisibility(View.VISIBLE);
        // The spin starts on the view's message queue, and visibility is checked again there, so a
        // cancel between show and the posted run leaves it stopped.
        mLoadingView.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadingView.getVisibility() == View.VISIBLE) {
                    startAnim(mLoadingIv);
                }
            }
        });
    }

    public void cancel() {
        if(null == mLoadingView){
            return;
        }
        mLoadingView.setVisibility(View.GONE);
        if (null != mObjectAnimator) {
            mObjectAnimator.cancel();
        }
    }
}
