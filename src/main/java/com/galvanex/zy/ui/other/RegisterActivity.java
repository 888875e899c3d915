/*
 * Registers a new account by phone number: the user requests an SMS code, then submits phone, code
 * and password together with the country code. Each check method reads its input field into a
 * private field and shows an error on failure, and sendVerifyCode and register send those stored
 * values, so the checks must run right before each request. Country selection arrives through the
 * select_country_area event handled by CountrySelectAction, and the code button's countdown is
 * stopped when the screen is destroyed.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.util.BrowserUtil;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.views.TimeButtonV1;
import com.ma32767.common.b.AppConfigHelper;
import com.ma32767.common.b.BaseUrls;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialogHelper;
import com.ma32767.common.rx.RxSchedulerUtil;

/**
 * Describe: 注册
 */
public class RegisterActivity extends MyBaseActivity
{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.t_bar)
    Toolbar tBar;
    @BindView(R.id.tv_country_area)
    TextView tvCountryArea;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_verify_code)
    AppCompatEditText etVerifyCode;
    @BindView(R.id.tb_obtain_code)
    TimeButtonV1 tbObtainCode;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;

    /**
     * Filled by the check methods, not by text watchers, so they hold the text as of the last
     * check.
     */
    private String phone, verifyCode, password;
    /**
     * Starts as "86", so checkCountryArea fails only if the value is later set to an empty one.
     */
    String countryCode = "86";

    @Override
    public void initView()
    {
        LoadingDialogHelper.init(activity);
        initToolbar();
        registerCountrySelectListener();
    }

    private void initToolbar()
    {
        tvTitle.setText(R.string.register);
        tBar.setNavigationOnClickListener(new RegisterBackClickListener(this));
    }

    @Override
    protected void initPresenter()
    {

    }

    @Override
    public int getLayoutId()
    {
        return R.layout.act_register;
    }

    @Override
    protected void onDestroy()
    {
        // Stopped before super.onDestroy so the button's countdown ends with the screen.
        tbObtainCode.stopTimer();
        super.onDestroy();
    }

    @OnClick({ R.id.line_country_area, R.id.tb_obtain_code, R.id.bt_register, R.id.tv_protocol })
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.line_country_area:
                SelectCountryActivity.start(activity);
                break;
            case R.id.tb_obtain_code:
                // The country and phone must pass first; the countdown then starts before the
                // request is made.
                if (checkCountryArea() && checkPhone())
                {
                    tbObtainCode.startTimer();
                    sendVerifyCode();
                }
                break;
            case R.id.bt_register:
                // && stops at the first failing check, so only one error shows at a time and later
                // fields are not re-read into their stored values.
                if (checkCountryArea() && checkPhone() && checkVerifyCode() && checkPassword())
                    register();
                break;
            case R.id.tv_protocol:
                // The agreement page URL is the current environment's base URL with the fixed
                // agreement path appended.
                ShowWebActivity.open(activity, BaseUrls.getH5OrMdUrl(AppConfigHelper
                        .getEnv()) + "h5/page/agreement");
                break;
        }
    }

    private boolean checkCountryArea()
    {
        if (FormatUtil.stringIsEmpty(countryCode))
        {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.country_area));
            return false;
        }

        return true;
    }

    private boolean checkPhone()
    {
        // phone is updated here as a side effect, and both sendVerifyCode and register send this
        // stored value.
        phone = etPhone.getText().toString();
        if (FormatUtil.stringIsEmpty(phone))
        {
            BrowserUtil.showError(etPhone, getString(R.string.phone_num_) + getString(R.string.not_empty));
            return false;
        }

        // Empty and malformed numbers get different messages on the same field.
        if (!FormatUtil.isMobileNO(phone))
        {
            BrowserUtil.showError(etPhone, getString(R.string.phone_num_) + getString(R.string.illegality));
            return false;
        }

        return true;
    }

    private boolean checkVerifyCode()
    {
        verifyCode = etVerifyCode.getText().toString();
        if (FormatUtil.stringIsEmpty(verifyCode))
        {
            BrowserUtil.showError(etVerifyCode, getString(R.string.verify_code_) + getString(R.string.not_empty));
            return false;
        }

        // The code must be numeric; its length is not checked here.
        if (!FormatUtil.isNumeric(verifyCode))
        {
            BrowserUtil.showError(etVerifyCode, getString(R.string.verify_code_) + getString(R.string.must_be_number));
            return false;
        }
        return true;
    }

    private boolean checkPassword()
    {
        // Only emptiness is checked; no length or strength rule applies here.
        password = etPwd.getText().toString();
        if (FormatUtil.stringIsEmpty(password))
        {
            BrowserUtil.showError(etPwd, getString(R.string.pwd_) + getString(R.string.not_empty));
            return false;
        }
        return true;
    }

    public static void start(final BaseActivity activity)
    {
        activity.startActivity(RegisterActivity.class);
    }

    private void sendVerifyCode()
    {
        // The SMS request is sent with the purpose "register"; its result goes to
        // VerifyCodeCallback.
        rxManager.add(ApiFactory.createDefaultService()
                .sendSms(countryCode, phone, "register").compose(RxSchedulerUtil.ioMain())
                .subscribe(new VerifyCodeCallback(this, activity, false)));
    }

    private void register()
    {
        // Sends the values stored by the most recent successful checks; the result goes to
        // RegisterCallback.
        rxManager.add(ApiFactory.createDefaultService().registerAccount(countryCode, phone, password, verifyCode, 2)
                .compose(RxSchedulerUtil.ioMain()).subscribe(new RegisterCallback(this, activity)));
    }

    private void registerCountrySelectListener()
    {
        // Events named select_country_area reach CountrySelectAction, which holds a reference to
        // this activity.
        rxManager.on("select_country_area", new CountrySelectAction(this));
    }
}
