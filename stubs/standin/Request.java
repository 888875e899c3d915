// Stand-in for the app's REST server: one decoded request.
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request as the handlers see it: its query, its form fields and the values of its path's
 * {name} parts.
 */
public class Request {

    private final Map<String, String> query;
    private final Map<String, String> form;
    private final Map<String, String> pathValues;

    public Request(Map<String, String> query, Map<String, String> form, Map<String, String> pathValues) {
        this.query = query;
        this.form = form;
        this.pathValues = pathValues;
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    /** A form field of the body, or null. */
    public String field(String name) {
        return form.get(name);
    }

    /** All form fields of the body. */
    public Map<String, String> fields() {
        return Collections.unmodifiableMap(form);
    }

    /** The value of the path's {name} part. */
    public String path(String name) {
        return pathValues.get(name);
    }

    /** Decodes {@code a=1&b=x+y} (a query or a form-urlencoded body, UTF-8); later keys win. */
    public static Map<String, String> decodeForm(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
