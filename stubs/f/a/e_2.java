package f.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the obfuscated name of PermissionsDispatcher's @OnNeverAskAgain: marks the method
 * that runs when the permissions are refused for good ("never ask again").
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface e_2 {

    /** The permissions, as in {@code android.Manifest.permission}. */
    String[] value();
}
