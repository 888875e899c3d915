// Stand-in for the app's REST server: the chat endpoints.
package standin;

/**
 * The conversations and messages (api/chat...) of a {@link ChatStore}, with the realtime servers
 * ({@link RealtimeServer}) that tell the chats' channels what happens.
 */
public class ChatEndpoints {

    private ChatEndpoints() {
    }

    /** Adds the chat routes to the table and starts the realtime servers; the chats. */
    public static ChatStore register(Endpoints endpoints, Store store) {
        ChatStore chat = new ChatStore(store);
        RealtimeServer.start(chat);
        endpoints.add("GET", "api/chat", r -> chat.conversations(chat.userOf(r.query("token")), r.query("state"),
                number(r.query("type")), r.query("sk"), number(r.query("limit")), number(r.query("page"))));
        endpoints.add("POST", "api/chat", r -> "1".equals(r.field("type"))
                ? chat.single(chat.userOf(r.query("token")), r.field("card_id"))
                : chat.buildGroup(chat.userOf(r.query("token")), r.field("card_id"), r.field("group_id")));
        endpoints.add("PUT", "api/chat/{id}", r -> chat.updateConversation(chat.userOf(r.query("token")),
                number(r.path("id")), r.fields()));
        endpoints.add("DELETE", "api/chat/{id}", r -> chat.leave(chat.userOf(r.query("token")), number(r.path("id"))));
        endpoints.add("POST", "api/complaint", r -> chat.complain(chat.userOf(r.query("token")), r.fields()));
        endpoints.add("GET", "api/chat/message", r -> {
            Integer minId = number(r.query("min_id"));
            return chat.messages(chat.userOf(r.query("token")), number(r.query("single_id")),
                    number(r.query("group_id")), r.query("sk"), number(r.query("limit")),
                    minId == null ? null : minId.longValue());
        });
        endpoints.add("POST", "api/chat/message", r -> chat.sendMessage(chat.userOf(r.query("token")),
                number(r.field("single_id")), number(r.field("group_id")), r.fields()));
        endpoints.add("POST", "api/recall", r -> chat.recall(chat.userOf(r.query("token")),
                number(r.field("tid"))));
        GroupEndpoints.register(endpoints, chat);
        // After api/chat/message, member and service, which it would match too.
        endpoints.add("GET", "api/chat/{id}", r -> chat.conversation(chat.userOf(r.query("token")),
                number(r.path("id"))));
        return chat;
    }

    /** A whole number, or null when absent or empty; "400" when not a number. */
    private static Integer number(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_INPUT, "Bad number " + value);
        }
    }
}
