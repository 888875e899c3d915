/*
 * Tab icon loader for MainActivity0. It turns the icon's resource id into its entry name and sets
 * the drawable that the d_2 call chain returns for that name.
 */
package com.galvanex.zy.ui.other;

import android.widget.ImageView;

import com.flyco.tablayout.listener.ImageLoader;
import com.zhy.changeskin.d_2;

class MainSkinImageLoader implements ImageLoader {

    final MainActivity0 activity;

    MainSkinImageLoader(MainActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void display(ImageView imageView, int imageRes) {
        imageView.setImageDrawable(d_2.a().b().c(activity.getResources().getResourceEntryName(imageRes)));
    }
}
