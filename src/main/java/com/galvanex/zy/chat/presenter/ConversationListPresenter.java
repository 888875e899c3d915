/*
 * Keeps the chat conversation list in step with the store and the socket. pendingConversations
 * holds every known conversation. conversations holds only those with state 1, which the adapter
 * shows. onConversationsChanged rebuilds the visible list, binds the socket events and the
 * incoming-call receiver once, subscribes the channels, connects, and refreshes the badge. The
 * listener objects made in the no-argument constructor call back through the static notify helpers
 * into onNewMessage and onMessageUpdate. Those update the preview, unread count, time marker and
 * mention flag, place the row at store.getInsertPosition and save it. init and the public fields
 * must be set before events arrive; unregisterListeners undoes the binding.
 */
package com.galvanex.zy.chat.presenter;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.galvanex.zy.R;
import com.galvanex.zy.adapter.BaseListAdapter;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra0.ConversationState;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.mvp.contract.ConversationListContract;
import com.galvanex.zy.mvp.chat.core.ChatSession;
import com.galvanex.zy.mvp.chat.core.ConversationStore;
import com.galvanex.zy.mvp.model.MessageModel;
import com.galvanex.zy.util.BadgeUtil;
import com.galvanex.zy.util.BrowserUtil;
import com.galvanex.zy.util.ChannelClient;
import com.ma32767.common.baseapp.BaseApplication;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.ActivityUtil;
import com.ma32767.common.commonutils.NumberConvertUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.rx.RxManager;
import com.ma32767.p2pchat_ui.net.SocketManager;
import com.ma32767.p2pchat_ui.voip.CallSingleActivity;
import com.ma32767.p2pchat_ui.voip.VoipBroadcast;
import com.ma32767.p2pchat_ui.voip.VoipEventHandler;

import rtc.engine.kit.CallEngine;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

public class ConversationListPresenter implements ConversationListContract.View{

    public BaseListAdapter<ConversationItem> adapter;

    /**
     * Visible rows: the state 1 subset of pendingConversations. It is reassigned from
     * adapter.getAll() after each adapter change so it follows the adapter's order.
     */
    List<ConversationItem> conversations = new ArrayList<>();
    /**
     * Every known conversation, including hidden ones with state 0. onConversationsChanged
     * replaces it wholesale and addConversation appends to it. Lookups by id, tuid or code fall
     * back to this list.
     */
    private List<ConversationItem> pendingConversations = new ArrayList<>();

    public Activity activity;
    public RxManager eventBus;
    public SwitchCompat notifySwitch;
    public SwitchCompat dndSwitch;
    /**
     * Converted with BrowserUtil.toBoolean when refreshMuteSwitch sets dndSwitch; soundFlag is
     * used the same way for notifySwitch.
     */
    public int muteFlag;
    public int soundFlag;
    public LinearLayout emptyView;
    public AppCompatEditText inputField;

    ConversationState state;

    public ConversationStore store;

    ChatSession chatSession;


    private Emitter.Listener messageCreatedListener;

    private Emitter.Listener chatCreatedListener;

    private Emitter.Listener cardAppliedListener;

    private Emitter.Listener cardApprovedListener;

    /**
     * Guards registerListeners, so repeated onConversationsChanged calls bind the four socket
     * events and the receiver only once. unregisterListeners clears it.
     */
    private boolean registered;

    /**
     * Created on first registration; stays null until then, which unregisterListeners checks.
     */
    private VoipReceiver voipReceiver;


    ////////////////////////////////私有方法////////////////////////////////////////////////


    private void registerListeners(){
        if (!registered){
            registered = true;
            ChannelClient.getInstance().bind("chat.message.created", messageCreatedListener);
            ChannelClient.getInstance().bind("chat.created", chatCreatedListener);
            ChannelClient.getInstance().bind("card.applied", cardAppliedListener);
            ChannelClient.getInstance().bind("card.approved", cardApprovedListener);
            voipReceiver = new VoipReceiver();
            // Only this app's own SocketManager sends the call broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 this overload takes a flags argument. RECEIVER_NOT_EXPORTED stops
                // other apps from delivering ACTION_CALL to this receiver.
                activity.registerReceiver(voipReceiver, new IntentFilter(VoipBroadcast.ACTION_CALL), Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(voipReceiver, new IntentFilter(VoipBroadcast.ACTION_CALL));
            }
        }
    }




    ////////////////////////////////公有方法////////////////////////////////////////////////


    /**隐藏软键盘*/
    @Override
    public void finishActivity() {

        ActivityUtil.finishAndHideKeybord(activity);
    }

    @Override
    public void setInputText(String text) {
       BrowserUtil.setText(inputField, text);
    }

