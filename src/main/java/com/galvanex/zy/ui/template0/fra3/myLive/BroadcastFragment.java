/*
 * Shows whatever rooms the activity hands it in bindData. A load can finish before or after the
 * views exist, so the result is stored first and drawn by showRoom, which initViews calls again
 * once the views are bound. Taps go through BroadcastClickListener to onViewClicked, which opens
 * the form or the push screen.
 */
package com.galvanex.zy.ui.template0.fra3.myLive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra3.LiveResult;
import com.galvanex.zy.ui.template0.fra2.course.CourseListFragment;
import com.ma32767.common.base.BaseActivity;

/**
 * Broadcast tab of MyLiveActivity: the user's broadcast room (its introduction and tags), a button
 * to apply for one or to edit it, and, once there is one, a button that starts broadcasting.
 */
public class BroadcastFragment extends CourseListFragment<LiveResult> {

    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_tags)
    TextView tvTags;
    @BindView(R.id.bt_apply)
    Button btApply;
    @BindView(R.id.bt_start_live)
    Button btStartLive;

    /** The rooms of the last load; null until the first arrives. */
    LiveResult liveResult;

    public static BroadcastFragment newInstance() {
        return new BroadcastFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_broadcast;
    }

    @Override
    protected void initViews() {
        super.initViews();
        btApply.setOnClickListener(new BroadcastClickListener(this));
        btStartLive.setOnClickListener(new BroadcastClickListener(this));
        // Draws a result that arrived before the views were bound; without this call such a result
        // would stay invisible until the next load.
        showRoom();
    }

    @Override
    public void bindData(LiveResult result) {
        liveResult = result;
        showRoom();
    }

    /** The apply or edit button opens the form, with the room to edit if there is one. */
    final void onViewClicked(View view) {
        BaseActivity host = activity;
        switch (view.getId()) {
            case R.id.bt_apply:
                // A tap before the first load has finished finds liveResult null and opens an
                // empty form, the same as for a user with no room.
                if (liveResult == null || liveResult.getLive_info_broadcast() == null) {
                    ApplyAnchorActivity0.startNew(host);
                } else {
                    ApplyAnchorActivity0.start(host, liveResult.getLive_info_broadcast());
                }
                break;
            case R.id.bt_start_live:
                LivePushActivity.start(host);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the room of the last load, once the views are there: its introduction and tags,
     * "edit" and the start button, or the invitation to apply when the user has none.
     */
    private void showRoom() {
        // btApply is null before binding and after unbind, so this guard also covers results that
        // arrive after the view is torn down.
        if (btApply == null || liveResult == null) {
            return;
        }
        LiveResult.LiveInfoBroadcastBean room = liveResult.getLive_info_broadcast();
        btApply.setEnabled(true);
        if (room == null) {
            tvIntro.setText(R.string.no_broadcast_room);
            tvTags.setText(null);
            btApply.setText(R.string.apply_anchor);
            // GONE rather than INVISIBLE, so the start button takes no space when there is no room
            // to broadcast from.
            btStartLive.setVisibility(View.GONE);
        } else {
            tvIntro.setText(room.getIntroduction());
            tvTags.setText(room.getTags());
            btApply.setText(R.string.edit_anchor);
            btStartLive.setVisibility(View.VISIBLE);
        }
    }
}
