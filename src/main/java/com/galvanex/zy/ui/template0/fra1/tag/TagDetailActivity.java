/*
 * Shows one tag. The name passed to start fills both the title and an editable field. The cards
 * under the tag are loaded by tag id into a TagSimpleAdapter that uses the contact row layout. A
 * tapped card opens CardDetailActivity1, and the OK button runs rename, which PUTs the new name
 * and leaves the result to TagRenameCallback.
 */
package com.galvanex.zy.ui.template0.fra1.tag;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.i;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.TagSimpleAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra1.TagItem;
import com.galvanex.zy.ui.template0.fra1.card.CardDetailActivity1;
import com.galvanex.zy.util.GridLayoutUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.ma32767.common.rx.RxSubscriber;

import java.util.HashMap;

/**
 * One tag: its name, which can be changed (PUT api/tag/{id}); the tag list reloads after. Below,
 * the tag's cards (GET api/card/tag), each opening its card.
 */
public class TagDetailActivity extends MyBaseActivity implements i<TagItem> {

    EditText etName;
    /**
     * Taken from the "id" extra and 0 when that extra is missing. It is used both for the card
     * query and for the rename request.
     */
    int tagId;

    /**
     * The name travels with the id, so the page can show it before any request returns.
     */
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
        // The title keeps this starting name; rename does not change it.
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_title)).setText(name);
        ((Toolbar) findViewById(R.id.t_bar)).setNavigationOnClickListener(v -> ActivityUtil.finishAndHideKeybord(this));
        etName = findViewById(R.id.et_name);
        etName.setText(name);
        findViewById(R.id.bt_ok).setOnClickListener(v -> rename());
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(GridLayoutUtil.createLinearLayoutManager(context));
        // This is the same adapter class as the tag suggestions, given the contact row layout; the
        // cards arrive as TagItem values.
        TagSimpleAdapter cards = new TagSimpleAdapter(context, R.layout.adapter_contact);
        cards.a(this);
        rv.setAdapter(cards);
        HashMap<String, String> params = new HashMap<>();
        // The cards are queried by tag_id alone.
        ParamsUtils.put(params, "tag_id", tagId);
        rxManager.add(ApiFactory.createDefaultService().getCardTag(params, ApiFactory.getBaseUrl())
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new RxSubscriber<CommonListResult<TagItem>>(context) {
                    @Override
                    protected void onSuccess(CommonListResult<TagItem> result) {
                        cards.a(result.getList());
                    }
                }));
    }

    /** A card of the tag (its id and name) opens its detail. */
    @Override
    public void b(ViewGroup parent, View view, TagItem card, int position) {
        // The card's id from the list goes to the detail page of a held card.
        CardDetailActivity1.start(context, card.getId());
    }

    @Override
    public boolean a(ViewGroup parent, View view, TagItem card, int position) {
        // Always returns false for this event.
        return false;
    }

    void rename() {
        // Trimmed, so " work " is sent as "work" and an all-space name is refused below.
        String name = etName.getText().toString().trim();
        // With an empty name, the user gets a toast and no request is sent.
        if (FormatUtil.stringIsEmpty(name)) {
            ToastUitl.showShort(R.string.tag_name_empty);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "name", name);
        rxManager.add(ApiFactory.createDefaultService().updateTag(tagId, params)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new TagRenameCallback(this)));
    }
}
