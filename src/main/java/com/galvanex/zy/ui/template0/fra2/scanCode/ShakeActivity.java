/*
 * Detects a shake while the screen is started and plays a sequence of about one second for it. An
 * accelerometer reading over the limit starts a ShakeSequenceThread, which posts three messages to
 * MyHandler. MSG_SHAKE vibrates, plays the sound and moves the top and bottom layouts apart;
 * MSG_VIBRATE vibrates again; MSG_RESET closes the layouts and requests a shake record for the
 * userId picked in the radio group. ShakeResultCallback then fills and shows the rel card, and
 * isShaking allows only one sequence at a time.
 */
package com.galvanex.zy.ui.template0.fra2.scanCode;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.rx.RxSchedulerUtil;

import java.lang.ref.WeakReference;

/**
 * fileName：ShakeActivity
 * 摇一摇
 */
public class ShakeActivity extends MyBaseActivity implements SensorEventListener {

    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private Vibrator vibrator;
    private static final String TAG = "ShakeActivity";
    private SoundPool mSoundPool;
    private int soundID;

    /**
     * The messages ShakeSequenceThread sends, in this order.
     */
    static final int MSG_SHAKE = 1;
    static final int MSG_VIBRATE = 2;
    static final int MSG_RESET = 3;

    /**
     * True from the first reading over the limit until MSG_RESET is handled, so readings during
     * that window of about one second start no second sequence.
     */
    private boolean isShaking = false;

    MyHandler myHandler;

    @Override
    public int getLayoutId() {
        return R.layout.act_shake;
    }

