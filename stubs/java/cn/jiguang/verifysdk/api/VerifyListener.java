// Stand-in for the JVerification SDK's VerifyListener (one-tap carrier sign-in result).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    /**
     * @param code     6000 signed in (content is the token), 6002 cancelled, 1007 one-tap sign-in
     *                 not supported, 1006 called too often; others are failures
     * @param content  the token on success, else a message
     * @param operator the carrier, or null
     */
    void onResult(int code, String content, String operator);
}
