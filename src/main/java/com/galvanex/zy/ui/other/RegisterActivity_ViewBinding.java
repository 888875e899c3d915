/*
 * Attaches RegisterActivity's views to its fields and connects the obtain-code button, the country
 * row, the register button and the agreement link to listener objects, each given this binding and
 * the activity. unbind clears the fields and detaches every listener, using the binding's own
 * references to the four clicked views. The obtain-code button is the one view that is both a
 * field and a click target.
 */
package com.galvanex.zy.ui.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.galvanex.zy.views.TimeButtonV1;

public class RegisterActivity_ViewBinding implements Unbinder
{
    private RegisterActivity target;
    private View viewLineCountryArea;
    private View viewObtainCode;

    private View viewBtRegister;

    /**
     * Looks up views from the window's decor view, so the activity's layout must already be set.
     */
    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent or of another type, naming the quoted field in
        // the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tBar = Utils.findRequiredViewAsType(source, R.id.t_bar, "field 'tBar'", Toolbar.class);
        target.tvCountryArea = Utils.findRequiredViewAsType(source, R.id.tv_country_area, "field 'tvCountryArea'", TextView.class);
        target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'",
                AppCompatEditText.class);
        // Found once as a plain View for the click binding and then cast for the field, so both
        // refer to the same view.
        view = Utils.findRequiredView(source, R.id.tb_obtain_code, "field 'tbObtainCode' and method 'onViewClicked'");
        target.tbObtainCode = Utils.castView(view, R.id.tb_obtain_code, "field 'tbObtainCode'", TimeButtonV1.class);
        viewObtainCode = view;
        view.setOnClickListener(new ObtainCodeClickListener(this, target));
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", AppCompatEditText.class);

        view = Utils.findRequiredView(source, R.id.line_country_area, "method 'onViewClicked'");
        viewLineCountryArea = view;
        view.setOnClickListener(new CountryAreaClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_register, "method 'onViewClicked'");
        viewBtRegister = view;
        view.setOnClickListener(new RegisterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        viewTvProtocol = view;
        view.setOnClickListener(new ProtocolClickListener(this, target));
    }
    /**
     * Declared after the constructor, which Java allows without affecting its use there.
     */
    private View viewTvProtocol;


    @Override
    @CallSuper
    public void unbind()
    {
        RegisterActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of running twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that runs later must not use
        // them.
        target.tvTitle = null;
        target.tBar = null;
        target.tvCountryArea = null;
        target.tvCountryCode = null;
        target.etPhone = null;
        target.etVerifyCode = null;
        target.tbObtainCode = null;
        target.etPwd = null;

        // Removing the listeners breaks the link from the views back to this binding and the
        // activity.
        viewObtainCode.setOnClickListener(null);
        viewObtainCode = null;
        viewLineCountryArea.setOnClickListener(null);
        viewLineCountryArea = null;
        viewBtRegister.setOnClickListener(null);
        viewBtRegister = null;
        viewTvProtocol.setOnClickListener(null);
        viewTvProtocol = null;
    }
}
