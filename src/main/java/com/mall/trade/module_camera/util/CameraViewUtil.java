/*
 * Null-guarded wrapper around a CameraView: each forwarding method acts only when a view was
 * passed in, so a missing view turns those calls into no-ops. The constructor registers the single
 * callback. CameraActivity calls onResume and onPause from its onResume and onStop to start and
 * stop the camera.
 */
package com.mall.trade.module_camera.util;

import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;
import com.google.android.cameraview.CameraViewImpl;

public class CameraViewUtil {

    private final CameraView mCameraView;

    public CameraViewUtil(CameraView cameraView, CameraView.Callback callback){
        this.mCameraView = cameraView;
        if (mCameraView != null) {
            mCameraView.addCallback(callback);
        }
    }

    public CameraView getCameraView(){
        return mCameraView;
    }

    public void onResume(){
        if (mCameraView != null) {
            mCameraView.start();
        }
    }

    public void onPause(){
        if (mCameraView != null) {
            mCameraView.stop();
        }
    }

    /**
     * Any value other than FACING_FRONT or FACING_BACK is ignored without notice.
     */
    public void setFacing(int facing){
        if (mCameraView != null) {
            if (facing == CameraView.FACING_FRONT || facing == CameraView.FACING_BACK){
                mCameraView.setFacing(facing);
            }
        }
    }

    public void setFlash(int flash){
        if (mCameraView != null) {
            mCameraView.setFlash(flash);
        }
    }

    public void setAspectRatio(AspectRatio ratio){
        if (mCameraView != null){
            mCameraView.setAspectRatio(ratio);
        }
    }

    public void setAdjustViewBounds(boolean adjustViewBounds){
        if (mCameraView != null) {
            mCameraView.setAdjustViewBounds(adjustViewBounds);
        }
    }

    /**
     * Returns null when there is no view.
     */
    private CameraViewImpl getCameraViewImpl(){
        if (mCameraView != null) {
            return mCameraView.getCameraViewImpl();
        }
        return null;
    }

    public void setDisplayOrientation(int displayOrientation){
        if (mCameraView != null) {
            mCameraView.setDisplayOrientation(displayOrientation);
        }
    }

    /**
     * With no view it reports FACING_BACK as a default.
     */
    public int getFacing(){
        if (mCameraView != null) {
            return mCameraView.getFacing();
        }
        return CameraView.FACING_BACK;
    }

    public void takePicture(){
        if (mCameraView != null) {
            mCameraView.takePicture();
        }
    }
}
