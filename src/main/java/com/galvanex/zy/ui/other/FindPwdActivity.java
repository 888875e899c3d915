/*
 * Password reset screen. The user picks a country area, enters a phone number, requests an SMS
 * verification code, and then submits that code with a new password. Each check method copies its
 * input box text into a member field, and the request methods send those members, so the checks
 * must run just before a request. Country selections arrive as a "select_country_area" event whose
 * handler is registered in initView. Both network calls are added to rxManager together with their
 * result callbacks.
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
import com.galvanex.zy.views.TimeButtonV1;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.MultiLanguageUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialogHelper;
import com.ma32767.common.rx.RxSchedulerUtil;

public class FindPwdActivity extends MyBaseActivity {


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
     * 国家编码
     */
    String countryCode = "86";

    /**
     * These are filled only by the check methods below. Each one holds the box text as it was at
     * the last check.
     */
    private String phone;
    private String password;
    private String verifyCode;

    public static void start(BaseActivity hostActivity) {
        hostActivity.startActivity(FindPwdActivity.class);
    }

    /**
     * The body is left empty, so this screen replaces the inherited status bar setup with nothing.
     */
    @Override
    protected void initStatusBar() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_forget_pwd;
    }

    @Override
    public void initView() {
        LoadingDialogHelper.applyDefault(hostActivity);
        initToolbar();
        // This only registers the "select_country_area" listener. The picker screen itself is
        // opened by the line_country_area click.
        openCountryPicker();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown that tb_obtain_code started, before the base teardown runs.
        tbObtainCode.stopTimer();
        super.onDestroy();
    }

    private void submitReset() {
        // Uses the service from createService(1) plus the current language, unlike the SMS
        // request. Phone, password and verifyCode must already be filled by the checks.
        super.rxManager.add(ApiFactory.createService(1).resetPassword(MultiLanguageUtil.lang, countryCode,
                phone, password, verifyCode, 2)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new FindPwdResultCallback(this, hostActivity, true, true)));
    }

    private void requestVerifyCode() {
        // The timer has already been started by the click handler, whatever the outcome of this
        // request.
        super.rxManager.add(ApiFactory.createDefaultService()
                .sendSms(countryCode, phone, "findpwd")
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new VerifyCodeCallback(this, hostActivity, false)));
    }

    private void openCountryPicker() {
        super.rxManager.on("select_country_area", new FindPwdCountryCallback(this));
    }

    private void initToolbar() {
        tvTitle.setText(R.string.find_pwd);
        tBar.setNavigationOnClickListener(new FindPwdBackClickListener(this));
    }

    private boolean checkCountryArea() {
        // countryCode starts as "86", so this check fails only once something sets it to an empty
        // value.
        if (FormatUtil.stringIsEmpty(countryCode)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.country_area));
            return false;
        }
        return true;
    }

    private boolean checkPhone() {
        // Stores the raw text in phone as a side effect. Emptiness is reported before format, so
        // isMobileNO never sees an empty string.
        phone = etPhone.getText().toString();
        if (FormatUtil.stringIsEmpty(phone)) {
            BrowserUtil.showError(etPhone, getString(R.string.phone_num_) + getString(R.string.not_empty));
            return false;
        }
        if (!FormatUtil.isMobileNO(phone)) {
            BrowserUtil.showError(etPhone, getString(R.string.phone_num_) + getString(R.string.illegality));
            return false;
        }
        return true;
    }

    private boolean checkVerifyCode() {
        verifyCode = etVerifyCode.getText().toString();
        if (FormatUtil.stringIsEmpty(verifyCode)) {
            BrowserUtil.showError(etVerifyCode, getString(R.string.verify_code_) + getString(R.string.not_empty));
            return false;
        }
        // A non-empty code is rejected here if FormatUtil.isNumeric judges it non-numeric.
        if (!FormatUtil.isNumeric(verifyCode)) {
            BrowserUtil.showError(etVerifyCode, getString(R.string.verify_code_) + getString(R.string.must_be_number));
            return false;
        }
        return true;
    }

    private boolean checkPassword() {
        password = etPwd.getText().toString();
        if (FormatUtil.stringIsEmpty(password)) {
            BrowserUtil.showError(etPwd, getString(R.string.pwd_) + getString(R.string.not_empty));
            return false;
        }
        return true;
    }


    @OnClick({R.id.tb_obtain_code, R.id.line_country_area, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_obtain_code:
                // Short-circuit order matters here. A failed country check skips checkPhone, so
                // phone keeps its old value and no timer starts.
                if (checkCountryArea() && checkPhone()) {
                    // The countdown starts before the request is sent and does not depend on the
                    // request's result.
                    tbObtainCode.startTimer();
                    requestVerifyCode();
                }
                break;
            case R.id.line_country_area:
                SelectCountryActivity.start(hostActivity);
                break;
            case R.id.bt_commit:
                // The checks run in on-screen order and stop at the first failure, so each tap
                // shows at most one error.
                if (checkCountryArea() && checkPhone() && checkVerifyCode() && checkPassword()) {
                    submitReset();
                }
                break;
        }
    }
}
