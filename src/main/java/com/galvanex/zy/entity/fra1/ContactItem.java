/*
 * Models one list entry that the index-bar library can sort and group: getTarget() gives it the
 * shown name, which getMyName() picks from name and nickname. myType marks the fixed top row,
 * while selected and fixed hold picker state that screens set and read. setMyType returns this, so
 * it can be chained where the item is built.
 */
package com.galvanex.zy.entity.fra1;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * A name card in the user's contacts, or a member of a group chat; indexed by the name it shows.
 */
public class ContactItem extends BaseIndexPinyinBean {

    private int id;
    private int tuid;
    private int tcid;
    private int chat_id;
    private String name;
    private String nickname;
    private String avatar;
    private int state;
    /** 1 for the fixed entry at the top of the contact list, 0 for a contact. */
    private int myType;
    /** Chosen in a member picker; a fixed one is already in the group and can't be unchosen. */
    private boolean selected;
    private boolean fixed;

    public int getId() {
        return id;
    }

    public int getTuid() {
        return tuid;
    }

    public int getTcid() {
        return tcid;
    }

    public int getChat_id() {
        return chat_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The name given to the card, else the user's nickname.
     */
    public String getMyName() {
        // Falls back when name is null or empty: with no name and the nickname "Ann" it gives
        // "Ann", and with both null it gives null.
        return name == null || name.isEmpty() ? nickname : name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMyType() {
        return myType;
    }

    /**
     * Returns this, so a new item can be created, typed and added in one expression.
     */
    public ContactItem setMyType(int myType) {
        this.myType = myType;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    @Override
    public String getTarget() {
        String myName = getMyName();
        // Returns "" instead of null, so this method never hands the pinyin index a null when both
        // name and nickname are missing.
        return myName == null ? "" : myName;
    }
}
