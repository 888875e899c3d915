/*
 * Edits the remark and tags of a card that is already held. save writes the trimmed fields into
 * params and collects the tags into a separate map. If there are any tags, it sends them first
 * with the card id, and only when that request succeeds does saveRemark PUT params for the card.
 * RemarkSaveSubscriber then posts "update_remark" and closes the screen; if the tag request fails,
 * the remark is never sent.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.TagEditorAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonResult;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.HashMap;

/**
 * Remark and tags of a card in the holder: the tags put on the card (POST api/card/tag), then the
 * remark saved on the server (PUT api/card/{id}) and handed back on "update_remark".
 */
public class SetRemarkAndTagActivity1 extends MyBaseActivity {

    EditText etName;
    EditText etPhone;
    EditText etDescription;
    TagEditorAdapter tagEditor;
    HashMap<String, String> params;
    /**
     * Read from the "id" extra and 0 when that extra is missing. It serves both as tcid and as the
     * path id of the remark PUT.
     */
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
        // The nickname is only a hint, so an empty remark name is sent as an empty string, not as
        // the nickname.
        etName.setHint(getIntent().getStringExtra("nickname"));
        etName.setText(params.get("name"));
        etPhone.setText(params.get("phone"));
        etDescription.setText(params.get("description"));
        tagEditor = SetRemarkAndTagActivity0.initTagEditor(this);
        findViewById(R.id.bt_ok).setOnClickListener(v -> save());
    }

    void save() {
        params.put("name", etName.getText().toString().trim());
        params.put("phone", etPhone.getText().toString().trim());
        params.put("description", etDescription.getText().toString().trim());
        // A fresh map keeps tag_ids and tag_names out of params. The remark PUT and the
        // "update_remark" event therefore carry only name, phone, description and any keys the map
        // arrived with.
        HashMap<String, String> tags = SetRemarkAndTagActivity0.readTags(tagEditor, new HashMap<>());
        // With no tags to attach, save goes straight to the remark request.
        if (tags.isEmpty()) {
            saveRemark();
            return;
        }
        ParamsUtils.put(tags, "tcid", cardId);
        rxManager.add(ApiFactory.createDefaultService().createCardTag(tags)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new RxSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        // TagActivity reloads its list on this event, since the card counts per
                        // tag or the set of tags may have changed.
                        rxManager.post("tag_list_update", null);
                        saveRemark();
                    }
                }));
    }

    void saveRemark() {
        rxManager.add(ApiFactory.createDefaultService().updateMyDisclosure(cardId + "", params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new RemarkSaveSubscriber(this, context)));
    }
}
