/*
 * Helper that always throws a TipException built from the given message.
 */
package com.mall.trade.util.tip_excetion;

public class TipExceptionUtil {


    public static void error(String msg) throws TipException {
        throw new TipException(msg);
    }


}
