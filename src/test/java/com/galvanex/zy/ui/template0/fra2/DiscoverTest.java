/*
 * Runs the discover tab's features against the server with a logged-in account: buying and playing
 * courses, the live rooms, liking a moment, and saving and reading a receipt code. Most screens
 * are built directly with Robolectric.buildActivity and their intents, after login has left a
 * session behind. Progress and likes are checked through a fresh screen or a new API call, so they
 * show what the server kept rather than what the open screen remembers. The two picture tests run
 * in native graphics mode so real bitmaps are drawn and written to the public pictures folder.
 */
package com.galvanex.zy.ui.template0.fra2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.service.ChapterUpdateService;
import com.galvanex.zy.ui.template0.fra2.circle.CircleActivity;
import com.galvanex.zy.ui.template0.fra2.course.CourseDetailActivity;
import com.galvanex.zy.ui.template0.fra2.course.CoursePlayActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.OneToOneDetailActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ReceiptCodeActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanResultActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.SetAmountActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCourseActivity;
import com.galvanex.zy.views.MyJzvdStd;

import io.github.xudaojie.qrcodelib.a.b_2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The discover tab's courses, live rooms, circle, scan and receipt code against the stand-in. */
public class DiscoverTest extends StandInTest {

    private static void login() {
        login("13800000001");
    }

    private static void login(String phone) {
        // Logs in on the screen and takes the started activity off Robolectric's queue, leaving
        // the session without a main screen.
        shadowOf(logInOnScreen(phone)).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows of My courses: title, lesson reached, progress. */
    private static List<String> myCourses() {
        // A fresh My courses screen on each call, so it shows what the server holds.
        RecyclerView list = Robolectric.buildActivity(MyCourseActivity.class).setup().get().findViewById(R.id.irv);
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        List<String> rows = new ArrayList<>();
        // The last adapter item is left out, and each remaining row becomes "title / progress".
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            View row = row(list, i);
            rows.add(text(row, R.id.tv_title) + " / " + text(row, R.id.tv_progress));
        }
        return rows;
    }

