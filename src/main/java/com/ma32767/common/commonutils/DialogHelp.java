package com.ma32767.common.commonutils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Builders of the app's dialogs.
 */
public class DialogHelp {

    public static AlertDialog.Builder getAlertDialog(Context context, int themeResId) {
        return new AlertDialog.Builder(context, themeResId);
    }

    public static AlertDialog.Builder getMessageDialog(Context context, String title, String message) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message);
    }
}
