/*
 * Drives screens that upload photos or show pictures and files the server serves, under native
 * graphics so bitmaps can really be drawn, compressed and decoded. Each test logs the first user
 * in by putting the login answer into RegionConfig, starts screens through open, which records
 * their controllers for teardown, and moves on between screens with next. Photos are small
 * one-colour PNGs written to the cache directory and handed to a screen by answering its picker
 * request. Uploaded addresses are checked by fetching them with OkHttp. QR codes are checked by
 * saving the shown bitmap and feeding it back through the scan screen's album pick.
 */
package com.galvanex.zy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint0Activity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.Complaint1Activity;
import com.galvanex.zy.ui.template0.fra0.chatSetting.GroupCodeActivity;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingDetailActivity;
import com.galvanex.zy.ui.template0.fra2.liveStreaming.LiveStreamingListActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanActivity;
import com.galvanex.zy.ui.template0.fra2.scanCode.ScanResultActivity;
import com.galvanex.zy.ui.template0.fra3.allMy.MyCodeActivity;
import com.galvanex.zy.ui.template0.fra3.myCollect.MyCollectActivity;
import com.galvanex.zy.ui.template0.fra3.myLive.ApplyAnchorActivity0;
import com.galvanex.zy.ui.template0.fra3.myLive.BroadcastFragment;
import com.galvanex.zy.ui.template0.fra3.myLive.MyLiveActivity;
import com.galvanex.zy.upload.UploadManager;
import com.ma32767.common.baseapp.RegionConfig;

