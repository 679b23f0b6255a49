/*
 * Checked exception that carries only a message string, passed straight to Exception.
 */
package com.mall.trade.util.tip_excetion;

public class TipException extends Exception {


    public TipException(String msg) {
        super(msg);
    }


}
