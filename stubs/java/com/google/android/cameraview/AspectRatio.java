// Stand-in for cameraview (com.google.android.cameraview), not served by any registry.
package com.google.android.cameraview;

/** Width to height of the preview, such as 4:3. */
public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        return new AspectRatio(x, y);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
