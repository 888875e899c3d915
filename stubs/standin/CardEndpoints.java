// Stand-in for the app's REST server: the name cards.
package standin;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The users' own cards and the cards each user holds, from the data file's "cards" section: the
 * holder's list (GET api/card), search by phone or id, the detail pages, the request to add a card
 * and its answer by the card's owner, the remark and circle settings, the tags (api/card/tag), and
 * removal. Every request needs a logged-in token. The app names a held card, or a request for the
 * user's card, by the other person's card id, as POST api/chat takes the members' card ids.
 */
public class CardEndpoints {

    /** A user's own card: UserCardData, and the person behind the other answers. */
    static class UserCard {
        int id;
        String uid = "";
        String username = "";
        String nickname = "";
        String avatar = "";
        String phone = "";
        String department_name = "";
        String grade = "";
        /** The name in pinyin, the contacts' sort key; the lower-case username when empty. */
        String name_zhPY = "";
    }

    /**
     * A card held by user {@code uid}: the card {@code tcid} of user {@code tuid}, with the holder's
     * remark (name, phone, description) and circle settings. State 0 waits for the owner's answer,
     * 1 is accepted, 2 rejected.
     */
    static class Card {
        int id;
        String uid = "";
        int tcid;
        String tuid = "";
        String name = "";
        String phone = "";
        String description = "";
        int forbid_circle;
        int hide_circle;
        int chat_id;
        int state;
    }

    /** A tag a user gives to some of the cards they hold. */
    static class Tag {
        int id;
        String uid = "";
        String name = "";
        List<Integer> card_ids = new ArrayList<>();
    }

    /** The data file's "cards" section. */
    static class Data {
        List<UserCard> user_cards = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        List<Tag> tags = new ArrayList<>();
    }

    private final Store store;
    private final Data data;

    private CardEndpoints(Store store, Data data) {
        this.store = store;
        this.data = data == null ? new Data() : data;
    }

    /** Adds the card routes to the table. */
    public static void register(Endpoints endpoints, Store store) {
        CardEndpoints cards = new CardEndpoints(store, new Gson().fromJson(store.section("cards"), Data.class));
        endpoints.add("GET", "api/card", r -> cards.holder(cards.userId(r.query("token")),
                r.query("orderby"), number(r.query("limit"))));
        endpoints.add("GET", "api/card/apply", r -> cards.requests(cards.userId(r.query("token")),
                number(r.query("limit"))));
        endpoints.add("POST", "api/card/apply", r -> cards.apply(cards.userId(r.query("token")), r.fields()));
        endpoints.add("POST", "api/card/approve", r -> cards.approve(cards.userId(r.query("token")),
                number(r.field("id")), number(r.field("state"))));
        endpoints.add("GET", "api/card/tag", r -> cards.tagCards(cards.userId(r.query("token")),
                number(r.query("tag_id"))));
        endpoints.add("POST", "api/card/tag", r -> cards.tagCard(cards.userId(r.query("token")),
                number(r.field("tcid")), r.fields()));
        endpoints.add("GET", "api/card/{id}", r -> cards.detail(cards.userId(r.query("token")),
                number(r.path("id"))));
        endpoints.add("PUT", "api/card/{id}", r -> cards.update(cards.userId(r.query("token")),
                number(r.path("id")), r.fields()));
        endpoints.add("DELETE", "api/card/{id}", r -> cards.delete(cards.userId(r.query("token")),
                number(r.path("id"))));
        endpoints.add("GET", "api/tag", r -> cards.tags(cards.userId(r.query("token")), number(r.query("limit"))));
        endpoints.add("POST", "api/tag", r -> cards.addTag(cards.userId(r.query("token")), r.field("name")));
        endpoints.add("PUT", "api/tag/{id}", r -> cards.renameTag(cards.userId(r.query("token")),
                number(r.path("id")), r.field("name")));
        endpoints.add("GET", "api/user/card/search", r -> cards.search(cards.userId(r.query("token")),
                r.query("sk")));
        endpoints.add("GET", "api/user/card/{id}", r -> {
            cards.userId(r.query("token"));
            return Map.of("data", cards.userCardData(cards.userCard(number(r.path("id")))));
        });
    }

