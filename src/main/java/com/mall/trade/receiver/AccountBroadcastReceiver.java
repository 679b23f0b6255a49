/*
 * Passes a goods id and quantity between screens through an app-wide broadcast. sendCombo sends an
 * intent with the QUICK_BUY action, and a receiver instance registered with registerReceiver hands
 * the two extras to the listener given to setComboDetailsReceiveAnswer. The listener must be set
 * and the receiver registered before a broadcast arrives, and unRegisterReceiver should be called
 * with the same context that registered it.
 */
package com.mall.trade.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class AccountBroadcastReceiver extends BroadcastReceiver {

    private ComboDetailsReceiveAnswer comboDetailsReceiveAnswer = null;

    public interface ComboDetailsReceiveAnswer {
        void goodsUpdate(String id, int num);
    }

    final static String QUICK_BUY = "QuickBuyListActivity";

    public static void sendCombo(Context context, String id, int num) {
        Intent intent = new Intent();
        intent.setAction(QUICK_BUY);
        intent.putExtra("id", id);
        intent.putExtra("num", num);
        context.sendBroadcast(intent);
    }

    /**
     * 注册广播
     */
    public void registerReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(QUICK_BUY);
        context.registerReceiver(this, intentFilter);
    }

    /**
     * 注销广播
     */
    public void unRegisterReceiver(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before a listener is set are dropped, not queued.
        if (QUICK_BUY.equals(intent.getAction()) && comboDetailsReceiveAnswer != null) {
            // A missing num extra becomes 0 and a missing id becomes null.
            comboDetailsReceiveAnswer.goodsUpdate(intent.getStringExtra("id"), intent.getIntExtra("num", 0));
        }
    }

    public void setComboDetailsReceiveAnswer(ComboDetailsReceiveAnswer comboDetailsReceiveAnswer) {
        this.comboDetailsReceiveAnswer = comboDetailsReceiveAnswer;
    }
}
