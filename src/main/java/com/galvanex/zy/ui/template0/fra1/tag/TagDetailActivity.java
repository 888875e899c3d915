package com.galvanex.zy.ui.template0.fra1.tag;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;

/**
 * One tag: its name, which can be changed (PUT api/tag/{id}); the tag list reloads after.
 */
public class TagDetailActivity extends MyBaseActivity {

    EditText etName;
    int tagId;

    public static void start(BaseActivity activity, int id, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("name", name);
        activity.startActivity(TagDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_tag_detail;
    }

    @Override
    public void initView() {
        tagId = getIntent().getIntExtra("id", 0);
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_title)).setText(name);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(this));
        etName = findViewById(R.id.et_name);
        etName.setText(name);
        findViewById(R.id.bt_ok).setOnClickListener(v -> rename());
    }

    void rename() {
        String name = etName.getText().toString().trim();
        if (FormatUtil.stringIsEmpty(name)) {
            ToastUitl.showShort(R.string.tag_name_empty);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "name", name);
        rxManager.add(ApiFactory.createDefaultService().updateTag(tagId, params)
                .a(RxSchedulerUtil.applySchedulers())
                .a(new TagRenameCallback(this)));
    }
}
