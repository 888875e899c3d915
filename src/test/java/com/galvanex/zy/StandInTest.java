package com.galvanex.zy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.ui.other.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Base of the tests that run the app against the stand-in server, started fresh from its data
 * file for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    /**
     * Set anew before each test; subclasses reach it to stop the server partway through a test.
     */
    protected StandInServer server;
    /** The screens started through next(), closed after each test as the system would. */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() {
        server = StandInServer.start(new File("stubs/standin/data.json"));
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : started) {
            // Pausing, stopping and destroying in that order runs each screen's lifecycle down as
            // the system would, so none keeps listening into the next test.
            controller.pause().stop().destroy();
        }
        // Emptied so the static list never carries screens into the next test.
        started.clear();
        server.stop();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // At most 400 rounds with 25 ms sleeps, so roughly ten seconds plus the time spent idling
        // before the test fails.
        for (int i = 0; i < 400; i++) {
            // Runs the tasks that background answers posted to the main thread, so the condition
            // sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Starts the activity that the given one started last. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when the screen started nothing or started another class; the check compares fully
        // qualified class names.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        // setup() takes the screen through create, start, resume and visible, using the intent it
        // was started with.
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        // Kept so the teardown closes it.
        started.add(controller);
        return controller.get();
    }

    /** Logs in from the login screen with the data file's password; the screen has finished. */
    protected static LoginActivity logInOnScreen(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.bt_login);
        // The screen finishes itself once the login answer arrives, so finishing marks the end of
        // login.
        waitFor(login::isFinishing);
        return login;
    }

    /** The item view of a list's row, laid out. */
    protected static View row(RecyclerView list, int position) {
        // An exact 1080 by 4000 pixel measure and layout makes the list bind the rows that fit; a
        // position beyond that height has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining the looper lets work that the click posted run before the caller looks at the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
