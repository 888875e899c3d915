// Stand-in for the app's REST server: the data and rules of the "me" pages.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * What the "me" pages read and change: a user's education and work records, job applications,
 * favourites, orders, wallet and coin balances, live rooms and one-to-one sessions, and the
 * donations and subsidised projects of the schools. Loaded from the data file's "me" key; each list
 * item has an {@code id} and, where it belongs to a user, a {@code uid}, and goes out as it is
 * (extra keys are ignored by the app's entities).
 *
 * <p>Order states, as the order list shows them: 0 unpaid, 2 paid and not received yet, 3 finished,
 * 4 cancelled. A donation order is finished once paid, and its donation then joins the school's
 * list; so is a coin order (type "coin"), its quantity of coins then added to the buyer's.
 */
public class MeStore {

    private static final int UNPAID = 0;
    private static final int PAID = 2;
    private static final int FINISHED = 3;
    private static final int CANCELLED = 4;

    /** Live room types of api/live: a broadcast room and a one-to-one anchor profile. */
    private static final String BROADCAST = "1";
    private static final String ONE_TO_ONE = "2";

    private static final String[] LISTS = {"education", "employment", "job_applies", "favorites",
            "orders", "lives", "live_chats", "donations", "subsidizations", "schools"};

    private final Store store;
    private final Map<String, List<JsonObject>> lists = new LinkedHashMap<>();
    /** Wallet balances by user id, in yuan; a user not named has 0. */
    private final Map<String, BigDecimal> balances = new LinkedHashMap<>();
    /** Coin balances by user id; one coin is one yuan. */
    private final Map<String, Integer> coins = new LinkedHashMap<>();

    MeStore(Store store) {
        this.store = store;
        JsonElement section = store.section("me");
        JsonObject data = section != null && section.isJsonObject() ? section.getAsJsonObject() : new JsonObject();
        for (String name : LISTS) {
            List<JsonObject> items = new ArrayList<>();
            JsonElement array = data.get(name);
            if (array != null && array.isJsonArray()) {
                for (JsonElement item : array.getAsJsonArray()) {
                    items.add(item.getAsJsonObject());
                }
            }
            lists.put(name, items);
        }
        JsonElement wallets = data.get("balances");
        if (wallets != null && wallets.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : wallets.getAsJsonObject().entrySet()) {
                balances.put(entry.getKey(), new BigDecimal(entry.getValue().getAsString()));
            }
        }
        JsonElement coinBalances = data.get("coins");
        if (coinBalances != null && coinBalances.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : coinBalances.getAsJsonObject().entrySet()) {
                coins.put(entry.getKey(), entry.getValue().getAsInt());
            }
        }
    }

    // ---- the session ----

    /** The user of the request's token; "401" when there is none. */
    Store.User me(Request request) {
        Store.User user = store.userOfToken(request.query("token"));
        if (user == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "Please log in again");
        }
        return user;
    }

    // ---- users ----

    /**
     * UserResult: a user with the name of their school; the wallet balance only for the user
     * themselves.
     */
    public synchronized JsonObject user(Request request, String id) {
        Store.User me = me(request);
        Store.User user = store.user(id);
        if (user == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No such user " + id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", user.id);
        answer.addProperty("nickname", user.nickname);
        answer.addProperty("avatar", user.avatar);
        answer.addProperty("atu", user.atu);
        answer.addProperty("card_id", user.card_id);
        answer.addProperty("sid", user.sid);
        answer.addProperty("school_name", store.schoolName(user.sid));
        answer.addProperty("enroll_year", user.enroll_year);
        answer.addProperty("quit_year", user.quit_year);
        answer.addProperty("balance", user.id.equals(me.id) ? money(balance(me.id)) : null);
        return answer;
    }

    /** UserCodeResult: the address of the QR code picture of a user's card, or of a group (group_id). */
    public synchronized JsonObject userCode(Request request) {
        me(request);
        String groupId = request.query("group_id");
        if (groupId != null && !groupId.isEmpty()) {
            JsonObject group = new JsonObject();
            group.addProperty("avatar", "http://api.app.example/static/otcode/group_" + groupId + ".png");
            return group;
        }
        String cardId = request.query("card_id");
        if (cardId == null || cardId.isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "Which card?");
        }
        if (store.userOfCard(cardId) == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No such card " + cardId);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("avatar", "http://api.app.example/static/otcode/card_" + cardId + ".png");
        return answer;
    }

    // ---- the user's own lists ----

    /**
     * One page of the user's items of a list, newest first, whose {@code filter} key (when the
     * request has it) equals the request's value.
     */
    public synchronized Store.ListResult ownList(Request request, String list, String filter) {
        String uid = me(request).id;
        String wanted = filter == null ? null : request.query(filter);
        return page(request, items(list, item -> uid.equals(text(item, "uid"))
                && (wanted == null || wanted.isEmpty() || wanted.equals(text(item, filter)))));
    }

    /** Keeps a chat message (tid) among the user's favourites, under the type given. */
    public synchronized Map<String, Object> addFavorite(Request request) {
        Store.User me = me(request);
        Map<String, Object> message = store.chat.messageItem(me.id, number(request.field("tid"), 0));
        JsonObject favorite = new JsonObject();
        favorite.addProperty("id", nextId("favorites"));
        favorite.addProperty("uid", me.id);
        favorite.addProperty("type", request.field("type"));
        for (String key : new String[]{"content", "pics", "file_name", "file_size", "file_url", "nickname"}) {
            favorite.addProperty(key, String.valueOf(message.get(key)));
        }
        favorite.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
        lists.get("favorites").add(favorite);
        return Map.of();
    }

    /** Removes one of the user's items; "404" when the user has none of this id. */
    public synchronized Map<String, Object> deleteOwn(Request request, String list, String id) {
        JsonObject item = own(request, list, id);
        lists.get(list).remove(item);
        return Map.of();
    }

    /**
     * Changes the named fields of one of the user's education records; the record is then checked
     * again (state 0).
     */
    public synchronized Map<String, Object> updateEducation(Request request, String id) {
        JsonObject item = own(request, "education", id);
        copy(request, item, "school_name", "type_t");
        copyWholeNumbers(request, item, "begin_time", "end_time");
        item.addProperty("state", 0);
        item.addProperty("approve_opinion", "");
        return Map.of();
    }

    /** Changes the named fields of one of the user's work records. */
    public synchronized Map<String, Object> updateEmployment(Request request, String id) {
        JsonObject item = own(request, "employment", id);
        copy(request, item, "company_name", "occupation");
        copyWholeNumbers(request, item, "begin_time", "end_time");
        return Map.of();
    }

    // ---- orders and payment ----

    /** CommonDataResult of OrderDetailData: one of the user's orders. */
    public synchronized Map<String, Object> order(Request request, String id) {
        return Map.of("data", own(request, "orders", id).deepCopy());
    }

    /**
     * Moves one of the user's orders on: an unpaid order may be cancelled (4), a paid one received
     * (3).
     */
    public synchronized Map<String, Object> updateOrderState(Request request, String id) {
        JsonObject order = own(request, "orders", id);
        int state = order.get("state").getAsInt();
        String wanted = request.field("state");
        if (String.valueOf(CANCELLED).equals(wanted) && state == UNPAID) {
            order.addProperty("state", CANCELLED);
        } else if (String.valueOf(FINISHED).equals(wanted) && state == PAID) {
            order.addProperty("state", FINISHED);
        } else {
            throw new ApiError(ApiError.BAD_INPUT, "This order can't change to state " + wanted);
        }
        return Map.of();
    }

    /**
     * RebuyOrderResult: a new unpaid order of the goods of one of the user's finished or cancelled
     * orders (order_id), and the address of its page.
     */
    public synchronized JsonObject rebuy(Request request) {
        JsonObject order = own(request, "orders", request.query("order_id")).deepCopy();
        int state = order.get("state").getAsInt();
        if (state != FINISHED && state != CANCELLED) {
            throw new ApiError(ApiError.BAD_INPUT, "This order can't be bought again yet");
        }
        order.addProperty("id", nextId("orders"));
        order.addProperty("state", UNPAID);
        order.addProperty("ctime", System.currentTimeMillis() / 1000);
        lists.get("orders").add(order);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", "http://h5.app.example/h5/page/order?id=" + order.get("id").getAsString());
        return answer;
    }

    /**
     * OrderResult: a new unpaid order of the user. A "donation" goes to the school of id goods_id,
     * for the amount given (more than 0); other goods are named by their type and id.
     */
    public synchronized JsonObject createOrder(Request request) {
        Store.User me = me(request);
        String type = request.field("type");
        String goodsId = request.field("goods_id");
        BigDecimal amount = amount(request.field("amount"));
        int quantity = number(request.field("quantity"), 1);
        if (type == null || type.isEmpty() || goodsId == null || goodsId.isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "What is ordered?");
        }
        if (amount == null || amount.signum() <= 0 || quantity < 1) {
            throw new ApiError(ApiError.BAD_INPUT, "The amount must be more than 0");
        }
        String title;
        if ("donation".equals(type)) {
            String school = store.schoolName(goodsId);
            if (school == null) {
                throw new ApiError(ApiError.BAD_INPUT, "Unknown school " + goodsId);
            }
            title = "Donation to " + school;
        } else {
            title = type + " " + goodsId;
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId("orders"));
        order.addProperty("uid", me.id);
        order.addProperty("type", type);
        order.addProperty("goods_id", goodsId);
        order.addProperty("title", title);
        order.addProperty("goods_title", title);
        order.addProperty("shop_name", "");
        order.addProperty("quantity", quantity);
        order.addProperty("amount", money(amount));
        order.addProperty("state", UNPAID);
        order.addProperty("ctime", System.currentTimeMillis() / 1000);
        lists.get("orders").add(order);
        JsonObject answer = new JsonObject();
        answer.add("id", order.get("id"));
        answer.add("amount", order.get("amount"));
        answer.add("title", order.get("title"));
        return answer;
    }

    /**
     * WxPayInfoResult: what the WeChat app is handed to pay one of the user's unpaid orders. The
     * order stays unpaid: WeChat Pay is a host that is not here, until {@link #weChatPaid}.
     */
    public synchronized JsonObject weChatPrepay(Request request) {
        JsonObject order = unpaidOrder(request);
        long now = System.currentTimeMillis() / 1000;
        JsonObject answer = new JsonObject();
        // WeChat Pay's app SDK expects a sign that the merchant's server computes over the other
        // fields with its key, and a real appid and partnerid. Here all three are fixed text, so a
        // real WeChat app would not accept this answer as a payment request.
        answer.addProperty("appid", "standin-appid");
        answer.addProperty("partnerid", "standin-partner");
        answer.addProperty("prepayid", "standin-prepay-" + order.get("id").getAsString() + "-" + now);
        answer.addProperty("package", "Sign=WXPay");
        answer.addProperty("noncestr", Long.toHexString(now));
        answer.addProperty("timestamp", String.valueOf(now));
        answer.addProperty("sign", "standin");
        return answer;
    }

    /**
     * Pays one of the user's unpaid orders from the wallet: "400" when the balance is short. A
     * paid donation joins its school's list.
     */
    public synchronized Map<String, Object> payFromWallet(Request request) {
        Store.User me = me(request);
        JsonObject order = unpaidOrder(request);
        BigDecimal amount = new BigDecimal(order.get("amount").getAsString());
        BigDecimal balance = balance(me.id);
        if (balance.compareTo(amount) < 0) {
            throw new ApiError(ApiError.BAD_INPUT, "The wallet balance is not enough");
        }
        balances.put(me.id, balance.subtract(amount));
        paid(order);
        return Map.of();
    }

    /** WeChat's notice to the server that an unpaid order (of any user) was paid. */
    public synchronized void weChatPaid(String orderId) {
        paid(items("orders", item -> text(item, "id").equals(orderId) && item.get("state").getAsInt() == UNPAID)
                .stream().findFirst().orElseThrow(() -> new ApiError(ApiError.NOT_FOUND, "No unpaid order " + orderId)));
    }

    /** The coins of a user. */
    public synchronized int coins(String uid) {
        return coins.getOrDefault(uid, 0);
    }

    /** Takes coins from a user; "400" when they are too few. */
    synchronized void spendCoins(String uid, int price) {
        int have = coins(uid);
        if (have < price) {
            throw new ApiError(ApiError.BAD_INPUT, "Not enough coins: " + have + " of " + price);
        }
        coins.put(uid, have - price);
    }

    /** An order is paid: coins and donations are handed over at once, other goods are to receive. */
    private void paid(JsonObject order) {
        Store.User buyer = store.user(text(order, "uid"));
        String type = text(order, "type");
        if ("coin".equals(type)) {
            order.addProperty("state", FINISHED);
            coins.put(buyer.id, coins(buyer.id) + order.get("quantity").getAsInt());
        } else if ("donation".equals(type)) {
            order.addProperty("state", FINISHED);
            JsonObject donation = new JsonObject();
            donation.addProperty("id", nextId("donations"));
            donation.addProperty("school_id", text(order, "goods_id"));
            donation.addProperty("uid", buyer.id);
            donation.addProperty("avatar", buyer.avatar);
            donation.addProperty("nickname", buyer.nickname);
            donation.addProperty("department_name", "");
            donation.addProperty("enrollment_year", buyer.enroll_year);
            donation.addProperty("amount", text(order, "amount"));
            lists.get("donations").add(donation);
        } else {
            order.addProperty("state", PAID);
        }
    }

    // ---- schools ----

    /** CommonDataResult of SchoolItem: a school with its logo. */
    public synchronized Map<String, Object> school(Request request, String id) {
        me(request);
        String name = store.schoolName(id);
        if (name == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No such school " + id);
        }
        JsonObject school = new JsonObject();
        school.addProperty("id", id);
        school.addProperty("name", name);
        JsonObject extra = items("schools", item -> id.equals(text(item, "id"))).stream().findFirst().orElse(null);
        school.add("logo_white", extra == null ? JsonNull.INSTANCE : extra.get("logo_white"));
        return Map.of("data", school);
    }

    /** The items of a list (donations, subsidizations) of the user's school, newest first. */
    public synchronized Store.ListResult ofMySchool(Request request, String list) {
        String sid = me(request).sid;
        return page(request, items(list, item -> sid != null && sid.equals(text(item, "school_id"))));
    }

    // ---- live rooms ----

    /**
     * GET api/live, which the app asks in two forms. With {@code uid}: LiveResult, the live rooms of
     * that user under live_info_broadcast and live_info_one2one (null when the user has none of
     * that type). Without: one page of all rooms (LiveStreamingItem), of {@code type}, sticky
     * ({@code is_sticky}) and on the home page ({@code is_index}) when asked.
     */
    public synchronized Object liveRooms(Request request) {
        me(request);
        String uid = request.query("uid");
        if (uid == null) {
            return page(request, items("lives", item -> Stream.of("type", "is_sticky", "is_index").allMatch(name ->
                    request.query(name) == null || request.query(name).isEmpty() || request.query(name).equals(text(item, name)))));
        }
        JsonObject answer = new JsonObject();
        answer.add("live_info_broadcast", liveRoom(uid, BROADCAST));
        answer.add("live_info_one2one", liveRoom(uid, ONE_TO_ONE));
        return answer;
    }

    /**
     * Opens a live room of the user, of type 1 (broadcast: introduction, tags, cover) or 2
     * (one-to-one: introduction, chat_price, study_price, skill, pics); one of each type at most.
     */
    public synchronized Map<String, Object> createLive(Request request) {
        Store.User me = me(request);
        String type = request.field("type");
        if (!BROADCAST.equals(type) && !ONE_TO_ONE.equals(type)) {
            throw new ApiError(ApiError.BAD_INPUT, "Unknown live type " + type);
        }
        if (!liveRoom(me.id, type).isJsonNull()) {
            throw new ApiError(ApiError.BAD_INPUT, "You have a live room of this type");
        }
        JsonObject room = new JsonObject();
        room.addProperty("id", nextId("lives"));
        room.addProperty("uid", me.id);
        room.addProperty("type", type);
        room.addProperty("nickname", me.nickname);
        room.addProperty("avatar", me.avatar);
        room.addProperty("school_name", store.schoolName(me.sid));
        room.addProperty("online_count", 0);
        fillLive(request, room);
        lists.get("lives").add(room);
        return Map.of();
    }

    /** Changes the named fields of one of the user's live rooms. */
    public synchronized Map<String, Object> updateLive(Request request, String id) {
        fillLive(request, own(request, "lives", id));
        return Map.of();
    }

    /** One page of the one-to-one sessions held in the user's one-to-one room, newest first. */
    public synchronized Store.ListResult liveChats(Request request) {
        JsonElement room = liveRoom(me(request).id, ONE_TO_ONE);
        String liveId = room.isJsonNull() ? null : text(room.getAsJsonObject(), "id");
        return page(request, items("live_chats", item -> liveId != null && liveId.equals(text(item, "live_id"))));
    }

    /** A live room of any user, or null. */
    synchronized JsonObject live(String id) {
        return items("lives", item -> text(item, "id").equals(id)).stream().findFirst().orElse(null);
    }

    // ---- helpers ----

    private JsonElement liveRoom(String uid, String type) {
        return items("lives", item -> uid != null && uid.equals(text(item, "uid")) && type.equals(text(item, "type")))
                .stream().findFirst().<JsonElement>map(JsonObject::deepCopy).orElse(JsonNull.INSTANCE);
    }

    private void fillLive(Request request, JsonObject room) {
        if (ONE_TO_ONE.equals(text(room, "type"))) {
            copy(request, room, "introduction", "skill", "pics");
            copyWholeNumbers(request, room, "chat_price", "study_price");
        } else {
            copy(request, room, "introduction", "tags", "cover");
        }
    }

    private JsonObject unpaidOrder(Request request) {
        JsonObject order = own(request, "orders", request.field("order_id"));
        if (order.get("state").getAsInt() != UNPAID) {
            throw new ApiError(ApiError.BAD_INPUT, "This order is not waiting for payment");
        }
        return order;
    }

    /** One of the user's items of a list; "404" when the user has none of this id. */
    private JsonObject own(Request request, String list, String id) {
        String uid = me(request).id;
        return items(list, item -> uid.equals(text(item, "uid")) && text(item, "id").equals(id)).stream()
                .findFirst().orElseThrow(() -> new ApiError(ApiError.NOT_FOUND, "Not found: " + list + " " + id));
    }

    private List<JsonObject> items(String list, Predicate<JsonObject> filter) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject item : lists.get(list)) {
            if (filter.test(item)) {
                matches.add(item);
            }
        }
        return matches;
    }

    /**
     * Newest (largest id) first: the items below {@code min_id} when the request has it, else page
     * {@code page} (from 1); {@code limit} items, or all when the limit is absent.
     */
    private static Store.ListResult page(Request request, List<JsonObject> matches) {
        matches.sort(Comparator.comparingLong((JsonObject item) -> item.get("id").getAsLong()).reversed());
        List<JsonObject> from = matches;
        String minId = request.query("min_id");
        if (minId != null && !minId.isEmpty()) {
            long below = number(minId, 0);
            from = new ArrayList<>();
            for (JsonObject item : matches) {
                if (item.get("id").getAsLong() < below) {
                    from.add(item);
                }
            }
        }
        int limit = number(request.query("limit"), 0);
        if (limit < 1) {
            return new Store.ListResult(copies(from), matches.size());
        }
        int start = minId != null && !minId.isEmpty() ? 0 : (Math.max(number(request.query("page"), 1), 1) - 1) * limit;
        int first = Math.min(start, from.size());
        return new Store.ListResult(copies(from.subList(first, Math.min(first + limit, from.size()))), matches.size());
    }

    private static List<JsonObject> copies(List<JsonObject> items) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject item : items) {
            copies.add(item.deepCopy());
        }
        return copies;
    }

    private long nextId(String list) {
        return lists.get(list).stream().mapToLong(item -> item.get("id").getAsLong()).max().orElse(0) + 1;
    }

    private BigDecimal balance(String uid) {
        return balances.getOrDefault(uid, BigDecimal.ZERO);
    }

    /** Copies the request's form fields of these names into the item; the others stay. */
    private static void copy(Request request, JsonObject item, String... names) {
        for (String name : names) {
            String value = request.field(name);
            if (value != null) {
                item.addProperty(name, value);
            }
        }
    }

    /**
     * Copies the request's form fields of these names into the item as whole numbers (times in
     * seconds, prices in yuan), an empty field as 0; "400" for any other text.
     */
    private static void copyWholeNumbers(Request request, JsonObject item, String... names) {
        for (String name : names) {
            String value = request.field(name);
            if (value == null) {
                continue;
            }
            if (!value.trim().matches("\\d{0,12}")) {
                throw new ApiError(ApiError.BAD_INPUT, "Bad " + name + " " + value);
            }
            item.addProperty(name, value.trim().isEmpty() ? 0 : Long.parseLong(value.trim()));
        }
    }

    private static String text(JsonObject item, String name) {
        JsonElement value = item.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A positive amount of money with at most two decimals, or null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal amount = new BigDecimal(text == null ? "" : text.trim());
            return amount.scale() > 2 ? null : amount;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int number(String text, int otherwise) {
        if (text == null || text.isEmpty()) {
            return otherwise;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_INPUT, "Bad number " + text);
        }
    }
}
