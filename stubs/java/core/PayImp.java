// Stand-in for the pay SDK's PayImp (a payment service, which is not rebuilt). No payment is ever
// made: pay opens no pay page and answers false. The app reads the order's state from its server,
// which stays unpaid.
package core;

import android.app.Activity;
import android.util.Log;

public class PayImp {

    private static final String TAG = "PayImp";

    private PayImp() {
    }

    /**
     * @return false: the payment was not made
     */
    public static boolean pay(Activity activity, RequestEntity request) {
        Log.w(TAG, "payment not made (channel " + request.channel + ", trade " + request.outTradeNo
                + "): no pay service here");
        return false;
    }
}
