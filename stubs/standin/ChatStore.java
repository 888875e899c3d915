// Stand-in for the app's REST server: the conversations and messages.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chats of the data file's "chat" part and what the chat endpoints do with them: single chats
 * (two users), group chats (members), each user's record of each chat (shown or hidden, sticky,
 * muted, unread count) and the messages. Sending a message counts it unread for the other
 * members, shows the chat again for them and tells the chat's realtime channel.
 */
public class ChatStore {

    /** A chat between two users; its channel is chat.&lt;id&gt;, its code "a" + id. */
    static class Single {
        int id;
        List<String> users = new ArrayList<>();
    }

    /** A group chat; its channel is chat.group.&lt;id&gt;, its code "b" + id. */
    static class Group {
        int id;
        String name = "";
        String cover = "";
        String owner = "";
        String notice = "";
        List<String> members = new ArrayList<>();
    }

    /** One user's record of one chat: the conversation as that user sees it. */
    static class Record {
        int id;
        String uid = "";
        int type;
        int single_id;
        int group_id;
        int state = 1;
        int is_sticky;
        int is_mute;
        int unread_count;
        String nickname = "";
        long time;
    }

    /** A message as kept. */
    static class Message {
        long id;
        int single_id;
        int group_id;
        String uid = "";
        String type = "1";
        String content = "";
        String at_tcid = "";
        String pics = "";
        String file_name = "";
        String file_size = "";
        String file_url = "";
        int duration;
        long ctime;
    }

    /** A report of a user or a card. */
    static class Complaint {
        String uid;
        String tid;
        String type;
        String code;
        String content;
        String pics;
    }

    /** The data file's "chat" part. */
    private static class Data {
        List<Single> singles = new ArrayList<>();
        List<Group> groups = new ArrayList<>();
        List<Record> records = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Complaint> complaints = new ArrayList<>();
        List<Message> recalls = new ArrayList<>();
    }

    /** Tells a realtime channel of an event: (channel, event, data). */
    public interface Channels {
        void emit(String channel, String event, Object data);
    }

    private final Store store;
    private final Data data;
    private Channels channels = (channel, event, payload) -> { };

    public ChatStore(Store store) {
        this.store = store;
        JsonElement section = store.section("chat");
        Data loaded = section == null ? null : new Gson().fromJson(section, Data.class);
        this.data = loaded == null ? new Data() : loaded;
        store.chat = this;
    }

    public synchronized void setChannels(Channels channels) {
        this.channels = channels;
    }

