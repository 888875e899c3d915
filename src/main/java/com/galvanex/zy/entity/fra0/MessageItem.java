/*
 * Holds one chat message both as a greenDAO row and as the JSON shape the server and the socket
 * send. ChatMessageListener fills conversationId and synced before saving, and ChatDetailActivity
 * sends the same type codes and field names. NextPageAction pages backwards by the id of the first
 * shown row, and the playing flag comes from BaseVoiceItem.
 */
package com.galvanex.zy.entity.fra0;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One chat message (GET/POST api/chat/message, and the realtime chat.message.created event), kept
 * in the local database by MessageItemDao under its conversation. type "1" text, "2" picture
 * (pics: the URLs, comma-separated), "3" file (file_name, file_size, file_url), "4" voice
 * (file_url, duration in seconds); chat_code names the conversation ("a" + single_id or
 * "b" + group_id); at_tcid lists the user ids it @mentions, comma-separated; ctime is in seconds.
 * synced marks the rows that came from the server, showTime the rows that show their time.
 */
@Entity
public class MessageItem extends BaseVoiceItem {

    /**
     * NextPageAction takes the first shown row's id, cast to int, as the bound for the older page.
     */
    @Id
    private long id;
    /**
     * ChatMessageListener sets this to chat_code before saving, so all of a conversation's rows
     * share its code.
     */
    private String conversationId;
    private int single_id;
    private int group_id;
    /**
     * Compared as text with the current user's id to tell the user's own messages apart.
     */
    private int uid;
    private String nickname;
    private String avatar;
    /**
     * A string, not a number; ChatDetailActivity sends "1" to "4" and compares with "2".equals.
     */
    private String type;
    private String content;
    /**
     * For example, "3,7" mentions users 3 and 7.
     */
    private String at_tcid;
    private String chat_code;
    /**
     * For example, "x.jpg,y.jpg" is two pictures.
     */
    private String pics;
    private String file_name;
    /**
     * Already formatted text, as ChatDetailActivity sends a short size string rather than a byte
     * count.
     */
    private String file_size;
    private String file_url;
    /**
     * Whole seconds, because ChatDetailActivity rounds the recording length before it uploads.
     */
    private int duration;
    private int ctime;
    /**
     * ChatMessageListener sets this to true for messages taken from the socket.
     */
    private boolean synced;
    private boolean showTime;

    /**
     * An empty item, filled afterwards by JSON parsing or setters.
     */
    public MessageItem() {
    }

    /**
     * Sets every field in declaration order.
     */
    public MessageItem(long id, String conversationId, int single_id, int group_id, int uid, String nickname,
                       String avatar, String type, String content, String at_tcid, String chat_code, String pics,
                       String file_name, String file_size, String file_url, int duration, int ctime,
                       boolean synced, boolean showTime) {
        this.id = id;
        this.conversationId = conversationId;
        this.single_id = single_id;
        this.group_id = group_id;
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.type = type;
        this.content = content;
        this.at_tcid = at_tcid;
        this.chat_code = chat_code;
        this.pics = pics;
        this.file_name = file_name;
        this.file_size = file_size;
        this.file_url = file_url;
        this.duration = duration;
        this.ctime = ctime;
        this.synced = synced;
        this.showTime = showTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAt_tcid() {
        return at_tcid;
    }

    public void setAt_tcid(String at_tcid) {
        this.at_tcid = at_tcid;
    }

    public String getChat_code() {
        return chat_code;
    }

    public void setChat_code(String chat_code) {
        this.chat_code = chat_code;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCtime() {
        return ctime;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public boolean getSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }
}
