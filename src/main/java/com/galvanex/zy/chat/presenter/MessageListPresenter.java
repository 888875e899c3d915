/*
 * Runs one chat room's message list. The full constructor builds the recycler with ChatAdapter and
 * a load-more footer, installs the input callback unless the room is read-only, and registers
 * event-bus actions. After the first history load, attach binds the socket message listener, posts
 * an open conversation_state_update with the title, and cancels the room's notification. exit
 * detaches and posts a closed state. New messages arrive through notifyAppendMessage and older
 * pages through onMessagesLoaded; after each change markTimes recomputes which rows show a time.
 */
package com.galvanex.zy.chat.presenter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galvanex.zy.R;
import com.galvanex.zy.adapter.ChatAdapter;
import com.galvanex.zy.entity.common.CommonListResult;
import com.galvanex.zy.entity.fra0.ConversationState;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.mvp.contract.MessageListContract;
import com.galvanex.zy.mvp.chat.core.ChatSession;
import com.galvanex.zy.service.TranspondService;
import com.galvanex.zy.util.ChannelClient;
import com.galvanex.zy.util.GridLayoutUtil;
import com.galvanex.zy.views.AtEditText;
import com.galvanex.zy.views.VoiceView;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.rx.RxManager;
import com.ma32767.common.rx.RxSchedulers;