    /** The user of a token; "401" when there is none. */
    public String userOf(String token) {
        Store.User user = store.userOfToken(token);
        if (user == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "Please log in again");
        }
        return user.id;
    }

    /**
     * The user's conversations: of a state ("all" or null for every state), of a type (1 or 2,
     * or null), whose name holds sk; sticky first, then the newest; page (from 1) of limit
     * (all when limit is null or below 1).
     */
    public synchronized Store.ListResult conversations(String uid, String state, Integer type, String sk,
                                                       Integer limit, Integer page) {
        List<Map<String, Object>> matches = new ArrayList<>();
        List<Record> records = new ArrayList<>(recordsOf(uid));
        records.sort(Comparator.comparingInt((Record r) -> r.is_sticky).reversed()
                .thenComparing(Comparator.comparingLong(this::lastTime).reversed()));
        for (Record record : records) {
            if (state != null && !state.isEmpty() && !"all".equals(state) && !state.equals(String.valueOf(record.state))) {
                continue;
            }
            if (type != null && record.type != type) {
                continue;
            }
            Map<String, Object> item = conversationItem(record);
            if (sk != null && !sk.isEmpty() && !String.valueOf(item.get("name")).contains(sk)) {
                continue;
            }
            matches.add(item);
        }
        if (limit == null || limit < 1) {
            return new Store.ListResult(matches, matches.size());
        }
        int from = (int) Math.min((long) (Math.max(page == null ? 1 : page, 1) - 1) * limit, matches.size());
        int to = (int) Math.min((long) from + limit, matches.size());
        return new Store.ListResult(new ArrayList<>(matches.subList(from, to)), matches.size());
    }

    /**
     * The messages of a chat the user is in, older than minId when given: the newest limit (10
     * when not given) of them, oldest first. Reading them clears the user's unread count.
     */
    public synchronized Store.ListResult messages(String uid, Integer singleId, Integer groupId, String sk,
                                                  Integer limit, Long minId) {
        Record record = chatRecord(uid, singleId, groupId);
        List<Message> matches = new ArrayList<>();
        for (Message message : data.messages) {
            boolean inChat = record.type == 1 ? message.single_id == record.single_id
                    : message.group_id == record.group_id;
            if (inChat && (minId == null || message.id < minId)
                    && (sk == null || sk.isEmpty() || message.content.contains(sk))) {
                matches.add(message);
            }
        }
        matches.sort(Comparator.comparingLong(m -> m.id));
        int size = limit == null || limit < 1 ? 10 : limit;
        List<Map<String, Object>> page = new ArrayList<>();
        for (Message message : matches.subList(Math.max(0, matches.size() - size), matches.size())) {
            page.add(messageItem(message));
        }
        record.unread_count = 0;
        return new Store.ListResult(page, matches.size());
    }

    /**
     * Sends a message to a chat the user is in: kept, counted unread by the other members, the
     * chat shown again for all, and told to the chat's channel as chat.message.created.
     */
    public synchronized Map<String, Object> sendMessage(String uid, Integer singleId, Integer groupId,
                                                        Map<String, String> fields) {
        Record own = chatRecord(uid, singleId, groupId);
        String type = fields.get("type");
        String content = fields.getOrDefault("content", "");
        String atIds = fields.get("at_tcid");
        if (content.isEmpty() && fields.getOrDefault("pics", "").isEmpty()
                && fields.getOrDefault("file_url", "").isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "Please enter a message");
        }
        Message message = new Message();
        message.id = data.messages.stream().mapToLong(m -> m.id).max().orElse(0) + 1;
        message.single_id = own.single_id;
        message.group_id = own.group_id;
        message.uid = uid;
        message.type = type == null || type.isEmpty() ? "1" : type;
        message.content = content;
        message.at_tcid = atIds == null ? "" : atIds;
        message.pics = fields.getOrDefault("pics", "");
        message.file_name = fields.getOrDefault("file_name", "");
        message.file_size = fields.getOrDefault("file_size", "");
        message.file_url = fields.getOrDefault("file_url", "");
        message.duration = flag(fields, "duration", 0);
        message.ctime = Instant.now().getEpochSecond();
        data.messages.add(message);
        for (Record record : data.records) {
            if (record.type == own.type && record.single_id == own.single_id && record.group_id == own.group_id) {
                record.state = 1;
                if (!record.uid.equals(uid)) {
                    record.unread_count++;
                }
            }
        }
        Map<String, Object> item = messageItem(message);
        channels.emit(channelOf(own), "chat.message.created", item);
        return item;
    }

    /**
     * Changes the user's record of a chat: state (0 hides it, 1 shows it), is_sticky, is_mute,
     * nickname; fields not sent stay.
     */
    public synchronized Map<String, Object> updateConversation(String uid, int recordId, Map<String, String> fields) {
        Record record = null;
        for (Record r : data.records) {
            if (r.id == recordId && r.uid.equals(uid)) {
                record = r;
            }
        }
        if (record == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No such conversation " + recordId);
        }
        record.state = flag(fields, "state", record.state);
        record.is_sticky = flag(fields, "is_sticky", record.is_sticky);
        record.is_mute = flag(fields, "is_mute", record.is_mute);
        record.nickname = fields.getOrDefault("nickname", record.nickname);
        return new LinkedHashMap<>();
    }

    /**
     * The user leaves a chat (their record recordId): the record goes, and for a group chat the
     * user leaves the group.
     */
    public synchronized Map<String, Object> leave(String uid, int recordId) {
        Record record = null;
        for (Record r : data.records) {
            if (r.id == recordId && r.uid.equals(uid)) {
                record = r;
            }
        }
        if (record == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No such conversation " + recordId);
        }
        data.records.remove(record);
        if (record.type == 2) {
            Group group = findGroup(record.group_id);
            if (group != null) {
                group.members.remove(uid);
            }
        }
        return new LinkedHashMap<>();
    }

    /**
     * Starts a group chat of the user with the users of the given cards (comma-separated), or
     * adds them to the group groupId when it is given; each new member is told on their channel
     * user.&lt;id&gt; as chat.created. Answers BuildGroupResult: the chat's id and the group's id.
     */
    public synchronized Map<String, Object> buildGroup(String uid, String cardIds, String groupId) {
        List<String> users = new ArrayList<>();
        for (String cardId : (cardIds == null ? "" : cardIds).split(",")) {
            Store.User user = store.userOfCard(cardId.trim());
            if (user != null && !users.contains(user.id) && !user.id.equals(uid)) {
                users.add(user.id);
            }
        }
        if (users.isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "Please choose the members");
        }
        Group group;
        if (groupId != null && !groupId.isEmpty() && !"0".equals(groupId)) {
            group = findGroup(Integer.parseInt(groupId));
            if (group == null || !group.members.contains(uid)) {
                throw new ApiError(ApiError.NOT_FOUND, "No such group " + groupId);
            }
        } else {
            group = new Group();
            group.id = data.groups.stream().mapToInt(g -> g.id).max().orElse(0) + 1;
            group.owner = uid;
            group.members.add(uid);
            data.groups.add(group);
            addRecord(uid, group);
        }
        List<String> names = new ArrayList<>();
        for (String member : group.members) {
            names.add(nicknameOf(member));
        }
        for (String member : users) {
            if (!group.members.contains(member)) {
                group.members.add(member);
                names.add(nicknameOf(member));
                channels.emit("user." + member, "chat.created", conversationItem(addRecord(member, group)));
            }
        }
        if (group.name.isEmpty()) {
            group.name = String.join(", ", names);
        }
        Record own = chatRecord(uid, null, group.id);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", own.id);
        result.put("group_id", group.id);
        return result;
    }

    /**
     * The user's single chat with the user of a card, made with both users' records when there is
     * none (the other user told on user.&lt;id&gt; as chat.created). Answers BuildGroupResult: the
     * id of the user's record.
     */
    public synchronized Map<String, Object> single(String uid, String cardId) {
        Store.User other = store.userOfCard(cardId);
        if (other == null || other.id.equals(uid)) {
            throw new ApiError(ApiError.BAD_INPUT, "No user has this card");
        }
        Single single = data.singles.stream().filter(s -> s.users.contains(uid) && s.users.contains(other.id))
                .findFirst().orElse(null);
        if (single == null) {
            single = new Single();
            single.id = data.singles.stream().mapToInt(s -> s.id).max().orElse(0) + 1;
            single.users.add(uid);
            single.users.add(other.id);
            data.singles.add(single);
        }
        Record own = null;
        for (String user : single.users) {
            int singleId = single.id;
            Record record = recordsOf(user).stream().filter(r -> r.type == 1 && r.single_id == singleId)
                    .findFirst().orElse(null);
            if (record == null) {
                record = new Record();
                record.id = data.records.stream().mapToInt(r -> r.id).max().orElse(0) + 1;
                record.uid = user;
                record.type = 1;
                record.single_id = singleId;
                record.time = Instant.now().getEpochSecond();
                data.records.add(record);
                if (!user.equals(uid)) {
                    channels.emit("user." + user, "chat.created", conversationItem(record));
                }
            }
            if (user.equals(uid)) {
                own = record;
            }
        }
        return Map.of("id", own.id);
    }

    /** ConversationDetail of the user's record recordId. */
    public synchronized Map<String, Object> conversation(String uid, Integer recordId) {
        for (Record record : recordsOf(uid)) {
            if (recordId != null && record.id == recordId) {
                return Map.of("data", conversationItem(record));
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "No such conversation " + recordId);
    }

    /** The user recalls their own message: kept among the recalls, and gone from its chat. */
    public synchronized Map<String, Object> recall(String uid, long messageId) {
        Message message = message(uid, messageId);
        if (!message.uid.equals(uid)) {
            throw new ApiError(ApiError.BAD_INPUT, "Only your own messages can be recalled");
        }
        data.messages.remove(message);
        data.recalls.add(message);
        return new LinkedHashMap<>();
    }

    /** MessageItem of a message in a chat the user is in; "404" when there is none. */
    synchronized Map<String, Object> messageItem(String uid, long messageId) {
        return messageItem(message(uid, messageId));
    }

    private Message message(String uid, long messageId) {
        for (Message message : data.messages) {
            if (message.id == messageId) {
                chatRecord(uid, message.single_id, message.group_id);
                return message;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "No such message " + messageId);
    }

    /** Keeps a report: what (tid, type), why (code of the "complaint" dictionary), what happened. */
    public synchronized Map<String, Object> complain(String uid, Map<String, String> fields) {
        Complaint complaint = new Complaint();
        complaint.uid = uid;
        complaint.tid = fields.get("tid");
        complaint.type = fields.get("type");
        complaint.code = fields.get("code");
        complaint.content = fields.get("content");
        complaint.pics = fields.getOrDefault("pics", "");
        if (complaint.tid == null || complaint.type == null || complaint.code == null) {
            throw new ApiError(ApiError.BAD_INPUT, "Please choose a reason");
        }
        if (complaint.content == null || complaint.content.trim().isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "Please say what happened");
        }
        data.complaints.add(complaint);
        return new LinkedHashMap<>();
    }

    /** The pictures of each report kept, in order; for {@link StandInServer}. */
    synchronized List<String> complaintPictures() {
        List<String> pictures = new ArrayList<>();
        for (Complaint complaint : data.complaints) {
            pictures.add(complaint.pics);
        }
        return pictures;
    }

    /** Whether the user may listen on a channel: user.&lt;own id&gt; or a chat they are in. */
    public synchronized boolean maySubscribe(String uid, String channel) {
        if (uid == null || channel == null) {
            return false;
        }
        if (channel.equals("user." + uid)) {
            return true;
        }
        for (Record record : recordsOf(uid)) {
            if (channel.equals(channelOf(record))) {
                return true;
            }
        }
        return false;
    }

    private Record addRecord(String uid, Group group) {
        Record record = new Record();
        record.id = data.records.stream().mapToInt(r -> r.id).max().orElse(0) + 1;
        record.uid = uid;
        record.type = 2;
        record.group_id = group.id;
        record.time = Instant.now().getEpochSecond();
        data.records.add(record);
        return record;
    }

    /** The user's record of a chat (single_id or group_id); "404" when they are not in it. */
    private Record chatRecord(String uid, Integer singleId, Integer groupId) {
        for (Record record : recordsOf(uid)) {
            if ((singleId != null && singleId > 0 && record.type == 1 && record.single_id == singleId)
                    || (groupId != null && groupId > 0 && record.type == 2 && record.group_id == groupId)) {
                return record;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "No such chat");
    }

    private List<Record> recordsOf(String uid) {
        List<Record> records = new ArrayList<>();
        for (Record record : data.records) {
            if (record.uid.equals(uid)) {
                records.add(record);
            }
        }
        return records;
    }

    /** ConversationItem as the app reads it. */
    private Map<String, Object> conversationItem(Record record) {
        Map<String, Object> item = new LinkedHashMap<>();
        String name;
        String cover;
        int tuid = 0;
        String memberName;
        if (record.type == 1) {
            Single single = findSingle(record.single_id);
            String other = single == null ? "" : single.users.stream().filter(u -> !u.equals(record.uid))
                    .findFirst().orElse("");
            Store.User user = store.user(other);
            name = user == null ? "" : user.nickname;
            cover = user == null ? "" : user.avatar;
            tuid = other.matches("\\d{1,9}") ? Integer.parseInt(other) : 0;
            memberName = name;
        } else {
            Group group = findGroup(record.group_id);
            name = group == null ? "" : group.name;
            cover = group == null ? "" : group.cover;
            List<String> names = new ArrayList<>();
            if (group != null) {
                for (String member : group.members) {
                    names.add(nicknameOf(member));
                }
            }
            memberName = String.join(",", names);
        }
        Message last = lastMessage(record);
        item.put("id", record.id);
        item.put("myId", record.id);
        item.put("type", record.type);
        item.put("tuid", tuid);
        item.put("single_id", record.single_id);
        item.put("group_id", record.group_id);
        item.put("code", codeOf(record));
        item.put("name", name);
        item.put("myName", name);
        item.put("member_name", memberName);
        item.put("nickname", record.nickname);
        item.put("cover", cover);
        item.put("state", record.state);
        item.put("unread_count", record.unread_count);
        item.put("is_mute", record.is_mute);
        item.put("is_sticky", record.is_sticky);
        item.put("message_content", last == null ? "" : preview(last));
        item.put("last_time", String.valueOf(lastTime(record)));
        return item;
    }

    /** MessageItem as the app reads it. */
    private Map<String, Object> messageItem(Message message) {
        Store.User sender = store.user(message.uid);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", message.id);
        item.put("single_id", message.single_id);
        item.put("group_id", message.group_id);
        item.put("uid", message.uid.matches("\\d{1,9}") ? Integer.parseInt(message.uid) : 0);
        item.put("nickname", sender == null ? "" : sender.nickname);
        item.put("avatar", sender == null ? "" : sender.avatar);
        item.put("type", message.type);
        item.put("content", message.content);
        item.put("at_tcid", message.at_tcid);
        item.put("chat_code", message.group_id > 0 ? "b" + message.group_id : "a" + message.single_id);
        item.put("pics", message.pics);
        item.put("file_name", message.file_name);
        item.put("file_size", message.file_size);
        item.put("file_url", message.file_url);
        item.put("duration", message.duration);
        item.put("ctime", message.ctime);
        return item;
    }

    private Message lastMessage(Record record) {
        Message last = null;
        for (Message message : data.messages) {
            boolean inChat = record.type == 1 ? message.single_id == record.single_id
                    : message.group_id == record.group_id;
            if (inChat && (last == null || message.id > last.id)) {
                last = message;
            }
        }
        return last;
    }

    /** The time of the chat's last message, or of the record when it has none (seconds). */
    private long lastTime(Record record) {
        Message last = lastMessage(record);
        return last == null ? record.time : last.ctime;
    }

    private static String preview(Message message) {
        switch (message.type) {
            case "2":
                return "[Picture]";
            case "3":
                return "[File]";
            case "4":
                return "[Voice]";
            default:
                return message.content;
        }
    }

    private static String codeOf(Record record) {
        return record.type == 1 ? "a" + record.single_id : "b" + record.group_id;
    }

    private static String channelOf(Record record) {
        return record.type == 1 ? "chat." + record.single_id : "chat.group." + record.group_id;
    }

    /** The group of an id, or null; for {@link GroupEndpoints}. */
    Group group(int id) {
        return findGroup(id);
    }

    /** Every user's records of every chat; for {@link GroupEndpoints}. */
    List<Record> records() {
        return data.records;
    }

    /** The accounts; for {@link GroupEndpoints}. */
    Store store() {
        return store;
    }

    private String nicknameOf(String uid) {
        Store.User user = store.user(uid);
        return user == null ? uid : user.nickname;
    }

    private Single findSingle(int id) {
        return data.singles.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    private Group findGroup(int id) {
        return data.groups.stream().filter(g -> g.id == id).findFirst().orElse(null);
    }

    private static int flag(Map<String, String> fields, String name, int current) {
        String value = fields.get(name);
        if (value == null || value.isEmpty()) {
            return current;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_INPUT, "Bad number " + name + "=" + value);
        }
    }
}
