package com.galvanex.zy.ui.template0.fra3.myLive;

import com.galvanex.zy.adapter.PhotoGridAdapter;
import com.galvanex.zy.app.AppConstants;
import com.galvanex.zy.util.BrowserUtil;

/**
 * The add cell of the broadcast form's photo grid: opens the picker for the photos still free, up
 * to AppConstants.maxPhotoCount in all, as the one-to-one form does; its answer comes back under
 * request code 291.
 */
class PicPickListener implements PhotoGridAdapter.OnClickAddListener {
    final ApplyAnchorActivity0 activity;

    PicPickListener(ApplyAnchorActivity0 activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClick(int position) {
        BrowserUtil.pickPhotos(activity.baseActivity, AppConstants.maxPhotoCount - activity.picAdapter.getPhotoCount(), 291);
    }
}