import io.socket.emitter.Emitter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class MessageListPresenter implements MessageListContract.View {

    public Integer maxId;

    public Integer minId;

    private LinearLayoutManager layoutManager;
    BaseActivity activity;
    AtEditText inputView;
    IRecyclerView recyclerView;
    ChatAdapter adapter;

    private String roomName;

    private boolean readOnly;

    /**
     * Set by attach and cleared by detach, so onRefresh and onHistoryLoaded bind the listener only
     * once.
     */
    private boolean attached;

    public int notificationId;

    private Emitter.Listener messageListener;

    private RxManager eventBus;

    public String draft;

    ChatSession chatSession;

    /**
     * Content of the adapter's first item when attach runs, or null if the adapter is empty.
     */
    private String lastContent;

    public String title;

    LoadMoreFooterView footerView;




    ////////////////////////////////私有方法/////////////////////////////////////////////

    private void detach(){
        ChannelClient.getInstance().unbind("chat.message.created", messageListener);
        // The closed state carries no title; ConversationListPresenter receives it through
        // conversation_state_update.
        ConversationState state = new ConversationState(false, null);
        eventBus.post("conversation_state_update", state);
        attached = false;
    }

    private void attach(){
        if (!attached){
            attached = true;
            ChannelClient.getInstance().bind("chat.message.created", messageListener);
            ConversationState state = new ConversationState(true, title);
            eventBus.post("conversation_state_update", state);
            eventBus.post("cancle_notification", notificationId);

            if (adapter.getSize() > 0){
                lastContent = adapter.get(0).getContent();
            } else {
                lastContent = null;
            }
        }
    }


    ///////////////////////////////公有方法///////////////////////////////////////////////////

    /***
     * 首次加载聊天记录之后
     * */
    public void onViewReady(){

    }

    public void loadNextPage(){

        // Waits 200 ms, then runs NextPageAction on the schedulers RxSchedulers.apply sets. The
        // subscription is kept in eventBus.
        eventBus.add(Observable.timer(200L, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.apply())
                .subscribe(new NextPageAction(this)));
    }


    private void stopVoice(){

        VoiceView.stopAll();

    }

    private void initRecycler(){
        adapter = new ChatAdapter(activity, eventBus);
        recyclerView.setFocusable(false);
        recyclerView.clearFocus();
        recyclerView.setRefreshHeaderContainerBackgroundColor(R.color.bg_01);
        // The footer starts invisible; both load callbacks set it back to invisible after each
        // page.
        footerView = (LoadMoreFooterView) LayoutInflater.from(activity).inflate(R.layout.layout_irecyclerview_load_more_footer, null);
        footerView.setStatus(LoadMoreFooterView.Status.INVISIBLE);
        recyclerView.b(footerView);
        layoutManager = GridLayoutUtil.createLinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new MessageScrollListener(this));
    }

    /**
     * 输入区回调
     * */
    private void bindCallback(){

        // Read-only rooms get no input callback, so nothing can be sent from the input view.
        if (!readOnly){
            inputView.setCallback(new InputCallback(this));
        }


    }

    public void stopVoiceInList(){
        VoiceView.stopPlayingInAdapter(adapter);
    }

    public String getSpanIds(){

       return inputView.getSpanIds();
    }

    public void scrollToBottom(){

        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
    }

    public void smoothScrollToBottom(){

        recyclerView.smoothScrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
    }

    //////////////////////////////构造方法////////////////////////////////////////////////////

    public MessageListPresenter(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    public MessageListPresenter(IRecyclerView recyclerView, AtEditText inputView,
                                BaseActivity activity, String roomName,
                                RxManager eventBus, boolean readOnly) {

        this.recyclerView = recyclerView;
        this.inputView = inputView;
        this.activity = activity;
        this.roomName = roomName;
        this.eventBus = eventBus;
        this.readOnly = readOnly;

        // initRecycler must run first because it creates the adapter that attach, markTimes and
        // the listener callbacks use.
        initRecycler();

        messageListener = new ChatMessageListener(this);

        bindCallback();

        registerEvents();
    }

    public MessageListPresenter() {
    }

    public ChatAdapter getAdapter() {
        return adapter;
    }

    /**
     * 插入at
     *
     * @param display 显示的text
     * @param value at的值
     * */
    public void insertAt(String display, int value){
        inputView.addAtSpan(display, value);
    }

    public void insertAt(String display){
        inputView.addAtText(display);
    }

    /** Marks the rows whose time shows: the first, then each more than five minutes after the last shown. */
    private void markTimes() {
        int shown = 0;
        for (MessageItem message : adapter.getAll()) {
            // shown starts at 0, so the first message is marked once its ctime exceeds 300. For
            // example, ctimes 1000, 1200 and 1301 mark the first and the third.
            message.setShowTime(message.getCtime() - shown > 300);
            if (message.isShowTime()) {
                shown = message.getCtime();
            }
        }
    }

    //供事件监听类调用私有的appendMessage
    static void notifyAppendMessage(MessageListPresenter presenter, MessageItem message) {
        presenter.appendMessage(message);
    }

    private void appendMessage(MessageItem message){
        // The current size is used as the index, then all time markers are recomputed before
        // scrolling.
        int size = adapter.getSize();

        adapter.c(size, message);
        markTimes();

        scrollToBottom();
    }

    @Override
    public void onSent(MessageItem message) {
        // Only text messages (type "1") clear the input box.
        if ("1".equals(message.getType())){
            inputView.setText("");
        }
    }


    public boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public void onMessagesLoaded(List<MessageItem> messages) {
        adapter.d(messages);
        markTimes();
        // Notifies the positions from messages.size() to the end, because markTimes may have
        // changed their flags. For example, 10 messages in 25 rows gives start 10 and count 15.
        adapter.notifyItemRangeChanged(messages.size(), adapter.getSize() - messages.size());

        // A page of 10 or more turns load-more on; a shorter page turns it off.
        if (messages.size() >= 10){
            adapter.c().a(true);
        } else {
            adapter.c().a(false);
        }

        footerView.setStatus(LoadMoreFooterView.Status.INVISIBLE);
    }

    @Override
    public void onHistoryLoaded(CommonListResult<MessageItem> result) {

        adapter.c(result.getList());
        markTimes();

        if (result.getList().size() >= 10){
            adapter.c().a(true);
        } else {
            adapter.c().a(false);
        }

        footerView.setStatus(LoadMoreFooterView.Status.INVISIBLE);

        scrollToBottom();

        // Attach comes after the first history is in the adapter, because attach reads the
        // adapter's first item.
        attach();

        onViewReady();
    }

    @Override
    public void onRefresh() {

        attach();

        onViewReady();

    }

    public void exit() {

        // Stops audio, cancels HTTP requests tagged with the activity, detaches from the socket
        // and announces the chat closed, then stops TranspondService.
        stopVoice();

        MyOkHttpUtil.getInstance().cancelTag(activity);

        detach();

        TranspondService.stop(activity);
    }

    @Override
    public void onItemRemoved(int position) {
        adapter.c(position);
    }


    /**
     * 清空消息
     * */
    @Override
    public void clearMessages() {

        adapter.clear();
        adapter.a(0L);

        ToastUitl.showShort(R.string.clear_success);
    }

    @Override
    public void removeMessage(int position) {
        adapter.a((long) position);
    }

    /**
     * 注册广播事件
     * */
    private void registerEvents(){

        // Posts of clear_record and on_click_at_menmber on this eventBus reach actions that hold
        // this presenter.
        eventBus.on("clear_record", new ClearRecordAction(this));

        eventBus.on("on_click_at_menmber", new AtMemberClickAction(this));
    }

    public void setChatSession(ChatSession chatSession) {
        // Also hands the session to the adapter when one exists; with the no-argument constructor
        // it is only stored.
        this.chatSession = chatSession;

        if (adapter != null){
            adapter.chatSession = chatSession;
        }
    }
}
