package com.galvanex.zy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galvanex.zy.R;
import com.galvanex.zy.ui.other.MainActivity0;
import com.galvanex.zy.ui.other.MainActivity1;
import com.ma32767.common.base.BaseActivity;
import com.zhy.changeskin.d_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Small view and navigation helpers shared by the screens.
 */
public class BrowserUtil {

    /** Opens the main screen of the skin's template: skin_mode 1 is template0, 2 template1. */
    public static void open(BaseActivity context) {
        switch (d_2.a().b().d(context.getString(R.string.skin_mode))) {
            case 1:
                context.startActivity(MainActivity0.class);
                break;
            case 2:
                context.startActivity(MainActivity1.class);
                break;
            default:
                break;
        }
    }

    /** Marks the field with the message and moves the focus to it. */
    public static void showError(EditText editText, String message) {
        editText.setError(message);
        editText.requestFocus();
    }

    /** Puts the text in the field with the cursor after it. */
    public static void setText(EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The server's flags: 1 is true, anything else false. */
    public static boolean toBoolean(int flag) {
        return flag == 1;
    }

    /** The items of a comma-separated list, such as a moment's pictures; none for null or "". */
    public static List<String> split(String text) {
        List<String> items = new ArrayList<>();
        if (text != null) {
            for (String item : text.split(",")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    /** The first picture of a comma-separated list, as a list of at most one. */
    public static List<String> getFirstPic(String pics) {
        List<String> all = split(pics);
        return all.isEmpty() ? all : all.subList(0, 1);
    }

    /**
     * Colours a view: a text's letters; another view's background (the fill of a shape
     * background).
     */
    public static void setViewColor(View view, int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
            return;
        }
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /** The screen of a user's card, named so that this helper does not build with it. */
    private static final String USER_CARD_ACTIVITY = "com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity3";

    /**
     * Opens the user's card (CardDetailActivity3, which takes the user's id as "id").
     *
     * @param extra not needed to open the page: the callers pass null
     * @param from  where the tap came from; the page is the same whatever it is
     */
    public static void browseUser(Context context, int uid, Object extra, Object from) {
        context.startActivity(new Intent().setClassName(context, USER_CARD_ACTIVITY).putExtra("id", uid));
    }

    /** Lets the user pick one picture; the screen gets its path as "result". */
    public static void pickPhoto(Context context, int requestCode) {
        pickPhotos(context, 1, requestCode);
    }

    /** Lets the user pick up to max pictures; the screen gets their paths as "result". */
    public static void pickPhotos(Context context, int max, int requestCode) {
        FilePickerActivity.startForResult((Activity) context, "image/*", max, requestCode);
    }

    /** Lets the user pick a file; the screen gets its path as "result", and its Uri as the data. */
    public static void pickFile(Context context, int requestCode) {
        FilePickerActivity.startForResult((Activity) context, "*/*", 1, requestCode);
    }
}
