/*
 * Handles the photo grid's add cell in Complaint1Activity by opening the photo picker.
 */
package com.galvanex.zy.ui.template0.fra0.chatSetting;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.util.BrowserUtil;

class ImagePickListener implements PhotoGridAdapter.OnClickAddListener {
    final Complaint1Activity activity;

    ImagePickListener(Complaint1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClick(int position) {
        // The pick limit is nine minus the photos already in the grid, so four chosen allows five
        // more.
        BrowserUtil.pickPhotos(activity.context, 9 - activity.photoAdapter.getPhotoCount(), 291);
    }
}
