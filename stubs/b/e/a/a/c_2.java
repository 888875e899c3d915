package b.e.a.a;

import java.io.IOException;
import java.net.SocketException;

/**
 * Stand-in for the obfuscated name of SimpleRtmp's RtmpHandler (not served by the registry): hands
 * the RTMP connection's events to its listener.
 */
public class c_2 {

    /**
     * RtmpListener: {@code i(String)} connecting to the url, {@code g(String)} connected,
     * {@code o()} video and {@code i()} audio streaming, {@code f()} stopped, {@code d()}
     * disconnected, {@code b(double)} the video frame rate, {@code a(double)} and {@code c(double)}
     * the video and audio bit rates; the exception methods tell why the connection failed.
     */
    public interface RtmpListener {

        void i(String url);

        void g(String message);

        void o();

        void i();

        void f();

        void d();

        void b(double fps);

        void a(double bitrate);

        void c(double bitrate);

        void a(SocketException e);

        void b(IOException e);

        void c(IllegalArgumentException e);

        void a(IllegalStateException e);
    }

    /**
     * This stub holds the listener strongly, unlike SimpleRtmp's RtmpHandler, which keeps it in a
     * WeakReference.
     */
    private final RtmpListener listener;

    public c_2(RtmpListener listener) {
        this.listener = listener;
    }

    /** The listener the connection's events go to. */
    public RtmpListener getListener() {
        return listener;
    }
}
