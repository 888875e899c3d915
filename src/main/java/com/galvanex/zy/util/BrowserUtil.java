package com.galvanex.zy.util;

import android.widget.EditText;

import com.ma32767.common.base.BaseActivity;

/**
 * Small view and navigation helpers shared by the screens.
 */
public class BrowserUtil {

    /** Opens the main screen. */
    public static void open(BaseActivity context) {
    }

    /** Marks the field with the message and moves the focus to it. */
    public static void showError(EditText editText, String message) {
        editText.setError(message);
        editText.requestFocus();
    }
}
