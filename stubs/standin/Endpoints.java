// Stand-in for the app's REST server: its endpoints.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The route table: (method, path pattern) to a handler that answers with the envelope's data. A
 * pattern is a path as ApiService writes it, such as {@code api/user/{id}}.
 */
public class Endpoints {

    /** Answers a request with the envelope's data, or throws an {@link ApiError}. */
    public interface Handler {
        Object handle(Request request);
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    /** The chats; for {@link StandInServer}. */
    final ChatStore chat;
    /** The store of the me pages, which the discover pages share. */
    final MeStore me;

    public Endpoints(Store store) {
        add("POST", "api/login", r ->
                store.login(r.field("int_code"), r.field("phone"), r.field("password")));
        add("POST", "api/sms", r -> {
            store.sendSms(r.field("int_code"), r.field("phone"), r.field("type"));
            return Map.of(); // CommonResult: {}
        });
        add("POST", "api/register", r ->
                store.register(r.field("int_code"), r.field("phone"), r.field("password"), r.field("sms_code")));
        add("POST", "api/findpwd", r ->
                store.resetPassword(r.field("int_code"), r.field("phone"), r.field("password"), r.field("sms_code")));
        add("GET", "api/country", r -> store.countries());
        add("GET", "api/dict", r -> store.dict(r.query("pcode")));
        add("GET", "api/school", r -> store.schools(r.query("sk"), number(r, "state"), number(r, "limit"),
                number(r, "page")));
        add("PUT", "api/user/{id}", r -> store.updateUser(r.path("id"), r.query("token"), r.fields()));
        chat = ChatEndpoints.register(this, store);
        me = MeEndpoints.register(this, store);
        CardEndpoints.register(this, store);
        DiscoverEndpoints.register(this, store, me);
    }

    /** Adds a route; each {name} part of the pattern matches one path segment. */
    public void add(String method, String pathPattern, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher name = Pattern.compile("\\{(\\w+)\\}").matcher(pathPattern);
        while (name.find()) {
            names.add(name.group(1));
        }
        routes.add(new Route(method, Pattern.compile(name.replaceAll("([^/]+)")), names, handler));
    }

    /**
     * Answers a request for {@code path} (without its leading slash) with the envelope's data;
     * "404" for an endpoint that has no route.
     */
    public Object answer(String method, String path, Map<String, String> query, Map<String, String> form) {
        for (Route route : routes) {
            Matcher matcher = route.pattern().matcher(path);
            if (route.method().equals(method) && matcher.matches()) {
                Map<String, String> pathValues = new LinkedHashMap<>();
                for (int i = 0; i < route.names().size(); i++) {
                    pathValues.put(route.names().get(i), matcher.group(i + 1));
                }
                return route.handler().handle(new Request(query, form, pathValues));
            }
        }
        String message = "Unknown endpoint " + method + " " + path;
        System.err.println(message);
        throw new ApiError(ApiError.NOT_FOUND, message);
    }

    /** A whole-number query parameter, or null when absent or empty; "400" when not a number. */
    private static Integer number(Request request, String name) {
        String value = request.query(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_INPUT, "Bad number " + name + "=" + value);
        }
    }
}