import cn.jzvd.Jzvd;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The jobs that upload pictures or show pictures and files the server serves: a report with
 * photos, an anchor application with a photo, the QR codes of my card and of a group, and a
 * favourite file that the server does not hold.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServedFilesTest extends StandInTest {

    /**
     * Controllers of the screens started by open, destroyed in the order they were opened after
     * each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aReportCarriesTheAddressesOfItsUploadedPhotos() throws IOException {
        logIn();
        Complaint0Activity reasons = open(Complaint0Activity.class, new Intent()
                .putExtra("id", 2).putExtra("type", "user_card"));
        RecyclerView list = reasons.findViewById(R.id.rv);
        // Both are awaited because findViewHolderForAdapterPosition stays null until the row has
        // been laid out, even after the adapter has items.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        // Picks the first reason, then moves on to the report form.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        click(reasons, R.id.bt_next);
        Complaint1Activity report = next(reasons, Complaint1Activity.class);
        type(report, R.id.et_content, "He keeps sending adverts");
        // Two colours give two different files, and so two uploads.
        pickPhotos(report, photo("a", Color.RED), photo("b", Color.BLUE));

        click(report, R.id.bt_submit);
        // The form closes itself once it has submitted.
        waitFor(report::isFinishing);
        // The last entry is this report's pictures, a comma-joined list of addresses.
        List<String> pictures = server.complaintPictures();
        String[] addresses = pictures.get(pictures.size() - 1).split(",");
        // One address for each photo picked.
        assertEquals(2, addresses.length);
        for (String address : addresses) {
            // Each address must be served back with a success status.
            assertTrue(fetch(address).isSuccessful());
        }
    }

    @Test
    public void aNewBroadcastApplicationCreatesARoomWithTheUploadedPhoto() throws IOException {
        logIn();
        MyLiveActivity myLive = open(MyLiveActivity.class, new Intent());
        View broadcast = null;
        // The broadcast tab is found among the screen's fragments; the loop keeps the view of the
        // last BroadcastFragment it meets.
        for (Fragment tab : myLive.getSupportFragmentManager().getFragments()) {
            broadcast = tab instanceof BroadcastFragment ? tab.getView() : broadcast;
        }
        View apply = broadcast.findViewById(R.id.bt_apply);
        // The button is tapped only once it is enabled.
        waitFor(apply::isEnabled);
        apply.performClick();
        ApplyAnchorActivity0 form = next(myLive, ApplyAnchorActivity0.class);
        pickPhotos(form, photo("room", Color.GREEN));
        type(form, R.id.et_person_intro, "Evening accounting class");
        type(form, R.id.et_speciality, "Bookkeeping");

        click(form, R.id.bt_check);
        waitFor(form::isFinishing);
        // The room is read back from the server for the logged-in uid, not from the screen.
        LiveResult.LiveInfoBroadcastBean room = ApiFactory.createDefaultService()
                .getLiveRoom(RegionConfig.getInstance().getUid(), null).toBlocking().first().data.getLive_info_broadcast();
        assertEquals("Evening accounting class", room.getIntroduction());
        // The cover address is passed as the assertion message, so a failure shows it.
        assertTrue(room.getCover(), room.getCover().startsWith("http://file.app.example/"));
        assertTrue(fetch(room.getCover()).isSuccessful());

        // The new room opens from the live list.
        LiveStreamingListActivity lives = open(LiveStreamingListActivity.class, new Intent());
        RecyclerView grid = lives.findViewById(R.id.irv);
        // More than one item is awaited; the loop below stops one short of the count, so the last
        // item is never tapped.
        waitFor(() -> grid.getAdapter().getItemCount() > 1);
        for (int i = 0; i < grid.getAdapter().getItemCount() - 1; i++) {
            View row = row(grid, i);
            if ("Li Lei".equals(((TextView) row.findViewById(R.id.tv_nick)).getText().toString())) {
                row.performClick();
            }
        }
        Jzvd player = next(lives, LiveStreamingDetailActivity.class).findViewById(R.id.jz_live);
        // The player gets a data source once the detail screen has loaded the room.
        waitFor(() -> player.jzDataSource != null);
    }

    @Test
    public void myCodeAndAGroupCodeScanAsTheirPages() {
        logIn();
        MyCodeActivity mine = open(MyCodeActivity.class, new Intent());
        // The code on my card screen must scan to my card's page.
        assertEquals("http://h5.app.example/card/101", scan(mine.findViewById(R.id.iv_code)));

        ConversationItem group = null;
        // The loop keeps the last conversation with group id 1, or null if there is none.
        for (ConversationItem item : ApiFactory.createDefaultService().getConversationList(10, "1", null)
                .toBlocking().first().data.getList()) {
            group = item.getGroup_id() == 1 ? item : group;
        }
        GroupCodeActivity groupCode = open(GroupCodeActivity.class, new Intent()
                .putExtra("values", group));
        assertEquals("http://h5.app.example/group/1", scan(groupCode.findViewById(R.id.iv_code)));
    }

    @Test
    public void aFavouriteFileTheServerDoesNotHoldIsNotOpened() {
        logIn();
        MyCollectActivity favourites = open(MyCollectActivity.class, new Intent());
        RecyclerView list = favourites.findViewById(R.id.irv);
        // More than two items are awaited, so the file entry is among them.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        View file = null;
        // Only laid-out children are searched; a row with tv_file_name is a file entry, and the
        // last one found is kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            file = list.getChildAt(i).findViewById(R.id.tv_file_name) != null ? list.getChildAt(i) : file;
        }
        file.findViewById(R.id.content).performClick();
        // The net_error text is the toast shown when the file cannot be fetched.
        waitFor(() -> RuntimeEnvironment.getApplication().getString(R.string.net_error).equals(toast()));
        assertNull(shadowOf(favourites).getNextStartedActivity());
        // No file is left behind in the download folder.
        assertFalse(new File(favourites.getExternalFilesDir(null), "download/timetable.pdf").exists());
    }

    @Test
    public void theUploadHostRefusesATokenItDidNotGive() {
        List<String> failures = new ArrayList<>();
        // "made-up" is a token the upload host never issued, and the second argument is null.
        UploadManager.getInstance().uploadFile(photo("x", Color.BLACK).getPath(), null, "made-up",
                new UploadManager.SingleUploadListener() {
                    @Override
                    public void onSuccess(String url) {
                        failures.add("uploaded to " + url);
                    }

                    @Override
                    public void onFailure(String message) {
                        failures.add(message);
                    }
                });
        // The outcome arrives asynchronously, so the test waits for either callback to add an
        // entry.
        waitFor(() -> !failures.isEmpty());
        // Only onFailure may run, with the host's message; a success would add a different entry
        // and fail this check.
        assertEquals(Arrays.asList("bad token"), failures);
    }

    private static void logIn() {
        RegionConfig.getInstance().setUserData(ApiFactory.createDefaultService()
                .loginAccount("86", "13800000001", "123456", 1).toBlocking().first().data);
    }

    /** Starts the screen with the extras of the intent. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Taps the photo grid's add cell and answers the picker with the photos. */
    private static void pickPhotos(Activity form, File... photos) {
        GridView grid = form.findViewById(R.id.gv_pic);
        // The add cell is the grid's last child.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.img_photo).performClick();
        // The picker request is answered with the same intent it was started with, so the result
        // reaches the right request.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (File photo : photos) {
            paths.add(photo.getAbsolutePath());
        }
        // The paths go back under "result" as a string list.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
    }

    /**
     * Saves the picture the view shows, scans it from the album and answers the address of the
     * page that the scan result opens.
     */
    private String scan(ImageView code) {
        waitFor(() -> code.getDrawable() != null);
        Drawable drawable = code.getDrawable();
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved_code.png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // PNG is lossless, so the saved code decodes exactly as it was drawn; the quality
            // value of 100 has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ScanActivity scanner = open(ScanActivity.class, new Intent());
        // The scan screen's bar is the first child of the first child of the content view; its
        // second child opens the album.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(1).performClick();
        Intent album = shadowOf(scanner).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(Arrays.asList(saved.getAbsolutePath()));
        shadowOf(scanner).receiveResult(album, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));
        ScanResultActivity result = next(scanner, ScanResultActivity.class);
        // The result screen closes after starting the page it opens, and the "url" extra of that
        // start is the answer.
        waitFor(result::isFinishing);
        return shadowOf(result).getNextStartedActivity().getStringExtra("url");
    }

    private static File photo(String name, int color) {
        // A 40 by 30 bitmap filled with one colour is enough for a valid picture file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    private static Response fetch(String url) throws IOException {
        // Only the status is read from the returned response, and it stays available after
        // try-with-resources has closed the body.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response;
        }
    }
}
