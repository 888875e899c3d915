package net.ossrs.yasea;

/**
 * Stand-in for the obfuscated name of yasea's SrsEncodeHandler (not served by the registry): hands
 * the encoder's events to its listener.
 */
public class h_2 {

    /**
     * SrsEncodeListener: {@code n()} the network is weak, {@code m()} it is back,
     * {@code b(IllegalArgumentException)} the encoder was given a wrong setting.
     */
    public interface SrsEncodeListener {

        void n();

        void m();

        void b(IllegalArgumentException e);
    }

    /**
     * Only kept; yasea's is a Handler that posts events.
     */
    final SrsEncodeListener listener;

    public h_2(SrsEncodeListener listener) {
        this.listener = listener;
    }
}
