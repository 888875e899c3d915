package net.ossrs.yasea;

import java.io.IOException;

/**
 * Stand-in for the obfuscated name of yasea's SrsRecordHandler (not served by the registry): hands
 * the recorder's events to its listener.
 */
public class q {

    /**
     * SrsRecordListener: {@code j(String)} recording started to the path, {@code h(String)}
     * finished, {@code j()} paused, {@code g()} resumed, {@code a(IOException)} and
     * {@code a(IllegalArgumentException)} failed.
     */
    public interface SrsRecordListener {

        void j(String path);

        void h(String path);

        void j();

        void g();

        void a(IOException e);

        void a(IllegalArgumentException e);
    }

    /**
     * Only kept; yasea's SrsRecordHandler is a Handler that posts events to it.
     */
    final SrsRecordListener listener;

    public q(SrsRecordListener listener) {
        this.listener = listener;
    }
}
