/*
 * Splits the raw text at each ';' and, for resultStatus and result, keeps the text between key={
 * and the part's last '}'. A null or empty input leaves both fields null.
 */
package com.mall.trade.entity;

import android.text.TextUtils;

/**
 * The result text of an Alipay payment, "resultStatus={9000};memo={..};result={..}", split into
 * its parts. resultStatus "9000" is a success, "8000" a payment still being confirmed.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus is tested first because it also starts with "result"; memo parts match
            // neither test and are dropped.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            }
        }
    }

    private static String valueOf(String part, String key) {
        String prefix = key + "={";
        int end = part.lastIndexOf("}");
        // A part with no key={ prefix, or no '}' after it, gives null; "result={}" gives "".
        if (!part.startsWith(prefix) || end < prefix.length()) {
            return null;
        }
        return part.substring(prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
