/*
 * Runs a one-minute CountDownTimer that disables the button and shows the seconds left. When it
 * finishes or is stopped, the button gets back its earlier text and is enabled again.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.galvanex.zy.R;

/**
 * The "obtain code" button: once pressed it counts down a minute, disabled, before a new code can
 * be asked for.
 */
public class TimeButtonV1 extends AppCompatButton {

    private static final long COUNT_DOWN_MILLIS = 60_000;

    private CharSequence idleText;
    private CountDownTimer timer;

    public TimeButtonV1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        // Cancels any running countdown first, which also puts the idle text back, so idleText
        // never captures a countdown label.
        stopTimer();
        idleText = getText();
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With 59,400 ms left this shows 59, because the integer division drops the
                // fraction.
                setText(getContext().getString(R.string.resend_after, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // Takes the same path as a manual stop: it clears the timer, restores the text and
                // re-enables the button.
                stopTimer();
            }
        }.start();
    }

    public void stopTimer() {
        // With no timer running, only the button is re-enabled and its text is left as it is.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(idleText);
        }
        setEnabled(true);
    }
}
