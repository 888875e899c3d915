/*
 * Binds FindPwdActivity's annotated fields and click targets to views found by id under a source
 * view, and undoes that binding in unbind. The constructor fills each field with a required view
 * cast to its type. It also keeps the three clickable views so that unbind can detach their
 * listeners. unbind clears target first, so a second call throws instead of touching the activity
 * again.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.galvanex.zy.views.TimeButtonV1;

public class FindPwdActivity_ViewBinding implements Unbinder {

    private FindPwdActivity target;

    /**
     * These are held only so unbind can remove their click listeners. They are not fields of the
     * activity.
     */
    private View obtainCodeView;
    private View countryAreaView;
    private View commitView;

    @androidx.annotation.UiThread
    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.CallSuper
    @Override
    public void unbind() {
        FindPwdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the null check above catches any repeated unbind.
        this.target = null;

        target.tvTitle = null;
        target.tBar = null;
        target.tvCountryArea = null;
        target.tvCountryCode = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.tbObtainCode = null;
        target.etPwd = null;

        obtainCodeView.setOnClickListener(null);
        obtainCodeView = null;
        countryAreaView.setOnClickListener(null);
        countryAreaView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }

    @androidx.annotation.UiThread
    public FindPwdActivity_ViewBinding(FindPwdActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvCountryArea = Utils.findRequiredViewAsType(source, R.id.tv_country_area, "field 'tvCountryArea'", TextView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", AppCompatEditText.class);
        View view;
        // tb_obtain_code is fetched once as a plain View because it is both a bound field and a
        // click source. castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tb_obtain_code, "field 'tbObtainCode' and method 'onViewClicked'");
        target.tbObtainCode = Utils.castView(view, R.id.tb_obtain_code, "field 'tbObtainCode'", TimeButtonV1.class);
        obtainCodeView = view;
        // Each listener is built from this binding and the target activity.
        view.setOnClickListener(new ObtainCodeClickListener(this, target));
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.line_country_area, "method 'onViewClicked'");
        countryAreaView = view;
        view.setOnClickListener(new FindPwdCountryAreaClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new CommitClickListener(this, target));
    }
}
