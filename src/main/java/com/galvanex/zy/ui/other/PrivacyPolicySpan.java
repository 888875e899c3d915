/*
 * A clickable span for MainActivity0 text that opens the privacy page in ShowWebActivity when
 * tapped. The page URL is built from the H5 host of the current environment. The span is drawn in
 * the font_10 colour with no underline.
 */
package com.galvanex.zy.ui.other;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galvanex.zy.R;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.ma32767.common.b.AppConfigHelper;
import com.ma32767.common.b.BaseUrls;

class PrivacyPolicySpan extends ClickableSpan {
    final MainActivity0 activity;

    PrivacyPolicySpan(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The path has no leading slash; the H5 host of the configured environment ends with one.
        String url = BaseUrls.getH5OrMdUrl(AppConfigHelper.getEnv()) + "h5/page/privacy?is_top=0";
        ShowWebActivity.open(activity.context,url);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super runs first so the default link styling applies, and then the colour and the
        // underline are overridden. Without the two lines that follow, the default link look would
        // remain.
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(activity.context,R.color.font_10));
        ds.setUnderlineText(false);
    }
}