    @Override
    public void deleteConversation(int position) {
        // Deleting only hides the row. State 0 is saved, and the matching entry in
        // pendingConversations gets the same state. A later message for that chat finds it there
        // and sets state 1 again.
        ConversationItem item = adapter.get(position);

        item.setState(0);

        for (ConversationItem pending : pendingConversations){
            if (pending.getId() == item.getId()){
                pending.setState(item.getState());
                break;
            }
        }

        store.save(item);

        adapter.c(position);

        // Re-read so the visible list matches the adapter after the row change.
        conversations = adapter.getAll();

        // The empty view appears once the last visible row is gone.
        if (adapter.getSize() == 0){
            BrowserUtil.setVisible(emptyView, true);
        }
    }

    @Override
    public void refreshMuteSwitch() {
        dndSwitch.setChecked(BrowserUtil.toBoolean(muteFlag));
    }

    public List<ConversationItem> getConversations() {
        return  conversations;
    }

    @Override
    public void showConversations(List<ConversationItem> conversations) {
        this.conversations = conversations;
        this.adapter.a(conversations);
    }

    @Override
    public void onConversationsLoaded(CommonListResult<ConversationItem> result) {
        // Only feeds the store; the adapter is not touched here.
        store.addAll(result.getList());
    }

    @Override
    public void onConversationsChanged(List<ConversationItem> conversations) {

        // Keeps the full list by reference, then filters the state 1 items into conversations. For
        // example, states [1, 0, 1] give two visible rows and hide the empty view.
        this.pendingConversations = conversations;

        this.conversations.clear();

        for (ConversationItem item : pendingConversations){
            if (item.getState() == 1){
                this.conversations.add(item);
            }
        }

        if (this.conversations.size() > 0){
            BrowserUtil.setVisible(emptyView, false);
        } else {
            BrowserUtil.setVisible(emptyView, true);
        }

        adapter.c(this.conversations);

        ///////////////////////ws连接////////////////////

        registerListeners();

        connectChat();

        // The badge is the unread total of unmuted visible rows. The count BadgeUtil then holds is
        // posted as the red-dot event.
        BadgeUtil.setBadgeCount(activity, getTotalUnread());

        eventBus.post("un_read_red_dot", BadgeUtil.getBadgeCount());

    }

    /**
     * Subscribes one channel per single or group chat in the full list, plus the current user's
     * own channel. It then opens the socket for that user id.
     */
    public void connectChat() {

        subscribeChats(pendingConversations);

        ChannelClient.getInstance().subscribe("user." + RegionConfig.getInstance().getUserId());

        SocketManager.getInstance().connect("ws://203.0.113.10:5000/ws", RegionConfig.getInstance().getUserId(), 0);
    }

    /**
     * 获取总未读消息数
     * */
    public int getTotalUnread(){

        // Sums unread_count over visible conversations whose is_mute is 0. For example, an unmuted
        // row with 3 and a muted row with 5 give 3.
        int totalCount = 0;

        for (ConversationItem item : conversations){
            if (item.getIs_mute() == 0){
                totalCount += item.getUnread_count();
            }
        }

        return totalCount;
    }

    @Override
    public void updateNotifySwitch() {

        notifySwitch.setChecked(BrowserUtil.toBoolean(soundFlag));
    }

    public void subscribeConversationState(){

        // Receives the open or closed state that MessageListPresenter posts on attach and detach.
        eventBus.on("conversation_state_update", new ConversationStateAction(this));
    }

    /**
     * Reverses registerListeners; clearing registered lets a later onConversationsChanged bind
     * again.
     */
    public void unregisterListeners(){
        ChannelClient.getInstance().unbind("chat.message.created", messageCreatedListener);
        ChannelClient.getInstance().unbind("chat.created", chatCreatedListener);
        ChannelClient.getInstance().unbind("card.applied", cardAppliedListener);
        ChannelClient.getInstance().unbind("card.approved", cardApprovedListener);

        if (voipReceiver != null){
            activity.unregisterReceiver(voipReceiver);
        }
        registered = false;
    }

    /**
     * Supplies the objects the constructors leave unset. It must run before
     * onConversationsChanged, which uses activity and eventBus.
     */
    public void init(RxManager eventBus, AppCompatEditText inputField, Activity activity) {
        this.eventBus = eventBus;
        this.inputField = inputField;
        this.activity = activity;
    }

    //供事件监听类调用私有的消息处理方法
    static void notifyMessageUpdate(ConversationListPresenter presenter, MessageItem message) {
        presenter.onMessageUpdate(message);
    }

    static void notifyNewMessage(ConversationListPresenter presenter, MessageItem message) {
        presenter.onNewMessage(message);
    }


    ////////////////////////////////内部类///////////////////////////////////////////////


    private class VoipReceiver extends BroadcastReceiver {

