// Stand-in for the app's REST server: an error answer.
package standin;

/**
 * A request the server refuses: answered as {@code {"code":code,"msg":message,"data":null}}.
 */
public class ApiError extends RuntimeException {

    public static final String BAD_INPUT = "400";
    public static final String NOT_LOGGED_IN = "401";
    public static final String NOT_FOUND = "404";

    private final String code;

    public ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
