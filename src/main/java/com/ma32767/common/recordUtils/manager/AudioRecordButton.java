/*
 * A button that records from the microphone while it is held. ACTION_DOWN opens a MediaRecorder
 * writing an AMR file, moves switch the label between send and cancel, and ACTION_UP or
 * ACTION_CANCEL ends the recording through finish. The fields recorder, file and startTime carry
 * the state of one press. A null recorder means no recording is under way, so a failed start makes
 * the later release of the finger do nothing.
 */
package com.ma32767.common.recordUtils.manager;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.ma32767.common.R;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.global.config.AppConstant;

import java.io.File;
import java.io.IOException;

/**
 * The "hold to talk" button: pressing records a voice message, releasing ends it and hands the
 * file to the listener; sliding off the button or a record under a second drops it.
 */
public class AudioRecordButton extends AppCompatButton {

    /**
     * Recordings shorter than this many milliseconds are deleted instead of delivered.
     */
    private static final long MIN_MILLIS = 1000;

    /** Hears of each finished voice message. */
    public interface AudioFinishRecorderListener {
        /**
         * seconds is the held time in seconds, as a fraction; filePath is the absolute path of the
         * AMR file.
         */
        void onFinish(float seconds, String filePath);
    }

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.hold_to_talk);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                break;
            case MotionEvent.ACTION_MOVE:
                // The label tells the user what releasing at the current point will do.
                setText(isInside(event) ? R.string.release_to_send : R.string.release_to_cancel);
                break;
            case MotionEvent.ACTION_UP:
                // Releasing inside the bounds sends the recording; releasing outside discards it.
                finish(isInside(event));
                break;
            case MotionEvent.ACTION_CANCEL:
                // The gesture was taken away, for example by a parent view, so the recording is
                // always discarded.
                finish(false);
                break;
            default:
                break;
        }
        // Consuming every event keeps the following move and up events of the gesture coming to
        // this button.
        return true;
    }

    private boolean isInside(MotionEvent event) {
        // Touch coordinates are relative to this view, so the view's bounds run from 0 to its
        // width and height.
        return event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
    }

    private void start() {
        // Recordings go under the app's own external files directory, in
        // AppConstant.FilePath.VOICE_DIR.
        File dir = new File(getContext().getExternalFilesDir(null), AppConstant.FilePath.VOICE_DIR);
        dir.mkdirs();
        file = new File(dir, System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            // Taken after start succeeds, so the measured length leaves out the time spent
            // preparing.
            startTime = System.currentTimeMillis();
            setText(R.string.release_to_send);
        } catch (IOException | RuntimeException e) {
            // release nulls the recorder, so the finish that follows the release of the finger
            // returns early.
            release();
            file.delete();
            ToastUitl.showShort(R.string.record_failed);
        }
    }

    private void finish(boolean send) {
        setText(R.string.hold_to_talk);
        // Null when start failed, or when no recording began.
        if (recorder == null) {
            return;
        }
        // E.g. 800 ms is deleted with a "too short" toast; 2500 ms reaches the listener as 2.5
        // seconds.
        long millis = System.currentTimeMillis() - startTime;
        release();
        if (!send) {
            file.delete();
        } else if (millis < MIN_MILLIS) {
            file.delete();
            ToastUitl.showShort(R.string.record_too_short);
        } else if (listener != null) {
            // Without a listener the file is kept but nobody is told of it.
            listener.onFinish(millis / 1000f, file.getAbsolutePath());
        }
    }

    private void release() {
        try {
            // stop throws a RuntimeException when the recorder got no valid data, e.g. when
            // released right after starting.
            recorder.stop();
        } catch (RuntimeException e) {
            // Nothing was recorded.
        }
        recorder.release();
        recorder = null;
    }
}
