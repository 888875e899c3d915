package f.a;

/**
 * Stand-in for the obfuscated name of PermissionsDispatcher's PermissionRequest (not served by
 * the registry): {@code b()} proceeds with the request, {@code cancel()} gives it up.
 */
public interface g_2 {

    void b();

    void cancel();
}
