/*
 * Builds a loading dialog in code and shows it: a spinner over a message, coloured and dimmed by
 * the static fields LoadingDialogHelper last set. The static field holds one dialog at a time:
 * show closes any earlier dialog first, and cancel closes the current one and forgets it. The
 * dialog records its Activity as owner, so cancel can tell whether that screen is still alive
 * before dismissing.
 */
package com.ma32767.common.commonwidget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ma32767.common.commonutils.DisplayUtil;

/**
 * The one loading dialog shown while a request runs, in the look LoadingDialogHelper chose.
 */
public class LoadingDialog {

    /**
     * Static, so it keeps its Activity until cancel or the next show clears it.
     */
    private static Dialog dialog;

    /**
     * @param cancelListener         hears when the user cancels the dialog
     * @param canceledOnTouchOutside whether a tap beside the dialog cancels it
     */
    public static Dialog show(Activity activity, String message, boolean cancelable,
                              DialogInterface.OnCancelListener cancelListener, boolean canceledOnTouchOutside) {
        Dialog shown = show(activity, message, cancelable);
        // Set after the dialog is already showing; it hears only cancels by back or tap, not
        // cancel(), which dismisses.
        shown.setOnCancelListener(cancelListener);
        shown.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return shown;
    }

    public static Dialog show(Activity activity, String message, boolean cancelable) {
        // Closes an earlier dialog, so at most one is on screen.
        cancel();
        int padding = DisplayUtil.dip2px(16);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(activity);
        // 0 means the theme's tint; since 0 is also Color.TRANSPARENT, a see-through spinner can't
        // be chosen.
        if (LoadingDialogHelper.color != 0) {
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(LoadingDialogHelper.color));
        }
        content.addView(progressBar);
        TextView text = new TextView(activity);
        text.setText(message);
        content.addView(text);

        int background;
        switch (LoadingDialogHelper.style) {
            case LoadingDialogHelper.STYLE_TRANSPARENT:
                // With no background of its own, the white text shows over whatever is behind.
                background = Color.TRANSPARENT;
                text.setTextColor(Color.WHITE);
                break;
            case LoadingDialogHelper.STYLE_ALTERNATE:
                background = Color.DKGRAY;
                text.setTextColor(Color.WHITE);
                break;
            default:
                background = Color.WHITE;
                text.setTextColor(Color.DKGRAY);
                break;
        }
        content.setBackgroundColor(background);

        dialog = new Dialog(activity);
        // cancel checks this owner before dismissing.
        dialog.setOwnerActivity(activity);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        // Clears the window's own frame, so only the content's colour shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (!LoadingDialogHelper.dimmed) {
            // Dialogs dim the screen behind by default; clearing the flag turns that off.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
        return dialog;
    }

    public static void cancel() {
        if (dialog != null) {
            Activity owner = dialog.getOwnerActivity();
            // The windows of a screen that is gone went with it.
            if (dialog.isShowing() && !owner.isFinishing() && !owner.isDestroyed()) {
                dialog.dismiss();
            }
            // The reference is dropped even when no dismiss happened, so the Activity is not held.
            dialog = null;
        }
    }
}
