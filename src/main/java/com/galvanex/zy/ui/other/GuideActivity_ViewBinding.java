/*
 * Binds GuideActivity's ViewPager field by id, from the decor view or a given source view, and
 * clears it in unbind. Calling unbind a second time throws.
 */
package com.galvanex.zy.ui.other;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvanex.zy.R;

public class GuideActivity_ViewBinding implements Unbinder {

    private GuideActivity target;

    @androidx.annotation.UiThread
    public GuideActivity_ViewBinding(GuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @androidx.annotation.CallSuper
    @Override
    public void unbind() {
        GuideActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vp = null;
    }

    @androidx.annotation.UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if vp is absent or is not a ViewPager, so the layout must
        // supply one.
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    }
}
