/*
 * Holds one conversation both as a greenDAO table row and as a Parcelable, so one object serves
 * the database, the server answer and a chat screen's intent. Fields keep the server's snake_case
 * names, each with a plain getter and setter. The parcel constructor and writeToParcel must keep
 * the same field order. After the parcel round trip ChatDetailActivity reads code and myName, and
 * the listeners compare code with message chat codes.
 */
package com.galvanex.zy.entity.fra0;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One conversation of the user's list (GET api/chat), kept in the local database by
 * ConversationItemDao. type 1 is a single chat (single_id, tuid), 2 a group chat (group_id); code
 * ("a" + single_id, "b" + group_id) names it in the messages' chat_code. state 1 shows it in the
 * list, 0 hides it. The unread count, preview, @me flag and show-time mark are kept locally.
 */
@Entity
public class ConversationItem implements Parcelable {

    /**
     * The local primary key, a primitive long, so it is 0 rather than null until set.
     */
    @Id
    private long id;
    private int myId;
    private int type;
    private int tuid;
    private int single_id;
    private int group_id;
    /**
     * Matched with String.equals against a message's chat_code, so any difference in case or
     * prefix makes the message count as another chat's.
     */
    private String code;
    private String name;
    /**
     * Shown as the chat screen's title and handed to the message list as its title.
     */
    private String myName;
    private String member_name;
    private String nickname;
    private String cover;
    private int state;
    private int unread_count;
    /**
     * Kept as ints; nothing here limits them to 0 or 1.
     */
    private int is_mute;
    private int is_sticky;
    private String message_content;
    private String last_time;
    private boolean atMe;
    private int lastShowTimeTimestamp;
    private String regionId;

    /**
     * Lets getParcelableExtra rebuild the item on the chat screen, and newArray supports arrays of
     * items.
     */
    public static final Creator<ConversationItem> CREATOR = new Creator<ConversationItem>() {
        @Override
        public ConversationItem createFromParcel(Parcel in) {
            return new ConversationItem(in);
        }

        @Override
        public ConversationItem[] newArray(int size) {
            return new ConversationItem[size];
        }
    };

    /**
     * Fields stay at 0, false or null until setters or JSON parsing fill them.
     */
    public ConversationItem() {
    }

    /**
     * Sets all twenty-one fields in declaration order, the same order the parcel uses.
     */
    public ConversationItem(long id, int myId, int type, int tuid, int single_id, int group_id, String code,
                            String name, String myName, String member_name, String nickname, String cover,
                            int state, int unread_count, int is_mute, int is_sticky, String message_content,
                            String last_time, boolean atMe, int lastShowTimeTimestamp, String regionId) {
        this.id = id;
        this.myId = myId;
        this.type = type;
        this.tuid = tuid;
        this.single_id = single_id;
        this.group_id = group_id;
        this.code = code;
        this.name = name;
        this.myName = myName;
        this.member_name = member_name;
        this.nickname = nickname;
        this.cover = cover;
        this.state = state;
        this.unread_count = unread_count;
        this.is_mute = is_mute;
        this.is_sticky = is_sticky;
        this.message_content = message_content;
        this.last_time = last_time;
        this.atMe = atMe;
        this.lastShowTimeTimestamp = lastShowTimeTimestamp;
        this.regionId = regionId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later read, so values land in the wrong
     * fields.
     */
    protected ConversationItem(Parcel in) {
        id = in.readLong();
        myId = in.readInt();
        type = in.readInt();
        tuid = in.readInt();
        single_id = in.readInt();
        group_id = in.readInt();
        code = in.readString();
        name = in.readString();
        myName = in.readString();
        member_name = in.readString();
        nickname = in.readString();
        cover = in.readString();
        state = in.readInt();
        unread_count = in.readInt();
        is_mute = in.readInt();
        is_sticky = in.readInt();
        message_content = in.readString();
        last_time = in.readString();
        // atMe travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        atMe = in.readByte() != 0;
        lastShowTimeTimestamp = in.readInt();
        regionId = in.readString();
    }

    /**
     * Null strings are carried through writeString and readString unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(myId);
        dest.writeInt(type);
        dest.writeInt(tuid);
        dest.writeInt(single_id);
        dest.writeInt(group_id);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(myName);
        dest.writeString(member_name);
        dest.writeString(nickname);
        dest.writeString(cover);
        dest.writeInt(state);
        dest.writeInt(unread_count);
        dest.writeInt(is_mute);
        dest.writeInt(is_sticky);
        dest.writeString(message_content);
        dest.writeString(last_time);
        dest.writeByte((byte) (atMe ? 1 : 0));
        dest.writeInt(lastShowTimeTimestamp);
        dest.writeString(regionId);
    }

    @Override
    public int describeContents() {
        // 0, since the item holds no file descriptors.
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMyId() {
        return myId;
    }

    public void setMyId(int myId) {
        this.myId = myId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTuid() {
        return tuid;
    }

    public void setTuid(int tuid) {
        this.tuid = tuid;
    }

    public int getSingle_id() {
        return single_id;
    }

    public void setSingle_id(int single_id) {
        this.single_id = single_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUnread_count() {
        return unread_count;
    }

    /**
     * The count is stored as given; nothing here keeps it from going negative.
     */
    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }

    public int getIs_mute() {
        return is_mute;
    }

    public void setIs_mute(int is_mute) {
        this.is_mute = is_mute;
    }

    public int getIs_sticky() {
        return is_sticky;
    }

    public void setIs_sticky(int is_sticky) {
        this.is_sticky = is_sticky;
    }

    public String getMessage_content() {
        return message_content;
    }

    public void setMessage_content(String message_content) {
        this.message_content = message_content;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public boolean isAtMe() {
        return atMe;
    }

    public void setAtMe(boolean atMe) {
        this.atMe = atMe;
    }

    public int getLastShowTimeTimestamp() {
        return lastShowTimeTimestamp;
    }

    public void setLastShowTimeTimestamp(int lastShowTimeTimestamp) {
        this.lastShowTimeTimestamp = lastShowTimeTimestamp;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
