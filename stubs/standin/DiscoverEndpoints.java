// Stand-in for the app's REST server: the discover tab's pages.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * What the discover tab's screens read, from the data file's "discover" section: the courses with
 * their chapters, their purchase with coins and each user's progress, the details and skills of the live rooms and the paid
 * one-to-one chats, the pay methods and pay/receipt codes, the parse of a scanned code, the shake
 * matches, and the circle's moments with their likes and comments. The live rooms and the coin
 * balances are the {@link MeStore}'s (GET api/live lists the rooms). Every request needs a
 * logged-in token.
 */
public class DiscoverEndpoints {

    /** CourseItem and CourseData in one: a course on offer, in category {@code cate}. */
    static class Course {
        int id;
        String cate = "";
        /** "1" text, "2" audio, "3" video. */
        String type = "3";
        String name = "";
        String cover = "";
        String sale_price = "0.00";
        int is_free;
        int is_try;
        String teacher_name = "";
        String teacher_title = "";
        String teacher_photo = "";
        String introduction = "";
        int study_count;
    }

    /** ChapterItem: a chapter heading (level 1) or a lesson with its video (level 2). */
    static class Chapter {
        int id;
        int course_id;
        int level = 2;
        String name = "";
        String title = "";
        String video_file = "";
    }

    /** A user's course (MyCourseItem): bought, with the lessons watched so far. */
    static class Enrolment {
        int id;
        String uid = "";
        int course_id;
        List<Integer> chapter_ids = new ArrayList<>();
    }

    /** LiveSkillItem: a skill of a one-to-one anchor; state 1 is checked by the school. */
    static class Skill {
        String name = "";
        String title = "";
        int state;
    }

    /** A paid one-to-one chat: started, then finished. */
    static class LiveChat {
        int id;
        String uid = "";
        int live_id;
        int state;
    }

    /** A moment of the circle, with its likes and comments. */
    static class Moment {
        int moment_id;
        int tuid;
        String nickname = "";
        String avatar = "";
        String ctime = "";
        String content = "";
        String pics = "";
        List<Agree> agree_list = new ArrayList<>();
        List<Comment> comment_list = new ArrayList<>();
    }

    /** AgreeListBean: a like of a moment. */
    static class Agree {
        int uid;
        String nickname = "";
    }

    /** CommentListBean: a comment on a moment. */
    static class Comment {
        int uid;
        String nickname = "";
        String content = "";
    }

    /** The data file's "discover" section. */
    static class Data {
        List<Course> courses = new ArrayList<>();
        List<Chapter> chapters = new ArrayList<>();
        List<Enrolment> enrolments = new ArrayList<>();
        List<LiveChat> live_chats = new ArrayList<>();
        List<Map<String, String>> pay_methods = new ArrayList<>();
        /** Shake matches by tid: "1" people, "2" schools, "3" courses; each {avatar, nickname, title}. */
        Map<String, List<Map<String, String>>> shake = new LinkedHashMap<>();
        List<Moment> moments = new ArrayList<>();
    }

    private final Store store;
    private final MeStore meStore;
    private final Data data;
    /** Each user's next shake match, by tid, so that shakes go round the matches. */
    private final Map<String, Integer> shakeTurns = new LinkedHashMap<>();

    private DiscoverEndpoints(Store store, MeStore meStore, Data data) {
        this.store = store;
        this.meStore = meStore;
        this.data = data == null ? new Data() : data;
    }

