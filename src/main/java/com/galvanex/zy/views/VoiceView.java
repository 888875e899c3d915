/*
 * Shows one voice message as a tappable bubble with a duration label and an animated sound icon,
 * and plays its audio. An adapter fills each view through the chained setters and bind, which
 * marks it ready and starts or stops the animation. A tap passes a one-second debounce shared by
 * every instance. It then reports an empty path or an unbound item to the callback, or toggles
 * playback. The static playingIndex holds the list position being played (-1 for none), so
 * starting one item first tells the callback to stop the previous one. Audio plays from a local
 * folder, and a missing file is first downloaded under a temporary name.
 */
package com.galvanex.zy.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.galvanex.zy.R;
import com.galvanex.zy.entity.fra0.BaseVoiceItem;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.global.config.AppConstant;
import com.ma32767.common.recordUtils.manager.MediaManager;

import java.io.File;

/**
 * 语音消息view
 */

public class VoiceView extends RelativeLayout implements View.OnClickListener {
    /**
     * Whether this item is shown as playing; it is set only through bind, which also starts or
     * stops the icon animation.
     */
    private boolean playing = false;

    public VoiceView(Context context) {
        this(context, null);
    }

    public VoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private ImageView signImage;//声音标志符
    private TextView tipsText;//上下文标签
    private TextView secondsText;//时长标志
    private RelativeLayout bgLayout;
    private AnimationDrawable animation;
    private String soundPath;//后台url
    private String fileName;//本地文件url
    int index;//这条消息在消息队列（recycler view的下标）
    /**
     * Set true by bind; until then a tap asks the callback for a download instead of playing.
     */
    private boolean loaded;
    private AlertDialog dialog;

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceView);
        // The voice_direction attribute picks the layout: 1 inflates the right-aligned bubble, and
        // any other value, including the default 0, inflates the left one.
        int right = typedArray.getInt(R.styleable.VoiceView_voice_direction, 0);
        if (right == 1) {
            inflate(context, R.layout.view_voice_right, this);
        } else {
            inflate(context, R.layout.view_voice_left, this);
        }
        typedArray.recycle();

        signImage = findViewById(R.id.iv_sign);
        tipsText = findViewById(R.id.tv_tips);
        secondsText = findViewById(R.id.tv_seconds);
        bgLayout = findViewById(R.id.rel_bg);
        // The image in either layout must hold an AnimationDrawable, or this cast fails; that same
        // drawable is started and stopped during playback.
        animation = (AnimationDrawable) signImage.getDrawable();
        // Taps are taken only on the bubble background, while long presses are handled on both the
        // background and the whole view.
        bgLayout.setOnClickListener(this);
        bgLayout.setOnLongClickListener(new BgLongClickListener(this));
        setOnLongClickListener(new ViewLongClickListener(this));
        this.context = context;
    }

    private Context context;

    /**
     * 设置保存在后台的音频文件path
     */
    public VoiceView setSoundPath(String soundPath) {
        this.soundPath = soundPath;
        return this;
    }

    public VoiceView setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public VoiceView setSeconds(int seconds) {
        // Shown with two apostrophes as the seconds mark, e.g. 12 becomes 12''.
        secondsText.setText(seconds + "''");
        return this;
    }

    /**
     * Records the list position used in playingIndex comparisons and shows whatever playing state
     * the caller passes.
     */
    public VoiceView bind(int index, boolean playing) {
        loaded = true;
        setIndex(index);
        setPlaying(playing);

        return this;
    }

    public String getSoundPath() {
        return soundPath;
    }

    /**
     * Position of the item whose audio is playing, shared by every VoiceView; -1 means none.
     */
    public static int playingIndex = -1;

    CallBack callBack;

    public VoiceView setCallBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public static void resetPlaying() {
        playingIndex = -1;
    }

    /**
     * Static, so the debounce spans every voice bubble at once.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = TimeUtil.getCurrentTimestamp();

        // A tap within 1000 ms of the previous one is dropped but still moves the window, so
        // steady fast tapping stays ignored: taps at 0, 800 and 1700 ms act only on the first,
        // since the gaps are 800 and 900.
        if (now - lastClickTime <= 1000) {
            lastClickTime = now;
            return;
        }
        lastClickTime = now;

        // Checks run in order: no server path first, then not yet bound, and only then playback.
        if (FormatUtil.stringIsEmpty(soundPath)) {
            if (callBack != null) {
                callBack.onEmptyPath();
            }
        } else if (!loaded) {
            if (callBack != null) {
                callBack.onDownloadNeeded();
            }
        } else {
            togglePlay();
        }

    }

    /**
     * Requires a callback to be set, since it is called here without a null check.
     */
    public void togglePlay() {
        // Another item is playing: that one is reported stopped, this position takes over and is
        // reported started, and its audio is then played or fetched.
        if (playingIndex != -1 && playingIndex != index) {
            callBack.onPlayStateChanged(false, playingIndex);
            playingIndex = index;
            callBack.onPlayStateChanged(true, playingIndex);
            downloadAndPlay(playingIndex);
        } else if (playing) {
            stopPlaying();
            resetPlaying();
            callBack.onPlayStateChanged(false, index);
        } else {
            playingIndex = index;
            callBack.onPlayStateChanged(true, playingIndex);
            downloadAndPlay(playingIndex);
        }
    }

    private void stopAnimation() {
        animation.stop();
        // Returns to the first frame so the icon rests in its idle look rather than wherever the
        // loop stopped.
        animation.selectDrawable(0);
    }

    private void showTooFastDialog() {
        // Built once and reused; a touch outside does not close it.
        if (dialog == null) {
            dialog = DialogHelp.getMessageDialog(getContext(), getContext().getString(R.string.operation_too_fast), getContext().getString(R.string.i_know)).create();
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    private void startAnimation() {
        animation.start();
    }

    private void stopPlaying() {
        MediaManager.stop();
    }

    private void setIndex(int index) {
        this.index = index;
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        if (this.playing) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    /**
     * Clears the shared index and releases the player rather than only stopping it.
     */
    public static void stopAll() {
        resetPlaying();
        MediaManager.release();
    }

    /**
     * filePath是指语音文件所在文件夹的下载路径+语音文件名
     */
    final void playFile(String filePath) {
        MediaManager.playSound(filePath, new PlayCompleteCallback(this));
    }

    private void downloadAndPlay(int index) {
        //下载目录
        final String dirPath = context.getExternalFilesDir(null).getAbsolutePath()
                + File.separator + AppConstant.FilePath.VOICE_DIR;
        final String filePath = dirPath + File.separator + fileName;
        // A file already present plays at once. Otherwise the server path is downloaded as
        // fileName plus .temp (e.g. a.amr.temp), and DownloadCallback receives the folder, the
        // temp name, the final path and the position.
        if (FileUtil.checkFilePathExists(filePath)) {
            playFile(filePath);
        } else {
            final String tempFileName = fileName + ".temp";
            MyOkHttpUtil.getInstance().download(context, soundPath, dirPath, tempFileName, false,
                    new DownloadCallback(this, dirPath, tempFileName, filePath, index));
        }
    }

    /**
     * 长按监听器
     */
    public interface OnLongClickListener {
        boolean onLongClick(View view);
    }

    /**
     * Stored custom long-press listener, separate from the framework's View.OnLongClickListener.
     */
    OnLongClickListener longClickListener;

    public void setLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface CallBack {
        /**
         * 为空时触发的点击事件
         */
        void onEmptyPath();

        /**
         * 未绑定数据时触发的点击事件
         */
        void onDownloadNeeded();

        /**
         * 点击播放或暂停
         *
         * @param play  是否开始播放，false即取消播放
         * @param index 点击的下标
         */
        void onPlayStateChanged(boolean play, int index);

        /**
         * 设置播放时长
         */
        void onDuration(int seconds);
    }

    /**
     * 停止recycler view中的播放项
     */
    public static void stopPlayingInAdapter(c_2<? extends BaseVoiceItem> adapter) {
        // The item is marked not playing and its row rebound before the shared index is cleared,
        // since both steps read that index.
        if (playingIndex != -1) {
            MediaManager.stop();
            adapter.get(playingIndex).setPlaying(false);
            adapter.notifyItemChanged(playingIndex);
            resetPlaying();
        }
    }
}
