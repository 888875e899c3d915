// Stand-in for the app's REST server: a group chat's members, details and services.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The group routes of a {@link ChatStore}: its members (api/chat/member, api/chat/remove/member),
 * its details (api/chat/group/{id}: notice, name, owner) and its services (api/chat/service...),
 * the offers that may be added as services coming from the data file's "group" part.
 */
public class GroupEndpoints {

    /** A service of a group; pics are picture URLs joined by "|". */
    static class Service {
        int id;
        int chat_id;
        String service_type = "";
        String service_tid = "";
        String service_title = "";
        String pics = "";
        String service_url = "";
    }

    /** The data file's "group" part: the groups' services and the offers to add. */
    private static class Data {
        List<Service> services = new ArrayList<>();
        List<Service> offers = new ArrayList<>();
    }

    private final ChatStore chat;
    private final Data data;

    private GroupEndpoints(ChatStore chat) {
        this.chat = chat;
        JsonElement section = chat.store().section("group");
        Data loaded = section == null ? null : new Gson().fromJson(section, Data.class);
        this.data = loaded == null ? new Data() : loaded;
    }

    /** Adds the group routes to the table. */
    public static void register(Endpoints endpoints, ChatStore chat) {
        GroupEndpoints g = new GroupEndpoints(chat);
        endpoints.add("GET", "api/chat/member", r -> g.members(g.me(r), number(r.query("chat_id")), r.query("sk"),
                number(r.query("limit")), number(r.query("page"))));
        endpoints.add("POST", "api/chat/remove/member", r -> g.removeMembers(g.me(r), number(r.field("group_id")),
                r.field("chat_id")));
        endpoints.add("GET", "api/chat/group/{id}", r -> g.detail(g.me(r), number(r.path("id"))));
        endpoints.add("PUT", "api/chat/group/{id}", r -> g.update(g.me(r), number(r.path("id")), r.fields()));
        endpoints.add("GET", "api/chat/service/create", r -> g.offers(g.me(r), number(r.query("chat_id")),
                r.query("sk"), number(r.query("limit")), number(r.query("page"))));
        endpoints.add("GET", "api/chat/service", r -> g.services(g.me(r), number(r.query("chat_id")), r.query("sk"),
                number(r.query("limit")), number(r.query("page"))));
        endpoints.add("POST", "api/chat/service", r -> g.addService(g.me(r), r.fields()));
        endpoints.add("GET", "api/chat/service/{id}", r -> g.service(g.me(r), number(r.path("id"))));
        endpoints.add("DELETE", "api/chat/service/{id}", r -> g.deleteService(g.me(r), number(r.path("id"))));
    }

    private String me(Request request) {
        return chat.userOf(request.query("token"));
    }

    /** The group the user is in; "404" when there is none. */
    private ChatStore.Group groupOf(String uid, Integer groupId) {
        ChatStore.Group group = groupId == null ? null : chat.group(groupId);
        if (group == null || !group.members.contains(uid)) {
            throw new ApiError(ApiError.NOT_FOUND, "No such group " + groupId);
        }
        return group;
    }

    /** The group the user owns; "403" when they don't. */
    private ChatStore.Group ownedGroup(String uid, Integer groupId) {
        ChatStore.Group group = groupOf(uid, groupId);
        if (!group.owner.equals(uid)) {
            throw new ApiError("403", "Only the group's owner may do this");
        }
        return group;
    }

