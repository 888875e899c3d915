/*
 * Clickable text span for MainActivity1. It opens the privacy page for the current environment in
 * ShowWebActivity and draws itself in the font_10 color.
 */
package com.galvanex.zy.ui.other;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.b.AppConfigHelper;
import com.ma32767.common.b.BaseUrls;

class PrivacyClickableSpan extends ClickableSpan {

    final MainActivity1 activity;

    PrivacyClickableSpan(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@androidx.annotation.NonNull View widget) {
        // The page URL is the H5 base for the current environment plus a fixed privacy path.
        ShowWebActivity.open(activity.hostActivity, BaseUrls.getH5OrMdUrl(AppConfigHelper.getEnv()) + "h5/page/privacy?is_top=0");
    }

    @Override
    public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
        // The base styling runs first, so the color and underline settings below override it.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(activity.hostActivity, R.color.font_10)); // 设置文字颜色
        ds.setUnderlineText(false); // 设置无下划线
    }
}
