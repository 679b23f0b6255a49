/*
 * Builds a single-choice alert and pre-checks the item that matches a given string. The index of
 * each tapped item goes to an optional listener. show keeps the created dialog so that Dismiss can
 * close it later; tapping an item does not close it.
 */
package com.mall.trade.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.mall.trade.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SingleSelectDialog extends AlertDialog.Builder {
    private   onSelectedListeren    onselectedListeren;
    /**
     * Set only by show; it stays null if the dialog is built through create instead, and then
     * Dismiss does nothing.
     */
    private Dialog dialog;

    public interface onSelectedListeren {
         void Checked(int checkedId);
    }

    public  void setOnselectedListeren(onSelectedListeren onselectedListeren) {
        this.onselectedListeren = onselectedListeren;
    }

    /**
     * 单选对话框
     * @param context
     * @param title
     * @param selectedItems
     * @param checkedIndex
     */
    public SingleSelectDialog(final Context context, final String title, final String[] selectedItems, String checkedIndex) {
        super(context);
        setTitle(title);
        initUI(selectedItems, checkedIndex);
    }

    /**
     * 设置图标与单选列表
     * @param selectedItems
     * @param checkedIndex
     */
    private void initUI(String[] selectedItems, String checkedIndex) {
        setIcon(R.drawable.icon);
        int position = getPosition(selectedItems, checkedIndex);
        setSingleChoiceItems(selectedItems, position, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int position) {
                // The field is read at tap time, so a listener set after construction still
                // receives the clicks.
                if (onselectedListeren != null)
                    onselectedListeren.Checked(position);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface,position);
            }
        });
    }

    /**
     * Returns the index of the first item equal to checkedIndex, or 0 when none matches or
     * checkedIndex is null. For {"A","B","C"} and "B" it gives 1; for "D" it gives 0. A null entry
     * in selectedItems throws when the loop reaches it.
     */
    private int getPosition(String[] selectedItems, String checkedIndex) {
        int position = 0;
        for (int i = 0; i < selectedItems.length; i++) {
            if (selectedItems[i].equals(checkedIndex)) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public AlertDialog show() {
        dialog = super.show();
        return (AlertDialog) dialog;
    }

    public void Dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }
}