    @Test
    public void aCourseBoughtWithCoinsShowsInMyCoursesWithItsProgress() {
        login();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent().putExtra("id", 3).putExtra("title", "Excel for shops")).setup().get();
        // The buy button shows only once the details have loaded; after the dialog is confirmed,
        // the start-learning button marks the purchase as done.
        waitFor(() -> detail.findViewById(R.id.tv_buy).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_buy);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> detail.findViewById(R.id.tv_start_learn).getVisibility() == View.VISIBLE);

        // The bought course is listed first, at 0%, before the two courses the account already
        // had.
        assertEquals(List.of("Excel for shops / 0%", "Spoken English / 0%", "Bookkeeping basics / 33%"), myCourses());
    }

    @Test
    public void aLessonTapPlaysItAndItsProgressSaves() {
        login();
        CoursePlayActivity play = Robolectric.buildActivity(CoursePlayActivity.class,
                new Intent().putExtra("id", 1).putExtra("title", "Continue")).setup().get();
        RecyclerView chapters = play.findViewById(R.id.rv);
        // Five chapter rows; tapping row 4 must put its lesson title in the player, matched with
        // any spacing between number and name.
        waitFor(() -> chapters.getAdapter().getItemCount() == 5);
        row(chapters, 4).performClick();
        assertTrue(text(play.getWindow().getDecorView(), R.id.tv_title).matches("2\\.1\\s+Month-end close"));

        ((MyJzvdStd) play.findViewById(R.id.jz_std)).onStateAutoComplete();
        // Robolectric doesn't run started services, so the intent queued when playback completes
        // is taken and the service is created and started by hand.
        Robolectric.buildService(ChapterUpdateService.class, shadowOf(play).getNextStartedService()).create()
                .startCommand(0, 1);
        // Course 1's ratio must reach 66 on the server, read through the API rather than the
        // screen.
        waitFor(() -> ApiFactory.createDefaultService().getCourseDetail(1, ApiFactory.getBaseUrl())
                .toBlocking().first().data.getRatio() == 66);
    }

    @Test
    public void theLiveHeaderShowsTheStickyBroadcastRoom() {
        login();
        LiveStreamingActivity live = Robolectric.buildActivity(LiveStreamingActivity.class).setup().get();
        // The header fills in after loading, so the nick is awaited before the description is
        // read.
        waitFor(() -> "Fang".equals(text(live.getWindow().getDecorView(), R.id.tv_nick)));
        assertEquals("Open class: reading a balance sheet", text(live.getWindow().getDecorView(), R.id.tv_desc));
    }

    @Test
    public void aRoomOpenedByAnAnchorOpensFromItsId() {
        login("13800000002");
        // The second account creates a room with these fields; the detail screen opened with id 5
        // must then show that account's nick.
        HashMap<String, String> room = new HashMap<>(Map.of("type", "2", "introduction", "Maths help",
                "chat_price", "3", "study_price", "6", "skill", "[]", "pics", ""));
        assertEquals("200", ApiFactory.createDefaultService().createVideo(room).toBlocking().first().code);
        OneToOneDetailActivity detail = Robolectric.buildActivity(OneToOneDetailActivity.class,
                new Intent().putExtra("id", 5)).setup().get();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_nick).equals("Han Meimei"));
    }

    @Test
    public void aMomentIsAgreedAndTheAgreeTakenBack() {
        login();
        RecyclerView moments = circle();
        row(moments, 0).findViewById(R.id.iv_agree).performClick();
        waitFor(() -> agrees(moments) == 1);
        // A second circle screen shows the like was kept by the server, and the like is then taken
        // back on that new screen.
        RecyclerView again = circle();
        assertEquals(1, agrees(again));
        row(again, 0).findViewById(R.id.iv_agree).performClick();
        waitFor(() -> agrees(again) == 0);
    }

    private static RecyclerView circle() {
        RecyclerView moments = Robolectric.buildActivity(CircleActivity.class).setup().get().findViewById(R.id.irv);
        waitFor(() -> moments.getAdapter().getItemCount() > 2);
        return moments;
    }

    /** The likes shown under the newest moment. */
    private static int agrees(RecyclerView moments) {
        // Counts the like list under row 0.
        return ((RecyclerView) row(moments, 0).findViewById(R.id.rv_agree)).getAdapter().getItemCount();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theReceiptCodeIsSavedAsAPicture() {
        login();
        // Write permission is granted up front so the save can reach external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReceiptCodeActivity receipt = Robolectric.buildActivity(ReceiptCodeActivity.class).setup().get();
        click(receipt, R.id.tv_clear_amount);
        SetAmountActivity amount = next(receipt, SetAmountActivity.class);
        // An amount of 12.50 is set and the receipt screen must then show its money line.
        type(amount, R.id.et_money, "12.50");
        click(amount, R.id.bt_ok);
        waitFor(() -> receipt.findViewById(R.id.tv_money).getVisibility() == View.VISIBLE);
        click(receipt, R.id.tv_save_receipt_code);
        assertEquals("The picture was saved.", toast());
        // Exactly one file in the pictures folder shows that one picture was saved.
        assertEquals(1, pictures().listFiles().length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAlbumPickOfASavedCodeOpensItsResult() throws Exception {
        login();
        // The bitmap b_2.b returns for the content string is written as a PNG at quality 100;
        // mkdirs runs before the stream opens so the file can be created.
        File picture = new File(pictures(), "code.png");
        pictures().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            b_2.b("RECEIVE1A12.50").compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        ArrayList<View> album = new ArrayList<>();
        // The album entry is found by its label text.
        scan.getWindow().getDecorView().findViewsWithText(album, "\u76f8\u518c", View.FIND_VIEWS_WITH_TEXT);
        album.get(0).performClick();
        // The album picker is not run: its start intent is taken and answered with RESULT_OK and
        // the picture's path in the result list.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(List.of(picture.getPath()))));
        // The result screen must get back exactly the string the picture was made from.
        assertEquals("RECEIVE1A12.50", next(scan, ScanResultActivity.class).getIntent().getStringExtra("content"));
    }

    private static File pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
}