    /** ContactItem of each member whose name holds sk: tuid the user, chat_id their record. */
    Store.ListResult members(String uid, Integer groupId, String sk, Integer limit, Integer page) {
        synchronized (chat) {
            ChatStore.Group group = groupOf(uid, groupId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (String member : group.members) {
                Store.User user = chat.store().user(member);
                ChatStore.Record record = recordOf(member, group.id);
                String nickname = record != null && !record.nickname.isEmpty() ? record.nickname
                        : user == null ? member : user.nickname;
                if (sk != null && !sk.isEmpty() && !nickname.contains(sk)) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", user == null || user.card_id.isEmpty() ? 0 : Integer.parseInt(user.card_id));
                item.put("tuid", member.matches("\\d{1,9}") ? Integer.parseInt(member) : 0);
                item.put("chat_id", record == null ? 0 : record.id);
                item.put("name", nickname);
                item.put("nickname", nickname);
                item.put("avatar", user == null ? "" : user.avatar);
                list.add(item);
            }
            return page(list, limit, page);
        }
    }

    /** The owner removes members, given by their records (comma-separated), from the group. */
    Map<String, Object> removeMembers(String uid, Integer groupId, String recordIds) {
        synchronized (chat) {
            ChatStore.Group group = ownedGroup(uid, groupId);
            if (recordIds == null || recordIds.isEmpty()) {
                throw new ApiError(ApiError.BAD_INPUT, "Please choose the members");
            }
            for (String id : recordIds.split(",")) {
                Integer recordId = number(id);
                if (recordId == null) {
                    continue;
                }
                ChatStore.Record record = chat.records().stream()
                        .filter(r -> r.id == recordId.intValue() && r.type == 2 && r.group_id == group.id)
                        .findFirst().orElse(null);
                if (record != null && !record.uid.equals(uid)) {
                    chat.records().remove(record);
                    group.members.remove(record.uid);
                }
            }
            return new LinkedHashMap<>();
        }
    }

    /** GroupDetail: {data: {notice, uid (the owner), name}}. */
    Map<String, Object> detail(String uid, Integer groupId) {
        synchronized (chat) {
            ChatStore.Group group = groupOf(uid, groupId);
            Map<String, Object> detail = new LinkedHashMap<>();
            detail.put("notice", group.notice);
            detail.put("uid", group.owner.matches("\\d{1,9}") ? Integer.parseInt(group.owner) : 0);
            detail.put("name", group.name);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("data", detail);
            return answer;
        }
    }

    /** The owner changes the group's name or notice, or hands it to another member (uid). */
    Map<String, Object> update(String uid, Integer groupId, Map<String, String> fields) {
        synchronized (chat) {
            ChatStore.Group group = ownedGroup(uid, groupId);
            String owner = fields.get("uid");
            if (owner != null && !owner.isEmpty()) {
                if (!group.members.contains(owner)) {
                    throw new ApiError(ApiError.BAD_INPUT, "Not a member of the group");
                }
                group.owner = owner;
            }
            String name = fields.get("name");
            if (name != null) {
                if (name.trim().isEmpty()) {
                    throw new ApiError(ApiError.BAD_INPUT, "Please enter the name");
                }
                group.name = name.trim();
            }
            group.notice = fields.getOrDefault("notice", group.notice);
            return new LinkedHashMap<>();
        }
    }

    /** ServiceItem of the group's services whose title holds sk. */
    Store.ListResult services(String uid, Integer groupId, String sk, Integer limit, Integer page) {
        synchronized (chat) {
            ChatStore.Group group = groupOf(uid, groupId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Service service : data.services) {
                if (service.chat_id == group.id && matches(service, sk)) {
                    list.add(serviceItem(service));
                }
            }
            return page(list, limit, page);
        }
    }

    /** ServiceItem of the offers the group does not have yet, whose title holds sk. */
    Store.ListResult offers(String uid, Integer groupId, String sk, Integer limit, Integer page) {
        synchronized (chat) {
            ChatStore.Group group = groupOf(uid, groupId);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Service offer : data.offers) {
                boolean added = data.services.stream().anyMatch(s -> s.chat_id == group.id
                        && s.service_type.equals(offer.service_type) && s.service_tid.equals(offer.service_tid));
                if (!added && matches(offer, sk)) {
                    list.add(serviceItem(offer));
                }
            }
            return page(list, limit, page);
        }
    }

    /** A member adds an offer (service_type, service_tid) to the group chat_id. */
    Map<String, Object> addService(String uid, Map<String, String> fields) {
        synchronized (chat) {
            ChatStore.Group group = groupOf(uid, number(fields.get("chat_id")));
            Service offer = data.offers.stream()
                    .filter(o -> o.service_type.equals(fields.get("service_type"))
                            && o.service_tid.equals(fields.get("service_tid")))
                    .findFirst().orElseThrow(() -> new ApiError(ApiError.BAD_INPUT, "No such service"));
            Service service = new Service();
            service.id = data.services.stream().mapToInt(s -> s.id).max().orElse(0) + 1;
            service.chat_id = group.id;
            service.service_type = offer.service_type;
            service.service_tid = offer.service_tid;
            service.service_title = offer.service_title;
            service.pics = offer.pics;
            service.service_url = offer.service_url;
            data.services.add(service);
            return new LinkedHashMap<>();
        }
    }

    /** GroupServiceResult: {service_data: {pics}, data: {service_url}}. */
    Map<String, Object> service(String uid, Integer id) {
        synchronized (chat) {
            Service service = serviceOf(uid, id);
            Map<String, Object> serviceData = new LinkedHashMap<>();
            serviceData.put("pics", service.pics);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("service_url", service.service_url);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("service_data", serviceData);
            answer.put("data", entry);
            return answer;
        }
    }

    Map<String, Object> deleteService(String uid, Integer id) {
        synchronized (chat) {
            data.services.remove(serviceOf(uid, id));
            return new LinkedHashMap<>();
        }
    }

    /** A service of a group the user is in; "404" when there is none. */
    private Service serviceOf(String uid, Integer id) {
        Service service = data.services.stream().filter(s -> id != null && s.id == id).findFirst().orElse(null);
        if (service == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No such service " + id);
        }
        groupOf(uid, service.chat_id);
        return service;
    }

    private ChatStore.Record recordOf(String uid, int groupId) {
        return chat.records().stream().filter(r -> r.uid.equals(uid) && r.type == 2 && r.group_id == groupId)
                .findFirst().orElse(null);
    }

    private static boolean matches(Service service, String sk) {
        return sk == null || sk.isEmpty() || service.service_title.contains(sk);
    }

    private static Map<String, Object> serviceItem(Service service) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", service.id);
        item.put("service_type", service.service_type);
        item.put("service_tid", service.service_tid);
        item.put("service_title", service.service_title);
        return item;
    }

    /** Page (from 1) of limit items; all when limit is null or below 1. */
    private static Store.ListResult page(List<Map<String, Object>> list, Integer limit, Integer page) {
        if (limit == null || limit < 1) {
            return new Store.ListResult(list, list.size());
        }
        int from = Math.min(list.size(), Math.max(0, ((page == null ? 1 : page) - 1) * limit));
        return new Store.ListResult(new ArrayList<>(list.subList(from, Math.min(list.size(), from + limit))),
                list.size());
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
