/*
 * Collects the user's school, entry date, identity and an optional leave date, then sends them to
 * the updateUser endpoint. initView loads the identity choices from the enroll_type dictionary and
 * subscribes to school-selection events. Each row click opens a date picker, the identity dialog
 * or the school screen, and the picker listeners write both a millisecond field and the visible
 * text. On confirm, checkInput re-reads the shown text, splits it into year and month strings and
 * stores them in fields that submitInfo then sends, so checkInput must succeed before submitInfo
 * runs.
 */
package com.galvanex.zy.ui.other;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.entity.other.DictItem;
import com.jzxiang.pickerview.a.c_2;
import com.jzxiang.pickerview.a.e_2;
import com.jzxiang.pickerview.b_2;
import com.jzxiang.pickerview.c.a_2;
import com.jzxiang.pickerview.wheel.WheelView;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ParamsUtils;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialogHelper;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.zhy.changeskin.d_2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Describe: 完善用户信息 school_id(学校id), enroll_type(入学方式id), enroll_year(入学年), enroll_month(入学月), quit_year(离校年), quit_month(离校月)
 */
public class PerfectUserDataActivity extends MyBaseActivity
{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_enrol)
    TextView tvEnrol;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.tv_leave)
    TextView tvLeave;

    /**
     * schoolId and enrollType are never assigned in this class; checkInput refuses to submit while
     * either counts as empty by FormatUtil.stringIsEmpty.
     */
    String schoolId, enrollType;
    /**
     * Not assigned in this class; while it is null, showIdentityDialog returns without showing
     * anything.
     */
    List<DictItem> identityList;
    /**
     * Both pickers are built on first use and then reused, so their date range is fixed at the
     * moment of the first open.
     */
    private b_2 enrolPicker, leavePicker;
    /**
     * Millisecond values of the chosen dates, compared in checkInput to reject an entry date later
     * than the leave date; both stay 0 until a picker reports a date.
     */
    long enrolTime, leaveTime;
    /**
     * Year and month strings split out of the shown dates by checkInput and sent by submitInfo;
     * quitYear and quitMonth stay null when no leave date is chosen.
     */
    private String enrollYear, enrollMonth;
    private String quitYear, quitMonth;
    /**
     * mainColor is read once in initToolbar and reused for both pickers and for the identity
     * dialog's wheel and header.
     */
    private int textSize, mainColor;
    /**
     * Created once in showIdentityDialog; package-private so DismissClickListener can close it.
     */
    AlertDialog identityDialog;

    @Override
    public void initView()
    {
        // textSize must be set before any picker is built, because the builders read it at
        // creation.
        textSize = this.getResources().getInteger(R.integer.wheel_dialog_text_size);
        LoadingDialogHelper.init(activity);
        initToolbar();
        loadIdentityList();
        registerSchoolSelectListener();
    }

    private void initToolbar()
    {
        tvTitle.setText(R.string.perfect_user_data);
        tBar.setNavigationIcon(new BitmapDrawable());

        // Must run before any picker or dialog is built, since they copy mainColor when they are
        // created.
        mainColor = d_2.a().b().a(getString(R.string.skin_main_color));
    }

    private void loadIdentityList()
    {
        rxManager.add(ApiFactory.createDefaultService().getDict("enroll_type", ApiFactory
                .getCacheControl(0L)).compose(RxSchedulerUtil.ioMainWithOption(false))
                .subscribe(new DictListCallback(this, activity)));
    }

    @Override
    protected void initPresenter()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_perfect_user_data;
    }

    /**
     * One handler serves all five views; the confirm button submits only when checkInput passes,
     * and checkInput also fills the year and month fields that submitInfo sends.
     */
    @OnClick({ R.id.line_school, R.id.line_enrol, R.id.line_identity, R.id.line_leave, R.id.bt_ok })
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.line_school:
                SelectSchoolActivity.start(activity);
                break;
            case R.id.line_enrol:
                showEnrolPicker();
                break;
            case R.id.line_identity:
                showIdentityDialog();
                break;
            case R.id.line_leave:
                showLeavePicker();
                break;
            case R.id.bt_ok:
                if (checkInput())
                    submitInfo();
                break;
        }
    }

    private void showEnrolPicker()
    {
        if (enrolPicker == null)
        {
            // The range runs from 1 January 1977 to ten years after now; maxTime is taken first
            // because set() overwrites the same Calendar, and minTime keeps the current time of
            // day.
            Calendar now = Calendar.getInstance();
            now.add(Calendar.YEAR, 10);
            long maxTime = now.getTimeInMillis();
            now.set(1977, Calendar.JANUARY, 1);
            long minTime = now.getTimeInMillis();

            enrolPicker = new b_2.Builder()
                    .a(false).g(getString(R.string.into_school_time))
                    .b(maxTime).c(minTime).a(mainColor).a(a_2.YEAR_MONTH)
                    .e(textSize)
                    .a(new com.jzxiang.pickerview.d.a_2()
                        {
                            @Override
                            public void a(b_2 picker, long enrolMillisecond)
                            {
                                // The raw millis go to enrolTime for the date-order check, while
                                // the formatted text is what checkInput later parses into year and
                                // month.
                                enrolTime = enrolMillisecond;
                                tvEnrol.setText(TimeUtil.formatDataForJava(TimeUtil.dateFormatYM, enrolMillisecond));
                            }
                        })
                    .a();
        }

        enrolPicker.show(getSupportFragmentManager(), "leave");
    }

    private void showLeavePicker()
    {
        if (leavePicker == null)
        {
            // Same range as the entry-date picker, computed on its own first open.
            Calendar now = Calendar.getInstance();
            now.add(Calendar.YEAR, 10);
            long maxTime = now.getTimeInMillis();
            now.set(1977, Calendar.JANUARY, 1);
            long minTime = now.getTimeInMillis();

            leavePicker = new b_2.Builder()
                    .a(false).g(getString(R.string.leave))
                    .b(maxTime).c(minTime).a(mainColor).a(a_2.YEAR_MONTH)
                    .e(textSize).a(new LeaveDateListener(this)).a();
        }

        leavePicker.show(getSupportFragmentManager(), "leave");
    }

    private void showIdentityDialog()
    {
        // With no list there is nothing to show, so the click is ignored rather than opening an
        // empty wheel.
        if (identityList == null)
            return;

        if (identityDialog == null)
        {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_wheel_0, null);
            WheelView wheelView = view.findViewById(R.id.wheel);

            // Names are copied in list order, so a wheel position matches the same position in
            // identityList.
            String[] strings = new String[identityList.size()];
            for (int i = 0; i < identityList.size(); i++)
                strings[i] = identityList.get(i).getName();

            e_2 adapter = new c_2<>(activity, strings);
            // The config carries mainColor and the wheel text size to the adapter before the wheel
            // receives it.
            com.jzxiang.pickerview.b.b_2 config = new com.jzxiang.pickerview.b.b_2();
            config.b = mainColor;
            config.i = getResources().getInteger(R.integer.wheel_dialog_text_size);
            adapter.a(config);

            wheelView.setViewAdapter(adapter);

            // The dialog header takes the same color stored in the config.
            view.findViewById(R.id.toolbar).setBackgroundColor(config.b);
            view.findViewById(R.id.tv_cancel).setOnClickListener(new DismissClickListener(this));
            ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.identity);
            // IdentitySureClickListener is handed this wheel, which exists only once, together
            // with the dialog.
            view.findViewById(R.id.tv_sure).setOnClickListener(new IdentitySureClickListener(this, wheelView));

            // Built once and reused, so the names shown are those in identityList at the first
            // open.
            identityDialog = DialogHelp.getAlertDialog(activity, R.style.Dialog_NoTitle)
                    .setView(view).setCancelable(true).create();
            identityDialog.setCanceledOnTouchOutside(true);
        }

        identityDialog.show();
        Window window = identityDialog.getWindow();
        // A full-width dialog pinned to the bottom, set after show() so it applies to the shown
        // window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private boolean checkInput()
    {
        // Checks run in screen order and stop at the first failure, showing one toast that names
        // the missing field.
        if (FormatUtil.stringIsEmpty(schoolId))
        {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.school));
            return false;
        }
        String enrol = tvEnrol.getText().toString();
        if (FormatUtil.stringIsEmpty(enrol))
        {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.into_school_time));
            return false;
        }

        // The shown text is parsed, not enrolTime; with text such as 2015-09, enrollYear becomes
        // 2015 and enrollMonth becomes 9, while 2015-10 keeps 10. The split needs the text to
        // contain a hyphen.
        String[] enrolYearMonth = enrol.split("-");
        enrollYear = enrolYearMonth[0];
        // strip only a leading zero of the month
        enrollMonth = enrolYearMonth[1].startsWith("0") ? enrolYearMonth[1].substring(1) : enrolYearMonth[1];

        if (FormatUtil.stringIsEmpty(enrollType))
        {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.identity));
            return false;
        }

        String leave = tvLeave.getText().toString();
        // The leave date is optional: with empty text the order check is skipped and quitYear and
        // quitMonth keep their previous values.
        if (!FormatUtil.stringIsEmpty(leave))
        {

            // Equal times pass, so the same month for entry and leave is accepted.
            if (enrolTime > leaveTime)
            {
                ToastUitl.showShort(getString(R.string.into_school_time) + getString(R.string.cannot_gt) + getString(R.string.leave));
                return false;
            }

            String[] leaveYearMonth = leave.split("-");
            quitYear = leaveYearMonth[0];
            quitMonth = leaveYearMonth[1].startsWith("0") ? leaveYearMonth[1].substring(1) : leaveYearMonth[1];
        }

        return true;
    }

    private void submitInfo()
    {
        // All six keys go through ParamsUtils.put, including quit_year and quit_month, which may
        // be null when no leave date was chosen.
        HashMap<String, String> params = new HashMap<>();
        ParamsUtils.put(params, "school_id", schoolId);
        ParamsUtils.put(params, "enroll_year", enrollYear);
        ParamsUtils.put(params, "enroll_month", enrollMonth);
        ParamsUtils.put(params, "enroll_type", enrollType);
        ParamsUtils.put(params, "quit_year", quitYear);
        ParamsUtils.put(params, "quit_month", quitMonth);

        // The request carries the uid and token held by RegionConfig; the result goes to
        // PerfectUserDataCallback.
        rxManager.add(ApiFactory.createDefaultService()
                .updateUser(RegionConfig.getInstance().getUid(), RegionConfig.getInstance().getToken(), params)
                .compose(RxSchedulerUtil.ioMain()).subscribe(new PerfectUserDataCallback(this, activity)));
    }

    public static void start(final BaseActivity activity)
    {
        activity.startActivity(PerfectUserDataActivity.class);
    }

    /**
     * Empty override without super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed()
    {

    }

    private void registerSchoolSelectListener()
    {
        // Events posted under on_school_select reach SchoolSelectAction, which holds a reference
        // to this activity.
        rxManager.on("on_school_select", new SchoolSelectAction(this));
    }
}
