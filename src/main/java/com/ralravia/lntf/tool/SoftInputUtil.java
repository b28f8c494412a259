/*
 * Shows or hides the soft keyboard for an EditText through the InputMethodManager.
 */
package com.ralravia.lntf.tool;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘的显示和隐藏
 */
public class SoftInputUtil {

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Flags 0 hides the keyboard unconditionally for the window that holds the EditText.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Activity activity, EditText editText) {
        // The keyboard only opens for a focused view, so focus is forced first, including focus in
        // touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a soft request, and the system may ignore it.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
