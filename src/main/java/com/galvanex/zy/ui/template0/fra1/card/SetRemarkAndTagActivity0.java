/*
 * Edits the remark of a card before the card is added. initView fills three fields from the map
 * passed to start and builds the tag editor, and the OK button runs save. save copies the trimmed
 * field text and the editor's tags into that same map and posts it on "set_remark", where
 * SetRemarkAction and SetUserCardRemarkAction merge it into their pages; nothing is sent to the
 * server here. initTagEditor and readTags are static so that SetRemarkAndTagActivity1 can share
 * them.
 */
package com.galvanex.zy.ui.template0.fra1.card;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.TagEditorAdapter;
import com.galvanex.zy.adapter.TagSimpleAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.Collections;
import java.util.HashMap;

/**
 * Remark of a card that is not in the holder yet: the remark name, phone, description and tags go
 * back on "set_remark" and are sent with the add request.
 */
public class SetRemarkAndTagActivity0 extends MyBaseActivity {

    EditText etName;
    EditText etPhone;
    EditText etDescription;
    TagEditorAdapter tagEditor;
    /**
     * Starts as the map from the intent; after readRemark it also holds the edited values, and it
     * is the map that save posts.
     */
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
        // The serializable extra is read back as a HashMap; when no extra was given, the screen
        // starts from an empty map.
        params = (HashMap<String, String>) getIntent().getSerializableExtra("params");
        if (params == null) {
            params = new HashMap<>();
        }
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.set_remark);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(this));
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etDescription = findViewById(R.id.et_description);
        // A missing key yields null, which a TextView shows as empty text.
        etName.setText(params.get("name"));
        etPhone.setText(params.get("phone"));
        etDescription.setText(params.get("description"));
        // Built after the field lookups; it looks up its own rv_tag and rv views in this layout.
        tagEditor = initTagEditor(this);
        findViewById(R.id.bt_ok).setOnClickListener(v -> save());
    }

    /**
     * The tag editor of the remark screens: the card's tags, the input row last, a typed name
     * matched against the user's tags (GET api/tag) listed below.
     */
    static TagEditorAdapter initTagEditor(MyBaseActivity activity) {
        // The suggestion adapter is created first because the editor takes it in its constructor.
        TagSimpleAdapter tags = new TagSimpleAdapter(activity, R.layout.adapter_tag_1);
        TagEditorAdapter editor = new TagEditorAdapter(activity, tags);
        editor.a(Collections.singletonList(new TagItem()));
        RecyclerView rvTag = activity.findViewById(R.id.rv_tag);
        rvTag.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(activity));
        rvTag.setAdapter(editor);
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(activity));
        rv.setAdapter(tags);
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "limit", "100");
        // The request is tied to the activity's rxManager. The editor is returned at once, and the
        // suggestions fill in when the list arrives.
        activity.rxManager.add(ApiFactory.createDefaultService().getTagList(params, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new RxSubscriber<CommonListResult<TagItem>>(activity) {
                    @Override
                    protected void onSuccess(CommonListResult<TagItem> result) {
                        tags.a(result.getList());
                    }
                }));
        return editor;
    }

    /** Puts the editor's tags in the fields: the ids of the user's tags, the names of new ones. */
    static HashMap<String, String> readTags(TagEditorAdapter editor, HashMap<String, String> fields) {
        // Both keys go into the passed map, which is also the return value. Callers can therefore
        // hand in the remark map itself or a fresh one; SetRemarkAndTagActivity1.save passes a
        // fresh one to keep the tags out of its remark.
        ParamsUtils.put(fields, "tag_ids", editor.getExistingTagIds());
        ParamsUtils.put(fields, "tag_names", editor.getNewTagNames());
        return fields;
    }

    /**
     * The edited fields and tags, as the card requests send them.
     */
    HashMap<String, String> readRemark() {
        // Overwrites the loaded values. A cleared field is stored as an empty string, not removed,
        // so a listener that merges the map clears that field on its side too.
        params.put("name", etName.getText().toString().trim());
        params.put("phone", etPhone.getText().toString().trim());
        params.put("description", etDescription.getText().toString().trim());
        return readTags(tagEditor, params);
    }

    void save() {
        // The map is posted before the screen closes. For example, typing only "Li" as the name
        // posts name="Li", phone="" and description="", plus whatever tag keys readTags added.
        rxManager.post("set_remark", readRemark());
        ActivityUtil.finishAndHideKeybord(this);
    }
}
