/*
 * Shows the current language as a checked radio button, then listens for a change.
 * LanguageCheckListener passes the new id to selectLanguage, which stores the code through
 * MultiLanguageUtil.setLang and finishes the page.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.commonutils.MultiLanguageUtil;

/**
 * 多语言: the language the server answers in (MultiLanguageUtil.lang, sent with every request),
 * Chinese or English. Choosing one keeps it and closes the page.
 */
public class MultiLanguageActivity extends MyBaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MultiLanguageActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_multi_language;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.multi_language);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(new ToolbarBackListener(this));
        RadioGroup rgLanguage = findViewById(R.id.rg_language);
        // Any value of lang other than "en", null included, shows Chinese as checked.
        rgLanguage.check("en".equals(MultiLanguageUtil.lang) ? R.id.rb_en : R.id.rb_zh);
        // The listener is set after check, so the starting selection does not call selectLanguage
        // and close the page at once.
        rgLanguage.setOnCheckedChangeListener(new LanguageCheckListener(this));
    }

    final void selectLanguage(int checkedId) {
        // For example, rb_en gives "en", and every other id gives "zh".
        MultiLanguageUtil.setLang(checkedId == R.id.rb_en ? "en" : "zh");
        finish();
    }
}