    /** The id of the user whose token this is; "401" for a missing or unknown token. */
    String userId(String token) {
        Store.User user = store.userOfToken(token);
        if (user == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "Please log in again");
        }
        return user.id;
    }

    /**
     * ContactItem of each accepted card the user holds, sorted by {@code orderby} ("name_zhPY-asc",
     * "id-desc", ...; by pinyin when absent), at most {@code limit} when above 0.
     */
    synchronized Store.ListResult holder(String uid, String orderby, Integer limit) {
        List<Card> held = new ArrayList<>();
        for (Card card : data.cards) {
            if (card.uid.equals(uid) && card.state == 1) {
                held.add(card);
            }
        }
        String field = orderby == null || orderby.isEmpty() ? "name_zhPY" : orderby.replaceFirst("-(asc|desc)$", "");
        Comparator<Card> order = "id".equals(field) ? Comparator.comparingInt((Card c) -> c.id)
                : Comparator.comparing((Card c) -> pinyin(c));
        if (orderby != null && orderby.endsWith("-desc")) {
            order = order.reversed();
        }
        held.sort(order);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Card card : held) {
            if (limit != null && limit > 0 && list.size() == limit) {
                break;
            }
            list.add(contactItem(card, userCard(card.tcid)));
        }
        return new Store.ListResult(list, held.size());
    }

    /** The requests for the user's card, newest first: ContactItem of each asker. */
    synchronized Store.ListResult requests(String uid, Integer limit) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = data.cards.size() - 1; i >= 0; i--) {
            Card card = data.cards.get(i);
            if (card.tuid.equals(uid) && (limit == null || limit < 1 || list.size() < limit)) {
                list.add(contactItem(card, ownCard(card.uid)));
            }
        }
        return new Store.ListResult(list, list.size());
    }

    /**
     * Asks for card {@code tcid}: a card of the user's own in state 0, with the remark, circle and
     * tag fields sent; the card's owner is told on user.&lt;id&gt; as card.applied.
     */
    synchronized Map<String, Object> apply(String uid, Map<String, String> fields) {
        UserCard target = userCard(number(fields.get("tcid")));
        if (target.uid.equals(uid)) {
            throw new ApiError(ApiError.BAD_INPUT, "This is your own card");
        }
        for (Card card : data.cards) {
            if (card.uid.equals(uid) && card.tcid == target.id && card.state != 2) {
                throw new ApiError(ApiError.BAD_INPUT, card.state == 1 ? "This card is in your name cards"
                        : "The request was sent already");
            }
        }
        Card card = new Card();
        card.id = nextId();
        card.uid = uid;
        card.tcid = target.id;
        card.tuid = target.uid;
        card.state = 0;
        setFields(card, fields);
        data.cards.add(card);
        tagCard(uid, target.id, fields);
        RealtimeServer.emit("user." + target.uid, "card.applied", contactItem(card, ownCard(uid)));
        return Map.of();
    }

    /**
     * The owner of the asked card answers the request of the asker whose card is {@code id}: 1
     * accepts (and the owner holds the asker's card too; the asker is told on user.&lt;id&gt; as
     * card.approved), 2 rejects.
     */
    synchronized Map<String, Object> approve(String uid, Integer id, Integer state) {
        Card card = requestOf(uid, id);
        if (card == null) {
            throw new ApiError(ApiError.BAD_INPUT, "This request is not for your card");
        }
        if (card.state != 0) {
            throw new ApiError(ApiError.BAD_INPUT, "This request was answered already");
        }
        if (state == null || (state != 1 && state != 2)) {
            throw new ApiError(ApiError.BAD_INPUT, "Bad state " + state);
        }
        card.state = state;
        if (state == 1 && heldCard(uid, card.uid) == null) {
            Card back = new Card();
            back.id = nextId();
            back.uid = uid;
            back.tcid = ownCard(card.uid).id;
            back.tuid = card.uid;
            back.state = 1;
            data.cards.add(back);
        }
        if (state == 1) {
            RealtimeServer.emit("user." + card.uid, "card.approved", contactItem(card, userCard(card.tcid)));
        }
        return Map.of();
    }

    /**
     * CardDetailResult of card {@code id}: the held card for its holder, the asker's card for the
     * owner of the asked card.
     */
    synchronized Map<String, Object> detail(String uid, Integer id) {
        Card card = visibleCard(uid, id);
        UserCard shown = card.uid.equals(uid) ? userCard(card.tcid) : ownCard(card.uid);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", shown.id);
        bean.put("tcid", shown.id);
        bean.put("tuid", Integer.valueOf(shown.uid));
        bean.put("name", card.name.isEmpty() ? shown.username : card.name);
        bean.put("nickname", shown.nickname);
        bean.put("avatar", shown.avatar);
        bean.put("phone", card.phone.isEmpty() ? shown.phone : card.phone);
        bean.put("description", card.description);
        bean.put("department_name", shown.department_name);
        bean.put("grade", shown.grade);
        bean.put("forbid_circle", card.forbid_circle);
        bean.put("hide_circle", card.hide_circle);
        bean.put("chat_id", card.chat_id);
        bean.put("state", card.state);
        return Map.of("data", bean);
    }

    /** Changes the sent fields among name, phone, description, forbid_circle and hide_circle. */
    synchronized Map<String, Object> update(String uid, Integer id, Map<String, String> fields) {
        setFields(visibleCard(uid, id), fields);
        return Map.of();
    }

    /** Removes a card from its holder's cards. */
    synchronized Map<String, Object> delete(String uid, Integer id) {
        Card card = heldCardOf(uid, id);
        if (card == null) {
            throw new ApiError(ApiError.BAD_INPUT, "This card is not in your name cards");
        }
        data.cards.remove(card);
        return Map.of();
    }

    /** SearchCardResult of the card whose phone number or id is {@code sk} exactly. */
    synchronized Map<String, Object> search(String uid, String sk) {
        String key = sk == null ? "" : sk.trim();
        if (key.isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "Please enter a phone number or id");
        }
        for (UserCard userCard : data.user_cards) {
            if (key.equals(userCard.phone) || key.equals(String.valueOf(userCard.id))) {
                if (userCard.uid.equals(uid)) {
                    throw new ApiError(ApiError.BAD_INPUT, "This is your own card");
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("id", userCard.id);
                info.put("name", userCard.username);
                info.put("nickname", userCard.nickname);
                info.put("avatar", userCard.avatar);
                info.put("department_name", userCard.department_name);
                info.put("grade", userCard.grade);
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("tcid", userCard.id);
                result.put("uc_info", info);
                return result;
            }
        }
        throw new ApiError(ApiError.BAD_INPUT, "No user has this phone number or id");
    }

    /** TagItem of each of the user's tags, with the number of held cards under it. */
    synchronized Store.ListResult tags(String uid, Integer limit) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Tag tag : data.tags) {
            if (tag.uid.equals(uid) && (limit == null || limit < 1 || list.size() < limit)) {
                long count = data.cards.stream().filter(c -> c.uid.equals(uid) && c.state == 1
                        && tag.card_ids.contains(c.tcid)).count();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", tag.id);
                item.put("name", tag.name);
                item.put("card_count", count);
                list.add(item);
            }
        }
        return new Store.ListResult(list, list.size());
    }

    /** The accepted cards the user holds under their tag {@code tagId}: TagItem (id, name) of each. */
    synchronized Store.ListResult tagCards(String uid, Integer tagId) {
        Tag tag = data.tags.stream().filter(t -> tagId != null && t.id == tagId && t.uid.equals(uid))
                .findFirst().orElseThrow(() -> new ApiError(ApiError.NOT_FOUND, "No tag " + tagId));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Card card : data.cards) {
            if (card.uid.equals(uid) && card.state == 1 && tag.card_ids.contains(card.tcid)) {
                list.add(contactItem(card, userCard(card.tcid)));
            }
        }
        return new Store.ListResult(list, list.size());
    }

    /**
     * Puts card {@code cardId} under the user's tags of tag_ids and of tag_names (comma-separated),
     * a name that is new among the user's tags making a tag.
     */
    synchronized Map<String, Object> tagCard(String uid, Integer cardId, Map<String, String> fields) {
        visibleCard(uid, cardId);
        List<Tag> tags = new ArrayList<>();
        for (String id : fields.getOrDefault("tag_ids", "").split(",")) {
            if (!id.isEmpty()) {
                tags.add(data.tags.stream().filter(t -> t.uid.equals(uid) && t.id == number(id)).findFirst()
                        .orElseThrow(() -> new ApiError(ApiError.NOT_FOUND, "No tag " + id)));
            }
        }
        for (String name : fields.getOrDefault("tag_names", "").split(",")) {
            if (!name.trim().isEmpty()) {
                Tag tag = data.tags.stream().filter(t -> t.uid.equals(uid) && t.name.equals(name.trim()))
                        .findFirst().orElse(null);
                if (tag == null) {
                    addTag(uid, name);
                    tag = data.tags.get(data.tags.size() - 1);
                }
                tags.add(tag);
            }
        }
        for (Tag tag : tags) {
            if (!tag.card_ids.contains(cardId)) {
                tag.card_ids.add(cardId);
            }
        }
        return Map.of();
    }

    /** AddTagResult: a new tag of the user, whose name must be new among theirs. */
    synchronized Map<String, Object> addTag(String uid, String name) {
        Tag tag = new Tag();
        tag.id = data.tags.stream().mapToInt(t -> t.id).max().orElse(0) + 1;
        tag.uid = uid;
        tag.name = tagName(uid, name, tag.id);
        data.tags.add(tag);
        return Map.of("id", tag.id);
    }

    synchronized Map<String, Object> renameTag(String uid, Integer id, String name) {
        for (Tag tag : data.tags) {
            if (id != null && tag.id == id && tag.uid.equals(uid)) {
                tag.name = tagName(uid, name, tag.id);
                return Map.of();
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "No tag " + id);
    }

    private String tagName(String uid, String name, int id) {
        String trimmed = name == null ? "" : name.trim();
        if (trimmed.isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "Please enter the tag name");
        }
        for (Tag tag : data.tags) {
            if (tag.uid.equals(uid) && tag.id != id && tag.name.equals(trimmed)) {
                throw new ApiError(ApiError.BAD_INPUT, "You have this tag already");
            }
        }
        return trimmed;
    }

    /** UserCardData. */
    Map<String, Object> userCardData(UserCard userCard) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", userCard.id);
        bean.put("username", userCard.username);
        bean.put("nickname", userCard.nickname);
        bean.put("avatar", userCard.avatar);
        bean.put("department_name", userCard.department_name);
        bean.put("grade", userCard.grade);
        return bean;
    }

    /** ContactItem: card {@code card} showing the person of {@code shown}. */
    private Map<String, Object> contactItem(Card card, UserCard shown) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", shown.id);
        item.put("tcid", shown.id);
        item.put("tuid", Integer.valueOf(shown.uid));
        boolean held = card.tcid == shown.id;
        item.put("name", !held || card.name.isEmpty() ? shown.username : card.name);
        item.put("nickname", shown.nickname);
        item.put("avatar", shown.avatar);
        item.put("name_zhPY", held ? pinyin(card) : pinyin(shown));
        item.put("chat_id", card.chat_id);
        item.put("state", card.state);
        return item;
    }

    /** The sort key of a held card: the remark name, else the pinyin of the card's owner. */
    private String pinyin(Card card) {
        if (!card.name.isEmpty()) {
            return card.name.replace(" ", "").toLowerCase(Locale.ROOT);
        }
        return pinyin(userCard(card.tcid));
    }

    private static String pinyin(UserCard userCard) {
        return userCard.name_zhPY.isEmpty() ? userCard.username.replace(" ", "").toLowerCase(Locale.ROOT)
                : userCard.name_zhPY;
    }

    private static void setFields(Card card, Map<String, String> fields) {
        card.name = fields.getOrDefault("name", card.name);
        card.phone = fields.getOrDefault("phone", card.phone);
        card.description = fields.getOrDefault("description", card.description);
        card.forbid_circle = flag(fields, "forbid_circle", card.forbid_circle);
        card.hide_circle = flag(fields, "hide_circle", card.hide_circle);
    }

    private static int flag(Map<String, String> fields, String name, int current) {
        String value = fields.get(name);
        if (value == null) {
            return current;
        }
        if (!value.equals("0") && !value.equals("1")) {
            throw new ApiError(ApiError.BAD_INPUT, "Bad " + name + "=" + value);
        }
        return Integer.parseInt(value);
    }

    /** The user's holding of card {@code id}, else the request of its owner for the user's card. */
    private Card visibleCard(String uid, Integer id) {
        Card card = heldCardOf(uid, id);
        if (card == null) {
            card = requestOf(uid, id);
        }
        if (card == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No card " + id);
        }
        return card;
    }

    /** The user's holding of card {@code cardId} (any state), or null. */
    private Card heldCardOf(String uid, Integer cardId) {
        for (Card card : data.cards) {
            if (cardId != null && card.uid.equals(uid) && card.tcid == cardId) {
                return card;
            }
        }
        return null;
    }

    /** The holding of the user's card by the owner of card {@code cardId}, or null. */
    private Card requestOf(String uid, Integer cardId) {
        for (Card card : data.cards) {
            if (cardId != null && card.tuid.equals(uid) && ownCard(card.uid).id == cardId) {
                return card;
            }
        }
        return null;
    }

    private Card heldCard(String uid, String tuid) {
        for (Card card : data.cards) {
            if (card.uid.equals(uid) && card.tuid.equals(tuid) && card.state != 2) {
                return card;
            }
        }
        return null;
    }

    UserCard userCard(Integer id) {
        for (UserCard userCard : data.user_cards) {
            if (id != null && userCard.id == id) {
                return userCard;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "No user card " + id);
    }

    private UserCard ownCard(String uid) {
        for (UserCard userCard : data.user_cards) {
            if (userCard.uid.equals(uid)) {
                return userCard;
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "No card of user " + uid);
    }

    private int nextId() {
        return data.cards.stream().mapToInt(c -> c.id).max().orElse(0) + 1;
    }

    private static Integer number(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_INPUT, "Bad number " + value);
        }
    }
}