    /**
     * Choosing a radio button hides the previous result card and sets the userId sent with the
     * next request: rb_0 gives 1, rb_1 gives 2 and rb_2 gives 3; any other id leaves it unchanged.
     */
    private void initRadioGroup() {
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            rel.setVisibility(View.INVISIBLE);
            switch (checkedId) {
                case R.id.rb_0:
                    myHandler.setUserId(1);
                    break;
                case R.id.rb_1:
                    myHandler.setUserId(2);
                    break;
                case R.id.rb_2:
                    myHandler.setUserId(3);
                    break;
            }
        });
    }

    private void initToolbar() {
        tvTitle.setText(R.string.shake_shake);
        tBar.setNavigationOnClickListener(new ShakeCloseListener(this));
    }

    @Override
    public void initView() {
        initToolbar();
        // 消息处理
        myHandler = new MyHandler(this);

        // 初始化声音
        mSoundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 5);
        // SoundPool loads in the background; soundID is the handle that MSG_SHAKE later passes to
        // play, and the pool was built to play one stream at a time.
        soundID = mSoundPool.load(this, R.raw.weichat_audio, 1);

        //设置音量，使用音乐音量
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // 初始化震动
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        mainShakeTopLine.setVisibility(View.GONE);
        mainShakeBottomLine.setVisibility(View.GONE);

        // This runs after myHandler is created, because the listener it installs calls
        // myHandler.setUserId.
        initRadioGroup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myHandler = null;
        mSoundPool.release();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 传感器信息改变时执行该方法
        float[] values = event.values;
        float x = values[0]; // x轴方向的重力加速度，向右为正
        float y = values[1]; // y轴方向的重力加速度，向前为正
        float z = values[2]; // z轴方向的重力加速度，向上为正
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {   //判断是否由加速度传感器触发了这个事件
            // Any single axis past 17 in either direction counts. A reading of (3, -18, 9)
            // triggers through |y| = 18, while (12, 12, 12) does not, because no single axis
            // exceeds the limit.
            if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {
                if (!isShaking) {
                    isShaking = true;
                    new ShakeSequenceThread(this).start();
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        //获取传感器管理服务
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Registering in onStart and unregistering in onStop means shakes are detected only while
        // the screen is started; a device without an accelerometer never triggers.
        if (mSensorManager != null) {
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            if (mAccelerometer != null) {
                mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    protected void onStop() {
        //注销传感器监听
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onStop();
    }

    public static void start(BaseActivity activity) {
        activity.startActivity(ShakeActivity.class);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 当传感器精度改变时执行该方法
    }

    /**
     * Runs the three shake steps on the thread whose looper it was built on (the one running
     * initView). It holds the activity only through a WeakReference, so the handler on its own
     * does not keep a finished activity reachable.
     */
    static class MyHandler extends Handler {

        WeakReference<ShakeActivity> activityRef;

        private int userId = 1;

        private MyHandler(ShakeActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        private void setUserId(int userId) {
            this.userId = userId;
        }

        private void hideShakeRoot() {
            activityRef.get().rel.setVisibility(View.INVISIBLE);
        }

        @Override
        public void handleMessage(Message msg) {
            ShakeActivity activity = activityRef.get();
            if (activity == null)
                return;
            switch (msg.what) {
                case MSG_SHAKE:
                    // Vibrator.vibrate takes milliseconds, so each of the two vibrating steps
                    // lasts 300 ms.
                    activity.vibrator.vibrate(200 + 100);
                    hideShakeRoot();
                    activity.mSoundPool.play(activity.soundID, 1, 1, 0, 0, 1);
                    activity.mainShakeTopLine.setVisibility(View.VISIBLE);
                    activity.mainShakeBottomLine.setVisibility(View.VISIBLE);
                    // false plays the opening motion: the top layout moves up and the bottom
                    // layout moves down, each by 30 percent of its own height.
                    activity.animateShake(false);
                    break;

                case MSG_VIBRATE:
                    activity.vibrator.vibrate(200 + 100);
                    break;

                case MSG_RESET:
                    // Clearing the flag here, about 1000 ms after MSG_SHAKE, turns detection back
                    // on; the closing animation and the network request then start together.
                    activity.isShaking = false;
                    activity.animateShake(true);
                    requestShake();
                    break;
            }
        }

        /**
         * Queues a shakeRecord request for the current userId on the activity's rxManager, with
         * loading and error display both on; the subscriber gets this handler so it can reach the
         * activity through the same weak reference.
         */
        private void requestShake() {
            activityRef.get().rxManager.add(ApiFactory.createDefaultService()
                    .shakeRecord("user", userId)
                    .compose(RxSchedulerUtil.applySchedulers(false))
                    .subscribe(new ShakeResultCallback(this, activityRef.get(), true, true)));
        }
    }

    /**
     * Moves mainLinearTop and mainLinearBottom vertically by fractions of their own height over
     * 200 ms and keeps the end position. With reset false, top goes from 0 to -0.3 and bottom from
     * 0 to 0.3, opening a gap; with reset true, they go from -0.3 to 0 and from 0.3 to 0, closing
     * it.
     */
    private void animateShake(boolean reset) {
        TranslateAnimation p_top = null;
        TranslateAnimation p_bottom = null;

        float p_top1, p_top2, p_bottom1, p_bottom2;
        if (reset) {
            p_top1 = -0.3f;
            p_top2 = 0f;
            p_bottom1 = 0.3f;
            p_bottom2 = 0f;
        } else {
            p_top1 = 0f;
            p_top2 = -0.3f;
            p_bottom1 = 0f;
            p_bottom2 = 0.3f;
        }

        p_top = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, p_top1, Animation.RELATIVE_TO_SELF, p_top2);
        p_top.setDuration(200);
        p_top.setFillAfter(true);

        p_bottom = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, p_bottom1, Animation.RELATIVE_TO_SELF, p_bottom2);
        p_bottom.setDuration(200);
        p_bottom.setFillAfter(true);

        // Only the closing bottom animation gets the listener that hides the line images; both
        // animations last 200 ms, so the top one ends at about the same moment.
        if (reset)
            p_bottom.setAnimationListener(new ShakeAnimationListener(this));
        mainLinearTop.startAnimation(p_top);
        mainLinearBottom.startAnimation(p_bottom);
    }

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.rel)
    RelativeLayout rel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.main_shake_top_line)
    ImageView mainShakeTopLine;
    @BindView(R.id.main_linear_top)
    LinearLayout mainLinearTop;
    @BindView(R.id.main_shake_bottom_line)
    ImageView mainShakeBottomLine;
    @BindView(R.id.main_linear_bottom)
    LinearLayout mainLinearBottom;
    @BindView(R.id.rg)
    RadioGroup rg;
}
