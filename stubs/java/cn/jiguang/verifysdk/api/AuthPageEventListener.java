// Stand-in for the JVerification SDK's AuthPageEventListener (events of the sign-in page).
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int cmd, String msg);
}
