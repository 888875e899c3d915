package rtc.engine.kit;

import android.content.Context;

/**
 * Stand-in for a pseudonymous WebRTC call engine. Calls need a device's camera, microphone and
 * media stack, which the host does not have here: the engine keeps the app's event handler and
 * takes each incoming call it is told of while it has one.
 */
public final class CallEngine {

    private static CallEngine instance;

    /** The app's handler of the engine's events (signalling). */
    private final Object handler;

    private CallEngine(Object handler) {
        this.handler = handler;
    }

    /** Starts the engine with the app's event handler, once; later calls keep the first engine. */
    public static synchronized void init(Object handler) {
        if (instance == null) {
            instance = new CallEngine(handler);
        }
    }

    /** The engine, or null before {@link #init(Object)}. */
    public static synchronized CallEngine getInstance() {
        return instance;
    }

    /**
     * Takes the call of the room from the inviting user, audio only or with video: true when it
     * rings, false when the engine has no handler or no room is named.
     */
    public boolean startIncomingCall(Context context, String room, String inviteId, boolean audioOnly) {
        return handler != null && room != null;
    }
}
