package f.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the obfuscated name of PermissionsDispatcher's @RuntimePermissions: marks the class
 * whose methods ask for permissions.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface j {
}
