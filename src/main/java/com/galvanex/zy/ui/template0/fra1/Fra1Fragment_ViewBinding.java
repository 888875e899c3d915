/*
 * Stores the contacts list, index bar, side hint, search box, default panel and add button in
 * Fra1Fragment's fields, all found by id in the source view. The add button is cast into ivAddUser
 * and also kept in addUserView, so unbind can still remove its AddUserClickListener after the
 * field is nulled. Lookups throw when an id is missing or its view has another type, and unbind
 * may run only once.
 */
package com.galvanex.zy.ui.template0.fra1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

/**
 * Binds the contacts tab's views and wires the add button to onViewClicked. unbind undoes both.
 */
public class Fra1Fragment_ViewBinding implements Unbinder {
    private Fra1Fragment target;

    private View addUserView;

    @UiThread
    public Fra1Fragment_ViewBinding(Fra1Fragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.indexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'indexBar'", IndexBar.class);
        target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_hint, "field 'tvSideBarHint'", TextView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", SearchView.class);
        target.lineDefault = Utils.findRequiredViewAsType(source, R.id.line_default, "field 'lineDefault'", LinearLayout.class);
        // Found as a plain View first, so the same object serves both the field and the click. The
        // description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.iv_add_user, "field 'ivAddUser' and method 'onViewClicked'");
        // castView throws if the view at iv_add_user is not an ImageView.
        target.ivAddUser = Utils.castView(view, R.id.iv_add_user, "field 'ivAddUser'", ImageView.class);
        addUserView = view;
        view.setOnClickListener(new AddUserClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        Fra1Fragment target = this.target;
        // target was nulled by the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.indexBar = null;
        target.tvSideBarHint = null;
        target.svContent = null;
        target.lineDefault = null;
        target.ivAddUser = null;

        // Reached through addUserView because ivAddUser on the fragment was just set to null.
        addUserView.setOnClickListener(null);
        addUserView = null;
    }
}
