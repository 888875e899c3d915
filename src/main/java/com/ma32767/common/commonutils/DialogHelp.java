/*
 * Makes AlertDialog builders for plain, message, confirm and pick-one dialogs. Each builder comes
 * back unshown, so callers may add to it and must call show() themselves. The AppCompat dialog
 * takes its look from the context's theme, or from themeResId where given, so the context is an
 * Activity with an AppCompat theme.
 */
package com.ma32767.common.commonutils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builders of the app's dialogs.
 */
public class DialogHelp {

    public static AlertDialog.Builder getAlertDialog(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static AlertDialog.Builder getAlertDialog(Context context, int themeResId) {
        return new AlertDialog.Builder(context, themeResId);
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String title, String message) {
        // Title and message only: with no buttons the user closes it by back or a tap outside, as
        // the builder's default cancelable setting allows.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }

    /** Asks the user to confirm the message with the two buttons; a null listener just closes it. */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message, String positiveText,
                                                       String negativeText,
                                                       DialogInterface.OnClickListener positiveListener,
                                                       DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener);
    }

    /** Lets the user pick one of the items; the listener gets its position. */
    public static AlertDialog.Builder getSelectDialog(Context context, String[] items,
                                                      DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setItems(items, listener);
    }
}
