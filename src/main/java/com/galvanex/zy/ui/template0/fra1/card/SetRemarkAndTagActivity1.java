package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.util.HashMap;

/**
 * Remark of a card in the holder: saved on the server (PUT api/card/{id}), then handed back on
 * "update_remark".
 */
public class SetRemarkAndTagActivity1 extends MyBaseActivity {

    EditText etName;
    EditText etPhone;
    EditText etDescription;
    HashMap<String, String> params;
    int cardId;

    /**
     * The map holds the saved fields (name, phone, description); the nickname is the hint of an
     * empty remark name.
     */
    public static void start(Context context, int cardId, HashMap<String, String> params, String nickname) {
        context.startActivity(new Intent(context, SetRemarkAndTagActivity1.class)
                .putExtra("id", cardId)
                .putExtra("params", params)
                .putExtra("nickname", nickname));
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_set_remark;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        cardId = getIntent().getIntExtra("id", 0);
        params = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        if (params == null) {
            params = new HashMap<>();
        }
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.set_remark);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(this));
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etDescription = findViewById(R.id.et_description);
        etName.setHint(getIntent().getStringExtra("nickname"));
        etName.setText(params.get("name"));
        etPhone.setText(params.get("phone"));
        etDescription.setText(params.get("description"));
        findViewById(R.id.bt_ok).setOnClickListener(v -> save());
    }

    void save() {
        params.put("name", etName.getText().toString().trim());
        params.put("phone", etPhone.getText().toString().trim());
        params.put("description", etDescription.getText().toString().trim());
        rxManager.add(ApiFactory.createDefaultService().updateMyDisclosure(cardId + "", params)
                .a(RxSchedulerUtil.applySchedulers())
                .a(new RemarkSaveSubscriber(this, context)));
    }
}
