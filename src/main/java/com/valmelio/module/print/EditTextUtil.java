/*
 * Switches whether an EditText can take focus, showing or hiding the soft keyboard with it, and
 * moves the cursor to the end of its text.
 */
package com.valmelio.module.print;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入框焦点和光标
 */
public class EditTextUtil {

    /**
     * 去掉焦点并收起软键盘；输入框之后要点一下（searchPoint）才能再输入
     */
    public static void losePoint(Context context, EditText editText) {
        // Both focusable flags are cleared so that a touch cannot focus the field again until
        // searchPoint sets them back.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 取得焦点并弹出软键盘
     */
    public static void searchPoint(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 光标放到文字最后
     */
    public static void setLastWz(EditText editText, String text) {
        // Clamped to the field's own length because setSelection past the end throws: text "12345"
        // with the field holding "12" puts the cursor at 2, and null text puts it at 0.
        int end = Math.min(text == null ? 0 : text.length(), editText.getText().length());
        editText.setSelection(end);
    }
}