        /**
         * Handles ACTION_CALL by reading the room, the media mode (audio only when the extra is
         * missing), the caller id and a comma-separated user list. It starts the incoming call in
         * CallEngine and, only if that succeeds, opens the one-to-one call screen.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (VoipBroadcast.ACTION_CALL.equals(action)){
                String room = intent.getStringExtra("room");
                boolean audioOnly = intent.getBooleanExtra("audioOnly", true);
                String inviteId = intent.getStringExtra("inviteId");
                String userList = intent.getStringExtra("userList");

                // The number of users picks the screen: only a single entry opens
                // CallSingleActivity. For example, "7" gives one entry, while "7,9" gives two and
                // opens nothing here.
                String[] users = userList.split(",");


                // CallEngine gets a fresh VoipEventHandler on every call broadcast, before
                // startIncomingCall is asked.
                CallEngine.init(new VoipEventHandler());

                if (CallEngine.getInstance().startIncomingCall(BaseApplication.getAppContext(), room, inviteId, audioOnly)){

                    ConversationItem item = null;

                    // Matched by tuid against the full list, so a hidden conversation still
                    // supplies the name and cover. inviteId is parsed with
                    // NumberConvertUtils.String2Int.
                    for (ConversationItem pending : pendingConversations){
                        if (pending.getTuid() == NumberConvertUtils.String2Int(inviteId)){
                            item = pending;
                            break;
                        }
                    }
                    // A caller with no conversation here is shown by id, without a picture.
                    String logo = item == null ? null : item.getCover();
                    String name = item == null ? inviteId : item.getMyName();

                    if (users.length == 1){
                        CallSingleActivity.openActivity(context, inviteId, false, audioOnly, name, logo);
                    }

                }
            }

        }
    }



    ///////////////////////////////构造方法/////////////////////////////////////////////////

    public ConversationListPresenter(BaseListAdapter<ConversationItem> adapter) {
        // Sets only the adapter; the listeners, state and chatSession are created only by the
        // no-argument constructor.
        this.adapter = adapter;
    }

    public ConversationListPresenter() {
        state = new ConversationState(false, null);
        chatSession = new ChatSession();
        chatSession.model = new MessageModel();
        // Each listener holds this presenter so its callback can reach the private handlers
        // through the static notify methods.
        messageCreatedListener = new ChatMessageCreatedListener(this);
        chatCreatedListener = new ChatCreatedListener(this);
        cardAppliedListener = new CardAppliedListener(this);
        cardApprovedListener = new CardApprovedListener(this);
    }

    private void markAtMe(MessageItem message, ConversationItem conv){
        // Splits at_tcid into user ids and sets the mention flag on a match with the current user.
        // A message that does not mention the user leaves an earlier flag unchanged.
        for (String userId : BrowserUtil.split(message.getAt_tcid())){
            if (RegionConfig.getInstance().getUserId().equals(userId)){
                conv.setAtMe(true);
                break;
            }
        }
    }

    private void updatePreview(ConversationItem conv, MessageItem message){
        // Type "1" shows the text, and "2" to "4" show a localized label. Any other type leaves
        // content null, which is stored as the preview.
        String content = null;
        switch (message.getType()){
            case "1":
                content = message.getContent();
                break;
            case "2":
                content = activity.getString(R.string.picture);
                break;
            case "3":
                content = activity.getString(R.string.file);
                break;
            case "4":
                content = activity.getString(R.string.audio_0);
                break;
        }
        conv.setMessage_content(content);

    }

    /**
     * 添加新会话（暂时添加到内存中）
     * */
    void addConversation(ConversationItem item){

        // Items whose id is already known are ignored. A new item gets a code built from its type:
        // type 1 with single_id 12 gives "a12", type 2 with group_id 5 gives "b5", and anything
        // else gives "c". The message handlers match chats by comparing this code with the
        // message's chat code.
        boolean add = true;

        for (ConversationItem pending : pendingConversations){
            if (pending.getId() == item.getId()){
                add = false;
                break;
            }
        }

        if (add){
            switch (item.getType()){
                case 1:
                    item.setCode("a" + item.getSingle_id());
                    break;
                case 2:
                    item.setCode("b" + item.getGroup_id());
                    break;
                default:
                    item.setCode("c");
                    break;
            }

            //保存到内存中
            pendingConversations.add(item);
            // Subscribes only this chat's channel instead of the whole list.
            subscribeConversation(item);
            store.add(item);
        }
    }

    /**
     * 订阅会话事件
     * */
    private void subscribeConversation(ConversationItem conversation){
        List<ConversationItem> list = new ArrayList<>();
        list.add(conversation);
        subscribeChats(list);
    }