    /** Adds the discover routes to the table. */
    public static void register(Endpoints endpoints, Store store, MeStore meStore) {
        DiscoverEndpoints d = new DiscoverEndpoints(store, meStore, new Gson().fromJson(store.section("discover"), Data.class));
        endpoints.add("GET", "api/course", r -> d.courses(d.me(r), r));
        endpoints.add("GET", "api/course/user", r -> d.myCourses(d.me(r), number(r.query("min_id")), number(r.query("limit"))));
        endpoints.add("GET", "api/course/{id}", r -> d.course(d.me(r), number(r.path("id"))));
        endpoints.add("POST", "api/coin/order", r -> d.buyWithCoins(d.me(r), number(r.field("tid")), r.field("type"),
                number(r.field("quantity"))));
        endpoints.add("GET", "api/chapter", r -> d.chapters(d.me(r), number(r.query("course_id")),
                number(r.query("limit"))));
        endpoints.add("POST", "api/chapter/user", r -> d.watched(d.me(r), number(r.field("course_id")),
                number(r.field("chapter_id"))));
        endpoints.add("GET", "api/live/skill", r -> d.skills(d.me(r), number(r.query("live_id"))));
        endpoints.add("GET", "api/live/{id}", r -> Map.of("data", d.liveData(d.me(r), number(r.path("id")))));
        endpoints.add("POST", "api/live/chat/start", r -> d.startChat(d.me(r), number(r.field("live_id"))));
        endpoints.add("POST", "api/live/chat/finish", r -> d.finishChat(d.me(r), number(r.field("chat_id"))));
        endpoints.add("GET", "api/pay/method", r -> {
            d.me(r);
            return new Store.ListResult(d.data.pay_methods, d.data.pay_methods.size());
        });
        endpoints.add("GET", "api/pay/code", r -> d.payCode(d.me(r), r));
        endpoints.add("POST", "api/otcode/parse", r -> d.parse(d.me(r), r.field("content")));
        endpoints.add("POST", "api/shake", r -> d.shake(d.me(r), r.field("type"), r.field("tid")));
        endpoints.add("GET", "api/circle/moment", r -> d.moments(d.me(r), number(r.query("limit")),
                number(r.query("page"))));
        endpoints.add("DELETE", "api/moment/{id}", r -> d.deleteMoment(d.me(r), number(r.path("id"))));
        endpoints.add("POST", "api/comment", r -> d.comment(d.me(r), r.field("type"), r.field("content"),
                number(r.field("tid"))));
        endpoints.add("POST", "api/agree", r -> d.agree(d.me(r), r.field("type"), number(r.field("tid")), true));
        endpoints.add("DELETE", "api/agree/{id}", r -> d.agree(d.me(r), r.query("type"), number(r.query("tid")), false));
    }

