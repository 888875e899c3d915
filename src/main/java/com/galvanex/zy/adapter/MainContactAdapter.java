/*
 * Adapter for the main contacts list, which mixes contact rows with a lay_fra_1 entry block.
 * Contact rows show the name and an avatar loaded through GlideImageHelper. The entry block shows
 * a new-card dot read from shared preferences, and for TYPE_PLAIN holders it gets click listeners
 * on rel_new_card, line_organization, line_sign and line_school_number.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.SPUtils;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxManager;

public class MainContactAdapter extends g_2<ContactItem>{

    public static final int TYPE_CLICKABLE = 0;
    public static final int TYPE_PLAIN = 1;

    private RxManager requestHelper;

    public MainContactAdapter(Context context, RxManager requestHelper) {
        super(context, new MainContactTypeSupport());
        this.requestHelper = requestHelper;
        l=false;
        a(new MainContactItemListener(this));
    }

    private void updateNewCardDot(b_2 holder, ContactItem data) {
        // The preference key joins "new_card" with the current user id, so each user keeps a
        // separate flag; for user id 42 the key is "new_card42".
        holder.setVisible(R.id.tv_dot, SPUtils.getSharedBooleanData("new_card"+ RegionConfig.getInstance().getUserId()));
    }

    @Override
    protected void b(ViewGroup parent, b_2 holder, int itemType) {
        // Only TYPE_PLAIN holders get these four listeners; other item types get none here.
        switch (itemType) {
            case TYPE_PLAIN:
                holder.setOnClickListener(R.id.rel_new_card,new NewCardClickListener(this));
                holder.setOnClickListener(R.id.line_organization,new OrganizationClickListener(this));
                holder.setOnClickListener(R.id.line_sign,new TagEntryClickListener(this));
                holder.setOnClickListener(R.id.line_school_number,new SchoolNoClickListener(this));
                break;
        }
    }

    @Override
    public void a(b_2 holder, ContactItem data) {
        // Binding is chosen by the holder's layout id; any layout other than these two is left
        // unbound.
        switch (holder.getLayoutId()) {
            case R.layout.adapter_contact:
                bindContact(holder, data);
                break;
            case R.layout.lay_fra_1:
                updateNewCardDot(holder, data);
                break;
        }
    }

    private void bindContact(b_2 holder, ContactItem data) {
        holder.setText(R.id.tv_name, data.getMyName());
        GlideImageHelper.loadAvatar(a, (ImageView) holder.getView(R.id.iv_avatar), data.getAvatar());
    }

}
