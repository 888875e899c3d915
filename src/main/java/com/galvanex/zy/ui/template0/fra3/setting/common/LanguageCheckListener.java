/*
 * Forwards the checked radio button id to selectLanguage, which maps it to a language code and
 * closes the page.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.widget.RadioGroup;

/**
 * A language was chosen on MultiLanguageActivity.
 */
class LanguageCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MultiLanguageActivity activity;

    LanguageCheckListener(MultiLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.selectLanguage(checkedId);
    }
}
