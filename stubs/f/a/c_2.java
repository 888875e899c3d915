package f.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the obfuscated name of PermissionsDispatcher's @NeedsPermission: marks the method
 * that runs once the permissions are granted.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface c_2 {

    /** The permissions, as in {@code android.Manifest.permission}. */
    String[] value();
}
