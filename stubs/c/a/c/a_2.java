package c.a.c;

import io.socket.emitter.Emitter;

/**
 * Stand-in for the obfuscated name of socket.io-client's Emitter, which it is; its
 * {@link Listener} is an Emitter.Listener whose {@code a(Object...)} is call.
 */
public class a_2 extends Emitter {

    public interface Listener extends Emitter.Listener {

        void a(Object... args);

        @Override
        default void call(Object... args) {
            a(args);
        }
    }
}