    /** The user of the request's token; "401" when there is none. */
    Store.User me(Request request) {
        Store.User user = store.userOfToken(request.query("token"));
        if (user == null) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "Please log in again");
        }
        return user;
    }

    // ---- courses ----

    /** CourseItem of the courses of {@code cate} (all when absent), page {@code page} of {@code limit}. */
    synchronized Store.ListResult courses(Store.User me, Request request) {
        String cate = request.query("cate");
        List<Map<String, Object>> matches = new ArrayList<>();
        for (Course course : data.courses) {
            if (cate == null || cate.isEmpty() || cate.equals(course.cate)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", course.id);
                item.put("type", course.type);
                item.put("cover", course.cover);
                item.put("name", course.name);
                item.put("study_count", studyCount(course));
                item.put("is_free", course.is_free);
                item.put("sale_price", course.sale_price);
                item.put("teacher_name", course.teacher_name);
                matches.add(item);
            }
        }
        return page(matches, number(request.query("limit")), number(request.query("page")));
    }

    /** CourseResult: the course, whether the user has it, and the share of its lessons watched (0–100). */
    synchronized Map<String, Object> course(Store.User me, Integer id) {
        Course course = findCourse(id);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", course.id);
        bean.put("sale_price", course.sale_price);
        bean.put("teacher_photo", course.teacher_photo);
        bean.put("teacher_name", course.teacher_name);
        bean.put("teacher_title", course.teacher_title);
        bean.put("period", lessons(course.id).size());
        bean.put("study_count", studyCount(course));
        bean.put("introduction", course.introduction);
        Enrolment enrolment = enrolment(me.id, course.id);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", bean);
        result.put("is_order", enrolment != null || course.is_free == 1 ? 1 : 0);
        result.put("is_try", course.is_try);
        int lessons = lessons(course.id).size();
        result.put("ratio", enrolment == null || lessons == 0 ? 0 : enrolment.chapter_ids.size() * 100 / lessons);
        return result;
    }

    /**
     * MyCourseItem of the user's courses, newest first, those below {@code minId} when given, at
     * most {@code limit}: the lesson reached (the last watched, else the first) and the progress
     * as the course page works it out.
     */
    synchronized Store.ListResult myCourses(Store.User me, Integer minId, Integer limit) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = data.enrolments.size() - 1; i >= 0; i--) {
            Enrolment enrolment = data.enrolments.get(i);
            if (enrolment.uid.equals(me.id) && (minId == null || enrolment.id < minId)) {
                Course course = findCourse(enrolment.course_id);
                List<Chapter> lessons = lessons(course.id);
                Chapter reached = lessons.stream().filter(c -> enrolment.chapter_ids.contains(c.id))
                        .reduce((first, second) -> second).orElse(lessons.isEmpty() ? new Chapter() : lessons.get(0));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", enrolment.id);
                item.put("course_id", course.id);
                item.put("course_name", course.name);
                item.put("course_cover", course.cover);
                item.put("chapter_name", reached.name);
                item.put("chapter_title", reached.title);
                item.put("ratio", course(me, course.id).get("ratio"));
                list.add(item);
            }
        }
        int total = list.size();
        return new Store.ListResult(limit == null || limit < 1 ? list : list.subList(0, Math.min(limit, total)), total);
    }

    /**
     * Buys course {@code tid} (type "course", quantity 1) with the user's coins, one coin a yuan of
     * its sale price; "400" when the user has it already or has too few coins.
     */
    synchronized Map<String, Object> buyWithCoins(Store.User me, Integer tid, String type, Integer quantity) {
        if (!"course".equals(type) || quantity == null || quantity != 1) {
            throw new ApiError(ApiError.BAD_INPUT, "Only one course at a time can be bought with coins");
        }
        Course course = findCourse(tid);
        if (enrolment(me.id, course.id) != null || course.is_free == 1) {
            throw new ApiError(ApiError.BAD_INPUT, "You have this course already");
        }
        meStore.spendCoins(me.id, new BigDecimal(course.sale_price).setScale(0, RoundingMode.CEILING).intValue());
        enrol(me.id, course.id);
        return Map.of();
    }

    /** ChapterItem of the course's chapters and lessons, in order, at most {@code limit}. */
    synchronized Store.ListResult chapters(Store.User me, Integer courseId, Integer limit) {
        findCourse(courseId);
        List<Chapter> list = new ArrayList<>();
        for (Chapter chapter : data.chapters) {
            if (chapter.course_id == courseId && (limit == null || limit < 1 || list.size() < limit)) {
                list.add(chapter);
            }
        }
        return new Store.ListResult(list, list.size());
    }

    /** Records that the user watched a lesson of a course they have. */
    synchronized Map<String, Object> watched(Store.User me, Integer courseId, Integer chapterId) {
        Course course = findCourse(courseId);
        Chapter lesson = null;
        for (Chapter chapter : lessons(course.id)) {
            if (chapterId != null && chapter.id == chapterId) {
                lesson = chapter;
            }
        }
        if (lesson == null) {
            throw new ApiError(ApiError.BAD_INPUT, "No lesson " + chapterId + " in course " + courseId);
        }
        Enrolment enrolment = enrolment(me.id, course.id);
        if (enrolment == null) {
            if (course.is_free != 1) {
                throw new ApiError(ApiError.BAD_INPUT, "Buy the course first");
            }
            enrolment = enrol(me.id, course.id);
        }
        if (!enrolment.chapter_ids.contains(lesson.id)) {
            enrolment.chapter_ids.add(lesson.id);
        }
        return Map.of();
    }

    // ---- live ----

    /** LiveData of a live room. */
    synchronized Map<String, Object> liveData(Store.User me, Integer id) {
        JsonObject live = findLive(id);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("uid", whole(live, "uid"));
        for (String name : new String[]{"nickname", "avatar", "school_name", "pics", "video_file"}) {
            bean.put(name, text(live, name));
        }
        for (String name : new String[]{"chat_price", "study_price", "is_auth_idcard", "is_auth_student", "is_auth_live"}) {
            bean.put(name, whole(live, name));
        }
        return bean;
    }

    /** LiveSkillItem of a one-to-one anchor: the room's "skill", a JSON list of {name, title[, state]}. */
    synchronized Store.ListResult skills(Store.User me, Integer liveId) {
        String skill = text(findLive(liveId), "skill");
        Skill[] skills = skill.isEmpty() ? new Skill[0] : new Gson().fromJson(skill, Skill[].class);
        return new Store.ListResult(List.of(skills), skills.length);
    }

    /**
     * ChatStartResult: a paid chat with a one-to-one anchor; the first minute is paid from the
     * user's coins, "400" when they are too few.
     */
    synchronized Map<String, Object> startChat(Store.User me, Integer liveId) {
        JsonObject live = findLive(liveId);
        if (whole(live, "type") != 2) {
            throw new ApiError(ApiError.BAD_INPUT, "This room takes no one-to-one chats");
        }
        if (text(live, "uid").equals(me.id)) {
            throw new ApiError(ApiError.BAD_INPUT, "This is your own room");
        }
        meStore.spendCoins(me.id, whole(live, "chat_price"));
        LiveChat chat = new LiveChat();
        chat.id = data.live_chats.stream().mapToInt(c -> c.id).max().orElse(0) + 1;
        chat.uid = me.id;
        chat.live_id = liveId;
        chat.state = 1;
        data.live_chats.add(chat);
        return Map.of("chat_id", String.valueOf(chat.id));
    }

    synchronized Map<String, Object> finishChat(Store.User me, Integer chatId) {
        for (LiveChat chat : data.live_chats) {
            if (chatId != null && chat.id == chatId && chat.uid.equals(me.id)) {
                chat.state = 2;
                return Map.of();
            }
        }
        throw new ApiError(ApiError.NOT_FOUND, "No chat " + chatId);
    }

    // ---- pay and receipt codes, scanning, shaking ----

    /**
     * PayCodeResult: type 1 a code to pay with method {@code method_id}, type 2 a code to receive
     * {@code amount} yuan (more than 0, two decimals).
     */
    synchronized Map<String, Object> payCode(Store.User me, Request request) {
        String type = request.query("type");
        if ("1".equals(type)) {
            String method = request.query("method_id");
            boolean known = data.pay_methods.stream().anyMatch(m -> m.get("id").equals(method));
            if (!known) {
                throw new ApiError(ApiError.BAD_INPUT, "Unknown pay method " + method);
            }
            return Map.of("code", "PAY" + me.id + "M" + method + "N" + token());
        }
        if ("2".equals(type)) {
            BigDecimal amount;
            try {
                amount = new BigDecimal(request.query("amount")).setScale(2, RoundingMode.UNNECESSARY);
            } catch (RuntimeException e) {
                throw new ApiError(ApiError.BAD_INPUT, "Bad amount " + request.query("amount"));
            }
            if (amount.signum() <= 0) {
                throw new ApiError(ApiError.BAD_INPUT, "The amount must be more than 0");
            }
            return Map.of("code", "RECEIVE" + me.id + "A" + amount.toPlainString() + "N" + token());
        }
        throw new ApiError(ApiError.BAD_INPUT, "Unknown code type " + type);
    }

    /** ParseQrcodeResult: a web address is type "url", anything else type "text". */
    Map<String, Object> parse(Store.User me, String content) {
        String text = content == null ? "" : content.trim();
        if (text.isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "Nothing to parse");
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            return Map.of("type", "url", "url", text);
        }
        return Map.of("type", "text", "url", "");
    }

    /** ShakeResult: the next match of kind {@code tid} for the user, round the list. */
    synchronized Map<String, String> shake(Store.User me, String type, String tid) {
        if (!"user".equals(type)) {
            throw new ApiError(ApiError.BAD_INPUT, "Unknown shake type " + type);
        }
        List<Map<String, String>> matches = data.shake.get(tid);
        if (matches == null || matches.isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "Nobody is shaking right now");
        }
        String key = me.id + " " + tid;
        int turn = shakeTurns.getOrDefault(key, 0);
        shakeTurns.put(key, turn + 1);
        return matches.get(turn % matches.size());
    }

    // ---- circle ----

    /** MomentItem of the moments, newest first, page {@code page} of {@code limit}. */
    synchronized Store.ListResult moments(Store.User me, Integer limit, Integer page) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = data.moments.size() - 1; i >= 0; i--) {
            Moment moment = data.moments.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("moment_id", moment.moment_id);
            item.put("tuid", moment.tuid);
            item.put("avatar", moment.avatar);
            item.put("nickname", moment.nickname);
            item.put("ctime", moment.ctime);
            item.put("content", moment.content);
            item.put("pics", moment.pics);
            boolean agreed = moment.agree_list.stream().anyMatch(a -> me.id.equals(String.valueOf(a.uid)));
            item.put("is_agree", agreed ? 1 : 0);
            item.put("agree_list", moment.agree_list);
            item.put("comment_list", moment.comment_list);
            list.add(item);
        }
        return page(list, limit, page);
    }

    /** Removes one of the user's own moments. */
    synchronized Map<String, Object> deleteMoment(Store.User me, Integer id) {
        Moment moment = findMoment(id);
        if (!String.valueOf(moment.tuid).equals(me.id)) {
            throw new ApiError(ApiError.BAD_INPUT, "This is not your moment");
        }
        data.moments.remove(moment);
        return Map.of();
    }

    /** CommentListBean: the user's comment on moment {@code tid}. */
    synchronized Comment comment(Store.User me, String type, String content, Integer tid) {
        if (!"moment".equals(type)) {
            throw new ApiError(ApiError.BAD_INPUT, "Unknown comment type " + type);
        }
        String text = content == null ? "" : content.trim();
        if (text.isEmpty()) {
            throw new ApiError(ApiError.BAD_INPUT, "Please enter the comment");
        }
        Moment moment = findMoment(tid);
        Comment comment = new Comment();
        comment.uid = Integer.parseInt(me.id);
        comment.nickname = me.nickname;
        comment.content = text;
        moment.comment_list.add(comment);
        return comment;
    }

    /** Adds the user's like of moment {@code tid}, or takes it back. */
    synchronized Map<String, Object> agree(Store.User me, String type, Integer tid, boolean agree) {
        if (!"moment".equals(type)) {
            throw new ApiError(ApiError.BAD_INPUT, "Unknown agree type " + type);
        }
        Moment moment = findMoment(tid);
        moment.agree_list.removeIf(a -> me.id.equals(String.valueOf(a.uid)));
        if (agree) {
            Agree like = new Agree();
            like.uid = Integer.parseInt(me.id);
            like.nickname = me.nickname;
            moment.agree_list.add(like);
        }
        return Map.of();
    }

    // ---- helpers ----

    private Course findCourse(Integer id) {
        return data.courses.stream().filter(c -> id != null && c.id == id).findFirst()
                .orElseThrow(() -> new ApiError(ApiError.NOT_FOUND, "No course " + id));
    }

    /** A live room of the {@link MeStore}'s. */
    private JsonObject findLive(Integer id) {
        JsonObject live = meStore.live(String.valueOf(id));
        if (live == null) {
            throw new ApiError(ApiError.NOT_FOUND, "No live room " + id);
        }
        return live;
    }

    /** A field as text, "" when absent or null. */
    private static String text(JsonObject item, String name) {
        JsonElement value = item.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A field as a whole number (a number or its text), 0 when absent or empty. */
    private static int whole(JsonObject item, String name) {
        String value = text(item, name);
        return value.isEmpty() ? 0 : new BigDecimal(value).intValue();
    }

    private Moment findMoment(Integer id) {
        return data.moments.stream().filter(m -> id != null && m.moment_id == id).findFirst()
                .orElseThrow(() -> new ApiError(ApiError.NOT_FOUND, "No moment " + id));
    }

    private List<Chapter> lessons(int courseId) {
        List<Chapter> lessons = new ArrayList<>();
        for (Chapter chapter : data.chapters) {
            if (chapter.course_id == courseId && chapter.level == 2) {
                lessons.add(chapter);
            }
        }
        return lessons;
    }

    private Enrolment enrol(String uid, int courseId) {
        Enrolment enrolment = new Enrolment();
        enrolment.id = data.enrolments.stream().mapToInt(e -> e.id).max().orElse(0) + 1;
        enrolment.uid = uid;
        enrolment.course_id = courseId;
        data.enrolments.add(enrolment);
        return enrolment;
    }

    private Enrolment enrolment(String uid, int courseId) {
        return data.enrolments.stream().filter(e -> e.uid.equals(uid) && e.course_id == courseId).findFirst()
                .orElse(null);
    }

    private int studyCount(Course course) {
        return course.study_count + (int) data.enrolments.stream().filter(e -> e.course_id == course.id).count();
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
    }

    /** Page {@code page} (from 1) of {@code limit} items, or all when limit is absent or below 1. */
    private static Store.ListResult page(List<?> items, Integer limit, Integer page) {
        if (limit == null || limit < 1) {
            return new Store.ListResult(items, items.size());
        }
        int first = Math.max(page == null ? 1 : page, 1) - 1;
        int from = (int) Math.min((long) first * limit, items.size());
        int to = (int) Math.min((long) from + limit, items.size());
        return new Store.ListResult(new ArrayList<>(items.subList(from, to)), items.size());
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
