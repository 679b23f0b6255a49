// Stand-in for the Dingxiang security core's SecurityCore. It decodes nothing: the project holds no
// decoder of its hidden strings, and every operation answers null.
package com.security.inner.core;

public class SecurityCore {

    private SecurityCore() {
    }

    public static Object invoke(int operation, Object data, int type) {
        return null;
    }
}
