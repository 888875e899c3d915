package com.flyco.tablayout.listener;

import android.widget.ImageView;

/**
 * Stand-in for the ImageLoader of the maker's FlycoTabLayout (not served by the registry): shows a
 * tab's icon, given as a resource id, in the tab's ImageView.
 */
public interface ImageLoader {

    void display(ImageView imageView, int imageRes);
}
