/*
 * Shows or hides the soft keyboard for a view through the input method manager taken from the
 * view's context.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens and closes the soft keyboard for a field.
 */
public class KeyBordUtil {

    public static void showSoftKeyboard(View view) {
        // The keyboard opens for the focused view, so the view takes focus first.
        view.requestFocus();
        manager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftKeyboard(View view) {
        // The view's window token names the window whose keyboard is hidden.
        manager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager manager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
