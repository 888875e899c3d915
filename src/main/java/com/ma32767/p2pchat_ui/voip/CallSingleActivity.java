/*
 * The screen of a call with one user. openActivity packs the peer, direction, media type, name and
 * avatar into the Intent, and onCreate builds the layout in code and, for an outgoing call,
 * invites the peer over SocketManager into a new random room. Hanging up by button or back press
 * sends "__leave" for the room and finishes. onDestroy then posts "callsingle_activity_finish" on
 * RxBus, but only when the activity is really finishing.
 */
package com.ma32767.p2pchat_ui.voip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ma32767.common.R;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxBus;
import com.ma32767.p2pchat_ui.net.SocketManager;

import java.util.UUID;

/**
 * The screen of a call with one user: the peer's picture and name, whether the call is outgoing
 * or incoming, audio or video, and a hang-up button. The camera, microphone and media of the call
 * are the device's; this screen stands for them. An outgoing call invites the peer through the
 * signalling; hanging up tells the peer, and the end of the screen is posted as
 * "callsingle_activity_finish" (true).
 */
public class CallSingleActivity extends AppCompatActivity {

    private static final String EXTRA_TARGET_ID = "targetId";
    private static final String EXTRA_OUTGOING = "isOutgoing";
    private static final String EXTRA_AUDIO_ONLY = "audioOnly";
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_AVATAR = "avatar";

    /**
     * targetId is also passed as the userList of the invite and leave messages.
     */
    private String targetId;
    /**
     * Set only in onCreate, for outgoing calls.
     */
    private String room;

    /**
     * @param targetId   the peer's user id
     * @param isOutgoing true when this user calls, false for a call coming in
     */
    public static void openActivity(Context context, String targetId, boolean isOutgoing, boolean audioOnly,
                                    String name, String avatar) {
        Intent intent = new Intent(context, CallSingleActivity.class);
        intent.putExtra(EXTRA_TARGET_ID, targetId);
        intent.putExtra(EXTRA_OUTGOING, isOutgoing);
        intent.putExtra(EXTRA_AUDIO_ONLY, audioOnly);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AVATAR, avatar);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        targetId = intent.getStringExtra(EXTRA_TARGET_ID);
        // A missing extra reads as an outgoing audio call.
        boolean outgoing = intent.getBooleanExtra(EXTRA_OUTGOING, true);
        boolean audioOnly = intent.getBooleanExtra(EXTRA_AUDIO_ONLY, true);

        // 24 dp in pixels is the base unit: the top padding is three units and the avatar is four
        // units square, e.g. 96 px at density 1.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding * 3, padding, padding);
        root.setBackgroundColor(Color.DKGRAY);

        ImageView avatar = new ImageView(this);
        int size = padding * 4;
        root.addView(avatar, new LinearLayout.LayoutParams(size, size));
        GlideImageHelper.loadRoundAvatar(this, avatar, intent.getStringExtra(EXTRA_AVATAR));

        TextView name = new TextView(this);
        name.setTextColor(Color.WHITE);
        name.setTextSize(22);
        name.setText(intent.getStringExtra(EXTRA_NAME));
        name.setPadding(0, padding, 0, padding / 2);
        root.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView state = new TextView(this);
        state.setTextColor(Color.LTGRAY);
        state.setText(outgoing
                ? (audioOnly ? R.string.calling_audio : R.string.calling_video)
                : (audioOnly ? R.string.incoming_audio : R.string.incoming_video));
        // Weight 1 lets this label take the leftover height, which pushes the hang-up button to
        // the bottom.
        root.addView(state, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button hangUp = new Button(this);
        hangUp.setText(R.string.hang_up);
        hangUp.setOnClickListener(v -> hangUp());
        root.addView(hangUp, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        if (outgoing) {
            // A new random room name for each outgoing call; the invite carries it to the peer.
            room = UUID.randomUUID().toString();
            SocketManager.getInstance().sendInvite(room, targetId, audioOnly);
        }
    }

    private void hangUp() {
        // Needs a signalling socket that is already open; without one, sendLeave sends nothing and
        // the screen still closes.
        SocketManager.getInstance().sendLeave(room, targetId);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back ends the call the same way as the button, rather than only closing the screen.
        hangUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // False when the activity is only being recreated, e.g. on rotation, so the end is posted
        // once.
        if (isFinishing()) {
            RxBus.post("callsingle_activity_finish", true);
        }
    }
}
