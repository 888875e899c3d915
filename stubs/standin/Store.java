// Stand-in for the app's REST server: its in-memory data and rules.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The accounts, tokens, SMS codes, countries, dictionaries and schools, loaded from a data file,
 * and what the endpoints do with them. Answers are plain objects that Gson writes as the app's
 * entities; refusals are {@link ApiError}s.
 */
public class Store {

    /** An account as the data file has it, with the profile fields kept from api/user/{id}. */
    static class User {
        String id = "";
        String int_code = "";
        String phone = "";
        String password = "";
        String nickname = "";
        String avatar = "";
        String atu = "";
        String card_id = "";
        String sid = "";
        String region_id = "1";
        String enroll_year = "";
        String enroll_month = "";
        String enroll_type = "";
        String quit_year = "";
        String quit_month = "";
    }

    /** UserResult.UserData: an account as the app sees it, with a token. */
    record UserData(String id, String token, String nickname, String avatar, String atu, String sid,
                    String card_id, String region_id) {

        UserData(User user, String token) {
            this(user.id, token, user.nickname, user.avatar, user.atu, user.sid, user.card_id, user.region_id);
        }
    }

    /** A school of the data file; answered as SchoolItem (id, name). */
    static class School {
        String id;
        String name;
        int state = 1;
    }

    /** SchoolItem. */
    record SchoolItem(String id, String name) {
    }

    /** CommonListResult: one page of a list and the count of all matches. */
    record ListResult(List<?> list, int total) {
    }

    /** The data file's layout; countries (CountryItem) and dict items (DictItem) go out as they are. */
    private static class Data {
        List<User> users = new ArrayList<>();
        List<Map<String, String>> countries = new ArrayList<>();
        Map<String, List<Map<String, String>>> dicts = new LinkedHashMap<>();
        List<School> schools = new ArrayList<>();
    }

    private static final String REGISTER = "register";
    private static final String FIND_PASSWORD = "findpwd";

    private final Data data;
    /** The data file's top-level keys, for the areas whose data sits under a key of their own. */
    private final JsonObject sections;
    private final Map<String, String> userIdByToken = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSmsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The chats, whose messages the "me" pages collect as favourites. */
    ChatStore chat;

    private Store(Data data, JsonObject sections) {
        this.data = data;
        this.sections = sections;
    }