    /**
     * 订阅会话事件
     * */
    private void subscribeChats(List<ConversationItem> chats){

        // Single chats use "chat." plus single_id, and groups use "chat.group." plus group_id.
        // Other types get no subscription.
        for (ConversationItem chat : chats){
            switch (chat.getType()){
                case 1:
                    ChannelClient.getInstance().subscribe("chat." + chat.getSingle_id());
                    break;

                case 2:
                    ChannelClient.getInstance().subscribe("chat.group." + chat.getGroup_id());
                    break;
            }
        }
    }

    //收到新消息后更新会话列表的预览内容和未读数，并更新内存中缓存的数据
    private void onNewMessage(MessageItem message){
        // Searches the visible rows first, then the hidden full list. A match gets one more
        // unread, a new preview, a time marker, a mention check and a fresh last_time. It is then
        // placed at store.getInsertPosition and saved. A hidden match is also set to state 1 so it
        // shows again. message_new is posted only for unmuted chats, after the sender's nickname
        // is copied onto the conversation.
        boolean found = false;
        ConversationItem item;

        for (int i = 0; i < conversations.size(); i++){
            item = conversations.get(i);
            //在会话列表中找到这条消息的会话
            if (item.getCode().equals(message.getChat_code())){
                found = true;

                item.setUnread_count(item.getUnread_count() + 1);
                updatePreview(item, message);
                updateShowTime(message, item);
                markAtMe(message, item);
                item.setLast_time(TimeUtil.getCurrentTimestampForPhp());

                //把修改过预览内容的会话移动到新位置

                adapter.c(i);

                adapter.a(store.getInsertPosition(item), item);

                // conversations is reassigned inside the loop; the break below stops the loop from
                // going on over the new list.
                conversations = adapter.getAll();

                //保存到内存中
                store.save(item);

                //未开启免打扰时，才发送新消息事件

                if (item.getIs_mute() == 0) {
                    item.setNickname(message.getNickname());
                    eventBus.post("message_new", item);
                }

                break;
            }
        }

        if (!found){
            for (int i = 0; i < pendingConversations.size(); i++){
                item = pendingConversations.get(i);
                if (item.getCode().equals(message.getChat_code())){
                    found = true;

                    // If no row is visible yet, the empty view is hidden because this conversation
                    // is about to appear.
                    if (adapter.getSize() == 0){
                        BrowserUtil.setVisible(emptyView, false);
                    }

                    item.setState(1);
                    item.setUnread_count(item.getUnread_count() + 1);
                    updatePreview(item, message);
                    updateShowTime(message, item);
                    markAtMe(message, item);
                    item.setLast_time(TimeUtil.getCurrentTimestampForPhp());

                    adapter.a(store.getInsertPosition(item), item);

                    conversations = adapter.getAll();

                    //保存到内存中
                    store.save(item);

                    //未开启免打扰时，才发送新消息事件
                    if (item.getIs_mute() == 0) {
                        item.setNickname(message.getNickname());
                        eventBus.post("message_new", item);
                    }

                    break;
                }
            }
        }
    }

    /**
     * Same search as onNewMessage, but without unread, mention or event changes. A visible match
     * returns at once; a hidden one is revived with state 1.
     */
    private void onMessageUpdate(MessageItem message){

        ConversationItem item;
        for (int i = 0; i < conversations.size(); i++){
            item = conversations.get(i);
            //在当前会话列表中找到这条消息的会话
            if (item.getCode().equals(message.getChat_code())){

                updatePreview(item, message);
                updateShowTime(message, item);
                item.setLast_time(TimeUtil.getCurrentTimestampForPhp());

                //把修改过预览内容的会话移动到新位置
                adapter.c(i);

                adapter.a(store.getInsertPosition(item), item);
                conversations = adapter.getAll();

                //保存到内存中
                store.save(item);

                return;
            }
        }

        for (int i = 0; i < pendingConversations.size(); i++){
            item = pendingConversations.get(i);
            if (item.getCode().equals(message.getChat_code())){
                if (adapter.getSize() == 0){
                    BrowserUtil.setVisible(emptyView, false);
                }

                item.setState(1);
                updatePreview(item, message);
                updateShowTime(message, item);
                item.setLast_time(TimeUtil.getCurrentTimestampForPhp());

                adapter.a(store.getInsertPosition(item), item);
                conversations = adapter.getAll();

                //保存到内存中
                store.save(item);

                break;
            }
        }
    }

    private void updateShowTime(MessageItem message, ConversationItem conv){
        // Marks the message only when it is more than 300 after the last shown time, and then
        // moves that reference. For example, with a reference of 1000, a ctime of 1301 is marked
        // but 1300 is not.
        if ((message.getCtime() - conv.getLastShowTimeTimestamp()) > 300){
            message.setShowTime(true);
            conv.setLastShowTimeTimestamp(message.getCtime());
        }
    }
}
