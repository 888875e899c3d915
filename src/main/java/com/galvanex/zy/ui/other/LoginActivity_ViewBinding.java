/*
 * Binds LoginActivity's five view fields and five click targets to views found by id under a
 * source view, and reverses the binding in unbind. Click views are kept in fields here rather than
 * on the activity, so that unbind can remove their listeners. unbind nulls target first, so a
 * second call throws rather than clearing twice.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class LoginActivity_ViewBinding implements Unbinder {

    private LoginActivity target;

    /**
     * Only the five click sources are kept here. The activity's own fields are reached through
     * target.
     */
    private View countryAreaView;
    private View loginView;
    private View findPwdView;
    private View registerView;
    private View protocolView;

    @androidx.annotation.UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is the search root, so all ten ids must exist in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the null check above guards every later call.
        this.target = null;

        target.ivBg = null;
        target.tvCountryArea = null;
        target.tvCountryCode = null;
        target.etPhone = null;
        target.etPwd = null;

        // Each listener is removed before its view reference is dropped. Once the reference is
        // gone, the listener could no longer be detached.
        countryAreaView.setOnClickListener(null);
        countryAreaView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        findPwdView.setOnClickListener(null);
        findPwdView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
    }

    @androidx.annotation.UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.tvCountryArea = Utils.findRequiredViewAsType(source, R.id.tv_country_area, "field 'tvCountryArea'", TextView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
        View view;
        // Click-only views are looked up without a cast, because they only need
        // setOnClickListener.
        view = Utils.findRequiredView(source, R.id.line_country_area, "method 'onViewClicked'");
        countryAreaView = view;
        // Each listener is built from this binding and the target activity.
        view.setOnClickListener(new LoginCountryAreaClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_login, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new LoginButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_find_pwd, "method 'onViewClicked'");
        findPwdView = view;
        view.setOnClickListener(new FindPwdEntryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
        registerView = view;
        view.setOnClickListener(new LoginRegisterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        protocolView = view;
        view.setOnClickListener(new LoginProtocolClickListener(this, target));
    }
}
