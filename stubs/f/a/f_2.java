package f.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the obfuscated name of PermissionsDispatcher's @OnShowRationale: marks the method
 * that explains why the permissions are needed, given the request to proceed with or cancel.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface f_2 {

    /** The permissions, as in {@code android.Manifest.permission}. */
    String[] value();
}
