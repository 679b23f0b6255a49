// Stand-in for cameraview (com.google.android.cameraview), not served by any registry.
// The camera is a device: this keeps the settings and the opened state, and drives no hardware.
package com.google.android.cameraview;

public class CameraViewImpl {
    boolean opened;
    int facing = CameraView.FACING_BACK;
    int flash;
    int displayOrientation;
    AspectRatio aspectRatio = AspectRatio.of(4, 3);
}
