/*
 * Login screen. It validates a country code, phone number and password, then sends them to the
 * login service. It also links to country selection, password recovery, registration and the user
 * agreement page. The check methods copy the input box text into member fields that submitLogin
 * sends, so the checks run first in the click handler. Country selections arrive as a
 * "select_country_area" event whose handler is registered in initView.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.base.MyBaseActivity;
import com.galvanex.zy.ui.template0.fra2.ShowWebActivity;
import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.base.BaseActivity;
import com.ma32767.common.baseapp.RegionConfig;
import com.ma32767.common.commonutils.FormatUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.common.commonwidget.LoadingDialogHelper;
import com.ma32767.common.b.AppConfigHelper;
import com.ma32767.common.b.BaseUrls;
import com.ma32767.common.glideUtil.GlideImageHelper;
import com.ma32767.common.rx.RxSchedulerUtil;

public class LoginActivity extends MyBaseActivity {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_country_area)
    TextView tvCountryArea;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_pwd)
    AppCompatEditText etPwd;

    /**
     * Starts as "86", so checkCountryArea passes unless something later sets this to an empty
     * value.
     */
    String countryCode = "86";
    private String phone;
    private String password;

    public static void start(BaseActivity hostActivity) {
        hostActivity.startActivity(LoginActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public void initView() {
        LoadingDialogHelper.applyTransparent(hostActivity, true);
        // The URL is the environment base URL, plus "h5/zy/images/bgpic/", plus the region id,
        // plus ".jpg". For a region id of 5, the path ends in bgpic/5.jpg. login_bg shows until
        // the image loads.
        GlideImageHelper.displayWithPlaceholder(hostActivity, ivBg, BaseUrls.getUrlByEnv(AppConfigHelper.getEnv())
                + "h5/zy/images/bgpic/" + RegionConfig.getInstance().getRegionId() + ".jpg", R.mipmap.login_bg);
        registerCountrySelectEvent();
    }


    private void submitLogin() {
        // Sends the phone and password last read by the checks, so this must run only after all
        // three checks pass.
        super.rxManager.add(ApiFactory.createDefaultService().loginAccount(countryCode, phone, password, 2)
                .compose(RxSchedulerUtil.applySchedulers())
                .subscribe(new LoginUserDataCallback(this, hostActivity, getString(R.string.loading), true, true, false, true)));
    }

    private void registerCountrySelectEvent() {
        super.rxManager.on("select_country_area", new CountryItemCallback(this));
    }

    private boolean checkCountryArea() {
        if (FormatUtil.stringIsEmpty(countryCode)) {
            ToastUitl.showShort(getString(R.string.please_select) + getString(R.string.country_area));
            return false;
        }
        return true;
    }

    private boolean checkPhone() {
        // Emptiness is reported before format, so isMobileNO never sees an empty string.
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

    private boolean checkPassword() {
        password = etPwd.getText().toString();
        // Only emptiness is checked here. Any non-empty password is sent.
        if (FormatUtil.stringIsEmpty(password)) {
            BrowserUtil.showError(etPwd, getString(R.string.pwd_) + getString(R.string.not_empty));
            return false;
        }
        return true;
    }


    @OnClick({R.id.line_country_area, R.id.bt_login, R.id.tv_find_pwd, R.id.tv_register, R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_country_area:
                SelectCountryActivity.start(hostActivity);
                break;
            case R.id.bt_login:
                // Stops at the first failed check, so each tap shows one error and later fields
                // keep their previous values.
                if (checkCountryArea() && checkPhone() && checkPassword()) {
                    submitLogin();
                }
                break;
            case R.id.tv_find_pwd:
                FindPwdActivity.start(hostActivity);
                break;
            case R.id.tv_register:
                RegisterActivity.start(hostActivity);
                break;
            case R.id.tv_protocol:
                // The agreement page URL is the H5 base for the current environment plus a fixed
                // path.
                ShowWebActivity.open(hostActivity, BaseUrls.getH5OrMdUrl(AppConfigHelper.getEnv())
                        + "h5/page/agreement?is_top=0");
                break;
        }
    }
}
