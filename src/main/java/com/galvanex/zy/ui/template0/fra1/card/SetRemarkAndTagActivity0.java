package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;

import java.util.HashMap;

/**
 * Remark of a card that is not in the holder yet: the remark name, phone and description go back on
 * "set_remark" and are sent with the add request.
 */
public class SetRemarkAndTagActivity0 extends MyBaseActivity {

    EditText etName;
    EditText etPhone;
    EditText etDescription;
    HashMap<String, String> params;

    /**
     * The map holds the fields so far (name, phone, description); the screen edits a copy.
     */
    public static void start(Context context, HashMap<String, String> params) {
        context.startActivity(new Intent(context, SetRemarkAndTagActivity0.class).putExtra("params", params));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_set_remark;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        params = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        if (params == null) {
            params = new HashMap<>();
        }
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.set_remark);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(this));
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etDescription = findViewById(R.id.et_description);
        etName.setText(params.get("name"));
        etPhone.setText(params.get("phone"));
        etDescription.setText(params.get("description"));
        findViewById(R.id.bt_ok).setOnClickListener(v -> save());
    }

    /**
     * The edited fields, as the card requests send them.
     */
    HashMap<String, String> readRemark() {
        params.put("name", etName.getText().toString().trim());
        params.put("phone", etPhone.getText().toString().trim());
        params.put("description", etDescription.getText().toString().trim());
        return params;
    }

    void save() {
        rxManager.post("set_remark", readRemark());
        ActivityUtil.finishAndHideKeybord(this);
    }
}
