/*
 * Replaces the context-menu paste of an edit field with its own handling. It takes the clipboard's
 * first item, removes spaces, keeps at most 11 characters and puts spaces back in a 3-4-4
 * grouping. Every other menu action goes to the default handling.
 */
package com.mall.trade.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class ParseEditText extends AppCompatEditText {
    public ParseEditText(Context context) {
        super(context);
    }

    public ParseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste:
                //拦截自带的粘贴处理
                handleTextParse();
                return true;
        }
        return super.onTextContextMenuItem(id);
    }

    private void handleTextParse() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData primaryClip = clipboard.getPrimaryClip();
        if (primaryClip == null) {
            return;
        }
        ClipData.Item item = primaryClip.getItemAt(0);
        CharSequence clipText = item.getText();
        if (TextUtils.isEmpty(clipText)) {
            return;
        }
        String pasteText = clipText.toString();
        String newText = pasteText.replaceAll(" ","");
        // Characters past the eleventh are dropped.
        if(newText.length()>11){
            newText = newText.substring(0,11);
        }
        setText(newText);
        // Each insert shifts the characters after it, so the second space goes at 8: "12345678901"
        // becomes "123 45678901", then "123 4567 8901"; 4 to 8 characters get only the first
        // space.
        if(newText.length()>=4){
            getEditableText().insert(3," ");
        }
        if(newText.length()>=9){
            getEditableText().insert(8," ");
        }
        // Puts the cursor after the spaced text.
        setSelection(getText().length());
    }

}
