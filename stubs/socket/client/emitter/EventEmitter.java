package socket.client.emitter;

import io.socket.emitter.Emitter;

/**
 * Stand-in for a pseudonymous name of socket.io-client's Emitter, which it is; its
 * {@link Listener} is an Emitter.Listener, told by {@code call(Object...)}.
 */
public class EventEmitter extends Emitter {

    public interface Listener extends Emitter.Listener {
    }
}
