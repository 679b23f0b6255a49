/*
 * Shows a message as a centered toast with a custom layout holding the text in white and an icon
 * picked by TOAST_TYPE. Every public method funnels into the private toast method, varying only
 * the type and the duration constant. That method quietly does nothing for a null or empty
 * message, or when the application context is unavailable.
 */
package com.mall.trade.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;

public class ToastUtils {

    public static void showToast(String msg) {

        toast(msg, TOAST_TYPE.NORMAL, Toast.LENGTH_SHORT);

    }

    public static void showToastShort(String msg) {

        showToastShort(msg, TOAST_TYPE.NORMAL);

    }

    public static void showToastShortError(String msg) {

        showToastShort(msg, TOAST_TYPE.ERROR);

    }

    public static void showToastShort(String msg, TOAST_TYPE toastType) {

        toast(msg, toastType, Toast.LENGTH_LONG);

    }

    /**
     * Builds the toast from the app-wide application context rather than a caller's activity, so
     * callers need no context of their own; the inflated toast_ui view replaces the default toast
     * view.
     */
    private static void toast(String msg, TOAST_TYPE toastType, int time) {

        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Context context = EpetTradeApp.getInstance().getApplicationContext();
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(EpetTradeApp.getInstance().getApplicationContext(), msg, time);
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(R.layout.toast_ui, null);

        TextView txToastMsg = view.findViewById(R.id.txToastMsg);
        txToastMsg.setText(msg);
        txToastMsg.setTextColor(Color.WHITE);

        ImageView toastImage = view.findViewById(R.id.toastImage);
        // Any type other than NORMAL, which here means ERROR, gets the error icon.
        int resultToastImage = toastType == TOAST_TYPE.NORMAL ? R.mipmap.icon_toast_normal : R.mipmap.icon_toast_error;
        toastImage.setImageResource(resultToastImage);

        toast.setView(view);
        toast.setDuration(time);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastLong(String msg) {
        showToastLong(msg, TOAST_TYPE.NORMAL);
    }

    public static void showToastLong(String msg, TOAST_TYPE toastType) {
        toast(msg, toastType, Toast.LENGTH_LONG);
    }

    public enum TOAST_TYPE {
        NORMAL, ERROR;
    }

}
