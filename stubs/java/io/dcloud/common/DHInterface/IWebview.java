// Stand-in for the DCloud HTML5+ runtime's IWebview: a page of the runtime, held by the screen that
// shows it.
package io.dcloud.common.DHInterface;

import android.app.Activity;

public interface IWebview {
    String obtainFrameId();

    void executeScript(String script);

    Activity getActivity();
}
