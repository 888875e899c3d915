/*
 * Shows a settings screen from layout act_common. initView sets the toolbar title and attaches a
 * back-navigation listener, and a tap on the multi-language row opens MultiLanguageActivity. Other
 * screens open it through start.
 */
package com.galvanex.zy.ui.template0.fra3.setting.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;

public class CommonActivity extends MyBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar  tBar;

    /**
     * Takes a BaseActivity rather than a plain Context because it launches through that class's
     * startActivity(Class) helper.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(CommonActivity.class);
    }

    private void initToolbar() {
        this.tvTitle.setText(R.string.common);
        this.tBar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    @Override
    public void initView() {
        initToolbar();
    }

    @OnClick({ R.id.rel_multi_language })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rel_multi_language) {
            MultiLanguageActivity.start(this.context);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_common;
    }
}
