/*
 * Drives two accounts through one app instance. Each logIn swaps the current user through
 * RegionConfig and picks that user's single chat, and open starts its chat screen. The first test
 * sends through the real panel: pick answers the picker's result intent with a file path, and
 * record writes bytes into the record button's file while the button is held. The second account's
 * screen is then checked against the server's stored uploads via fetch, the picture pager and a
 * shadow media player. The second test posts a two-picture message through the API and checks that
 * the image row loads.
 */
package com.galvanex.zy.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galvanex.zy.R;
import com.galvanex.zy.StandInTest;
import com.galvanex.zy.adapter.ChatAdapter;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.entity.fra0.MessageItem;
import com.galvanex.zy.ui.template0.fra0.chatDetail.SingleChatDetailActivity;
import com.galvanex.zy.util.ChannelClient;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.imagePager.BigImagePagerActivity;
import com.ma32767.common.recordUtils.manager.AudioRecordButton;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import standin.RealtimeServer;

/**
 * Li Lei sends a photo, a file and a voice message from the "+" panel and the record button of
 * his single chat: each is uploaded, then sent with its address; Han Meimei's chat shows them,
 * her photo row opens the picture and her voice row downloads and plays the uploaded recording.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatFilesTest extends StandInTest {

    /**
     * Chat screens started by open, closed after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Shadows of each media player created once the listener is set; the first one belongs to the
     * voice row.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // Drops the realtime connection the first test opened, so it does not carry into another
        // test.
        ChannelClient.getInstance().disconnect();
    }

    @Test
    public void aPhotoAFileAndAVoiceReachTheOtherSide() throws Exception {
        SingleChatDetailActivity his = open(logIn("13800000001"));
        // Subscribed before connect; the waits below then hold until the server reports the
        // channel joined, so no message sent later is missed.
        ChannelClient.getInstance().subscribe("chat.1");
        ChannelClient.getInstance().connect();
        waitFor(() -> ChannelClient.getInstance().isConnected());
        waitFor(() -> RealtimeServer.joined("chat.1"));
        ChatAdapter adapter = his.messageList.getAdapter();
        // The chat holds one message before anything is sent, and each send below adds one row.
        waitFor(() -> adapter.getSize() == 1);

        File photo = file("photo.png");
        // A 40 by 30 red image is enough for a real PNG upload and for a drawable on the receiving
        // side.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(his, R.id.line_photo, photo);
        waitFor(() -> adapter.getSize() == 2);
        File timetable = file("timetable.txt");
        Files.write(timetable.toPath(), "Monday: accounting".getBytes(StandardCharsets.UTF_8));
        pick(his, R.id.line_file, timetable);
        waitFor(() -> adapter.getSize() == 3);
        assertEquals("timetable.txt", adapter.get(2).getFile_name());
        byte[] voice = record(his);
        waitFor(() -> adapter.getSize() == 4);
        // Holding the button for two seconds in record gives a duration of 2.
        assertEquals(2, adapter.get(3).getDuration());

        // Han Meimei's phone has none of the files.
        File voiceDir = new File(his.getExternalFilesDir(null), "voice");
        // Deleting the recordings means the voice file found here later can only come from the
        // download.
        for (File recorded : voiceDir.listFiles()) {
            recorded.delete();
        }
        SingleChatDetailActivity hers = open(logIn("13800000002"));
        ChatAdapter herMessages = hers.messageList.getAdapter();
        // The second account sees all four rows: the earlier message at 0, then the picture, file
        // and voice at 1 to 3.
        waitFor(() -> herMessages.getSize() == 4);
        MessageItem picture = herMessages.get(1);
        // Type "2" marks a picture message, and its pics address must serve bytes.
        assertEquals("2", picture.getType());
        assertTrue(fetch(picture.getPics()).length > 0);
        assertEquals("Monday: accounting", new String(fetch(herMessages.get(2).getFile_url()), StandardCharsets.UTF_8));

        row(hers, 1).findViewById(R.id.iv_content).performClick();
        BigImagePagerActivity pager = next(hers, BigImagePagerActivity.class);
        // The pager's content view holds the page container; the first child of its first page is
        // the image view that receives the picture.
        ViewGroup pages = (ViewGroup) ((ViewGroup) pager.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> ((ImageView) ((ViewGroup) pages.getChildAt(0)).getChildAt(0)).getDrawable() != null);

        MessageItem voiceMessage = herMessages.get(3);
        File downloaded = new File(voiceDir, voiceMessage.getFile_name());
        // Registers a length of 2000 ms and no preparation delay for the downloaded file's path,
        // so the shadow player has media information for that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(downloaded.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        row(hers, 3).findViewById(R.id.rel_bg).performClick();
        // Waits until the first player created has reached STARTED.
        waitFor(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(downloaded.getAbsolutePath()), players.get(0).getDataSource());
        // The downloaded file matches the recorded bytes exactly, so the upload and download kept
        // them unchanged.
        assertArrayEquals(voice, Files.readAllBytes(downloaded.toPath()));
    }

    @Test
    public void aPictureRowShowsTheFirstOfItsPictures() {
        logIn("13800000002");
        Map<String, String> message = new HashMap<>();
        message.put("single_id", "1");
        message.put("type", "2");
        // Two addresses joined by a comma in one pics field.
        message.put("pics", "http://api.app.example/static/house/11_a.png,http://api.app.example/static/house/11_b.png");
        // Sent as the second account, because logIn above made it the current user.
        assertEquals("200", ApiFactory.createDefaultService().createChatMessage(message).toBlocking().first().code);

        SingleChatDetailActivity his = open(logIn("13800000001"));
        // Two rows: the chat's stored message, and the new picture at position 1.
        waitFor(() -> his.messageList.getAdapter().getSize() == 2);
        ImageView picture = row(his, 1).findViewById(R.id.iv_content);
        waitFor(() -> picture.getDrawable() != null);
    }

    /** Logs the user in, as on their own phone; their single chat. */
    private static ConversationItem logIn(String phone) {
        RegionConfig.getInstance().setUserData(ApiFactory.createDefaultService()
                .loginAccount("86", phone, "123456", 1).toBlocking().first().data);
        ConversationItem chat = null;
        for (ConversationItem item : ApiFactory.createDefaultService().getConversationList(10, "1", null)
                .toBlocking().first().data.getList()) {
            chat = item.getType() == 1 ? item : chat;
        }
        return chat;
    }

    private SingleChatDetailActivity open(ConversationItem chat) {
        // The chat travels in the "values" extra that the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleChatDetailActivity.class)
                .putExtra("values", chat);
        ActivityController<SingleChatDetailActivity> screen = Robolectric.buildActivity(SingleChatDetailActivity.class, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Opens the panel's picker and answers it with the file, as the picker does. */
    private static void pick(Activity chat, int pickerId, File file) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(chat, pickerId);
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        ArrayList<String> result = new ArrayList<>();
        result.add(file.getAbsolutePath());
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
    }

    /**
     * Holds the record button for two seconds; the microphone, a device here, records the bytes
     * it answers.
     */
    private static byte[] record(SingleChatDetailActivity chat) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(chat, R.id.tbt_record);
        AudioRecordButton button = chat.findViewById(R.id.bt_record);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; the press
        // lands at (1,1) inside the button.
        button.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        Field field = AudioRecordButton.class.getDeclaredField("file");
        field.setAccessible(true);
        byte[] voice = "#!AMR\nsay hello".getBytes(StandardCharsets.UTF_8);
        Files.write(((File) field.get(button)).toPath(), voice);
        Thread.sleep(2000);
        button.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        return voice;
    }

    /** The row of the chat's message at the position, scrolled to. */
    private static View row(SingleChatDetailActivity chat, int position) {
        // Scrolling and then draining the looper makes the list bind the row, so its holder
        // exists.
        chat.irv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return chat.irv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static File file(String name) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    }

    /**
     * Fails the test on any status but 200; the body is read whole.
     */
    private static byte[] fetch(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }
}
