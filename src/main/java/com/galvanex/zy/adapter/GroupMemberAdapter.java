/*
 * Shows group members as avatar and name, plus an add button item drawn from addAvatarRes instead
 * of contact data. AvatarTypeSupport picks the view types, and ContactItemClickListener,
 * registered at construction, handles taps. getContacts returns the members without the trailing
 * add item, and updateMyName renames the current user's entry in place.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra1.ContactItem;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.glideUtil.GlideImageHelper;

import java.util.ArrayList;

/**
 * 联系人列表适配器
 * 包含一个 添加按钮
 */

public class GroupMemberAdapter extends g_2<ContactItem>{

    /**
     * Items of this view type bind the add button; every other type binds a contact.
     */
    public static final int TYPE_ADD=1;
    /**
     * Package-visible, 0 until setChatId or setGroupId runs.
     */
    int chatId;
    int groupId;
    private int addAvatarRes=R.mipmap.add_member_0; //默认为添加按钮样式

    public GroupMemberAdapter(Context context) {
        this(context, false);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public GroupMemberAdapter(Context context, boolean isShop) {
        super(context,new AvatarTypeSupport());
        // isShop is assigned to the inherited l; the one-argument constructor passes false.
        this.l =isShop;
        a(new ContactItemClickListener(this));
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    /**
     * Only the next bind of the add item picks this up; nothing is refreshed here.
     */
    public void setAddAvatar(int resId){
        this.addAvatarRes=resId;
    }

    @Override
    public void a(com.aspsine.irecyclerview.c.b_2 helper, ContactItem item){
        // The add item ignores the item data: the name is cleared and the avatar comes from
        // addAvatarRes.
        if(helper.getItemViewType()==TYPE_ADD){
            //显示 添加按钮
            helper.setText(R.id.tv_name,null);
            helper.setImageResource(R.id.iv_avatar,addAvatarRes);
        }else {
            helper.setText(R.id.tv_name,item.getMyName());
            // Contact avatars load from the item's address through GlideImageHelper, unlike the
            // add button's local resource.
            GlideImageHelper.loadAvatar(a, (ImageView) helper.getView(R.id.iv_avatar),
                    item.getAvatar());
        }
    }

    public ArrayList<ContactItem> getContacts(){
        ArrayList<ContactItem> contacts=new ArrayList<>();
        // Stops one short of getSize(), leaving out the last entry, which is taken to be the add
        // button. A size of 0 or 1 gives an empty list.
        for (int i = 0; i < getSize()-1; i++) {
            contacts.add(get(i));
        }
        return contacts;
    }

    public void updateMyName(String myNewName){
        // Scans every entry, the add item included.
        for (int i = 0; i < getSize(); i++) {
            ContactItem item=get(i);
            // Uids are compared as strings. Only the first match is renamed and refreshed.
            if(RegionConfig.getInstance().getUid().equals(""+item.getTuid())){
                // For uid "42", the entry whose tuid is 42 takes the new name.
                item.setName(myNewName);
                notifyItemChanged(i);
                break;
            }
        }
    }
}