    /** Loads a data file: {"users":[...],"countries":[...],"dicts":{pcode:[...]},"schools":[...]}. */
    public static Store load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            JsonElement tree = new JsonParser().parse(reader);
            if (!tree.isJsonObject()) {
                throw new IOException("Empty data file " + file);
            }
            return new Store(new Gson().fromJson(tree, Data.class), tree.getAsJsonObject());
        }
    }

    public synchronized UserData login(String intCode, String phone, String password) {
        User user = findUser(intCode, phone);
        if (user == null || isEmpty(password) || !password.equals(user.password)) {
            throw badInput("Wrong phone number or password");
        }
        return new UserData(user, issueToken(user));
    }

    /** Sends a 6-digit code for "register" or "findpwd"; the phone shows it on standard output. */
    public synchronized void sendSms(String intCode, String phone, String type) {
        if (isEmpty(intCode) || isEmpty(phone)) {
            throw badInput("Please enter the phone number");
        }
        if (!REGISTER.equals(type) && !FIND_PASSWORD.equals(type)) {
            throw badInput("Unknown SMS type " + type);
        }
        boolean registered = findUser(intCode, phone) != null;
        if (REGISTER.equals(type) && registered) {
            throw badInput("This phone number is registered");
        }
        if (FIND_PASSWORD.equals(type) && !registered) {
            throw badInput("This phone number has no account");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        smsCodes.put(smsKey(intCode, phone, type), code);
        lastSmsCodes.put(smsKey(intCode, phone, ""), code);
        System.out.println("[SMS +" + intCode + " " + phone + "] Your " + type + " code is " + code);
    }

    /** The last code sent to a phone, or null. */
    public synchronized String lastSmsCode(String intCode, String phone) {
        return lastSmsCodes.get(smsKey(intCode, phone, ""));
    }

    public synchronized UserData register(String intCode, String phone, String password, String smsCode) {
        if (findUser(intCode, phone) != null) {
            throw badInput("This phone number is registered");
        }
        if (isEmpty(password)) {
            throw badInput("Please enter a password");
        }
        useSmsCode(intCode, phone, REGISTER, smsCode);
        User user = new User();
        user.id = String.valueOf(nextNumber(true));
        user.card_id = String.valueOf(nextNumber(false));
        user.atu = user.id;
        user.int_code = intCode;
        user.phone = phone;
        user.password = password;
        user.nickname = phone;
        data.users.add(user);
        return new UserData(user, issueToken(user));
    }

    public synchronized UserData resetPassword(String intCode, String phone, String password, String smsCode) {
        User user = findUser(intCode, phone);
        if (user == null) {
            throw badInput("This phone number has no account");
        }
        if (isEmpty(password)) {
            throw badInput("Please enter a password");
        }
        useSmsCode(intCode, phone, FIND_PASSWORD, smsCode);
        user.password = password;
        return new UserData(user, issueToken(user));
    }

    public synchronized ListResult countries() {
        return new ListResult(new ArrayList<>(data.countries), data.countries.size());
    }

    /** The items under a parent code; none for an unknown code. */
    public synchronized ListResult dict(String parentCode) {
        List<Map<String, String>> items = parentCode == null ? null : data.dicts.get(parentCode);
        List<Map<String, String>> list = items == null ? new ArrayList<>() : new ArrayList<>(items);
        return new ListResult(list, list.size());
    }

    /**
     * The schools whose name holds {@code search} (any case), of {@code state} when not null; page
     * {@code page} (from 1) of {@code limit} items, or all when limit is null or below 1.
     */
    public synchronized ListResult schools(String search, Integer state, Integer limit, Integer page) {
        String needle = search == null ? "" : search.toLowerCase(Locale.ROOT);
        List<SchoolItem> matches = new ArrayList<>();
        for (School school : data.schools) {
            boolean nameMatches = school.name != null && school.name.toLowerCase(Locale.ROOT).contains(needle);
            if (nameMatches && (state == null || school.state == state)) {
                matches.add(new SchoolItem(school.id, school.name));
            }
        }
        if (limit == null || limit < 1) {
            return new ListResult(matches, matches.size());
        }
        int first = Math.max(page == null ? 1 : page, 1) - 1;
        int from = (int) Math.min((long) first * limit, matches.size());
        int to = (int) Math.min((long) from + limit, matches.size());
        return new ListResult(new ArrayList<>(matches.subList(from, to)), matches.size());
    }

    /**
     * Updates the profile of user {@code id}, whose token {@code token} must be: school_id (a known
     * school; becomes sid), enroll_year, enroll_month, enroll_type, quit_year, quit_month. Fields
     * that are not sent stay as they were.
     */
    public synchronized UserData updateUser(String id, String token, Map<String, String> fields) {
        User user = findUserById(id);
        if (user == null || token == null || !id.equals(userIdByToken.get(token))) {
            throw new ApiError(ApiError.NOT_LOGGED_IN, "Please log in again");
        }
        String schoolId = fields.get("school_id");
        if (schoolId != null) {
            if (schoolId.isEmpty()) {
                throw badInput("Please choose a school");
            }
            if (findSchool(schoolId) == null) {
                throw badInput("Unknown school " + schoolId);
            }
            user.sid = schoolId;
        }
        user.enroll_year = fields.getOrDefault("enroll_year", user.enroll_year);
        user.enroll_month = fields.getOrDefault("enroll_month", user.enroll_month);
        user.enroll_type = fields.getOrDefault("enroll_type", user.enroll_type);
        user.quit_year = fields.getOrDefault("quit_year", user.quit_year);
        user.quit_month = fields.getOrDefault("quit_month", user.quit_month);
        return new UserData(user, token);
    }

    /** The data file's value under a top-level key, or null. */
    public synchronized JsonElement section(String key) {
        return sections.get(key);
    }

    /** The user whose token this is, or null. */
    synchronized User userOfToken(String token) {
        String id = token == null ? null : userIdByToken.get(token);
        return id == null ? null : findUserById(id);
    }

    /** The user of this id, or null. */
    synchronized User user(String id) {
        return findUserById(id);
    }

    /** The user whose card this is, or null. */
    synchronized User userOfCard(String cardId) {
        return data.users.stream().filter(u -> u.card_id.equals(cardId)).findFirst().orElse(null);
    }

    /** The name of the school of this id, or null. */
    synchronized String schoolName(String id) {
        School school = id == null ? null : findSchool(id);
        return school == null ? null : school.name;
    }

    private void useSmsCode(String intCode, String phone, String type, String smsCode) {
        String key = smsKey(intCode, phone, type);
        String sent = smsCodes.get(key);
        if (sent == null || !sent.equals(smsCode)) {
            throw badInput("Wrong verification code");
        }
        smsCodes.remove(key);
    }

    private String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        userIdByToken.put(token, user.id);
        return token;
    }

    /** One more than the largest numeric user id (or card id) so far. */
    private long nextNumber(boolean userId) {
        return data.users.stream().map(u -> userId ? u.id : u.card_id).filter(n -> n.matches("\\d{1,18}"))
                .mapToLong(Long::parseLong).max().orElse(0) + 1;
    }

    private User findUser(String intCode, String phone) {
        return data.users.stream().filter(u -> u.int_code.equals(intCode) && u.phone.equals(phone))
                .findFirst().orElse(null);
    }

    private User findUserById(String id) {
        return data.users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    private School findSchool(String id) {
        return data.schools.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
    }

    private static String smsKey(String intCode, String phone, String type) {
        return intCode + " " + phone + " " + type;
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static ApiError badInput(String message) {
        return new ApiError(ApiError.BAD_INPUT, message);
    }
}
