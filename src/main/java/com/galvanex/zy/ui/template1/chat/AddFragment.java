/*
 * Shows a chat's extra actions: send a photo, send a file, or start a video or audio call with the
 * other party. The conversation arrives as a Parcelable argument from newInstance. initData reads
 * it back and shows or hides the call entries by conversation type. File picking is guarded by a
 * READ_EXTERNAL_STORAGE check declared through PermissionsDispatcher annotations, and the system's
 * answer comes back through onRequestPermissionsResult. Photo picking starts without a check.
 */
package com.galvanex.zy.ui.template1.chat;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.galvanex.zy.R;
import com.galvanex.zy.base.MyBaseFragment;
import com.galvanex.zy.entity.fra0.ConversationItem;
import com.galvanex.zy.util.BrowserUtil;
import com.ma32767.common.commonutils.ToastUitl;
import com.ma32767.p2pchat_ui.helper.P2pChatHelper;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AddFragment extends MyBaseFragment {

    /**
     * Request code handed to the photo picker; it differs from fileRequestCode so the two picks
     * can be told apart by code.
     */
    public final int photoRequestCode = 291;
    public final int   fileRequestCode  = 1110;
    @BindView(R.id.line_p2pchat_video)
    LinearLayout       lineP2pchatVideo;
    @BindView(R.id.line_p2pchat_audio)
    LinearLayout       lineP2pchatAudio;

    private ConversationItem conversation;

    /**
     * The conversation goes into the arguments Bundle under "values" rather than a field, so it is
     * still there if the fragment is recreated; initData reads the same key.
     */
    public static AddFragment newInstance(ConversationItem values) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("values",values);
        AddFragment fra = new AddFragment();
        fra.setArguments(bundle);
        return fra;
    }


    @Override
    protected void initData() {
        conversation = this.getArguments().getParcelable("values");
        // Type 1 shows both call entries. Type 2 makes them INVISIBLE, which keeps their space in
        // the layout. Any other type leaves the layout's own visibility untouched.
        switch (conversation.getType()) {
            case 1:
                lineP2pchatAudio.setVisibility(View.VISIBLE);
                lineP2pchatVideo.setVisibility(View.VISIBLE);
                break;
            case 2:
                lineP2pchatAudio.setVisibility(View.INVISIBLE);
                lineP2pchatVideo.setVisibility(View.INVISIBLE);
                break;
        }


    }

    /**************************************************************************
     * 文件模块
     *************************************************************************/

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void openFileChooser() {
        BrowserUtil.pickFile(super.activity, fileRequestCode);
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showRationaleForStorage(PermissionRequest request) {
        // Proceeds at once, so no rationale is shown and the permission request is made again
        // straight away.
        request.proceed();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onStorageDenied() {
        ToastUitl.showShort(R.string.write_external_storage_permission_deny);
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onStorageNeverAskAgain() {
        ToastUitl.showShort(R.string.write_external_storage_permission_deny);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result here is what lets the annotated granted, denied and
        // never-ask-again methods run.
        AddFragmentPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({ R.id.line_p2pchat_video, R.id.line_p2pchat_audio,R.id.line_photo, R.id.line_file })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_photo:
                //发送图片
                BrowserUtil.pickPhoto(super.activity, photoRequestCode);
                break;
            case R.id.line_file:
                //发送文件
                AddFragmentPermissions.openFileChooserWithCheck(this);

                break;
            // Both call entries pass the other party's tuid as a String, plus the conversation's
            // own name and cover. They read conversation, so they depend on initData having run.
            case R.id.line_p2pchat_video:
                //视频单聊
                P2pChatHelper.startVideoChat(super.activity,String.valueOf(conversation.getTuid()),conversation.getMyName(),conversation.getCover());
                break;
            case R.id.line_p2pchat_audio:
                //语音单聊
                P2pChatHelper.startAudioChat(super.activity,String.valueOf(conversation.getTuid()),conversation.getMyName(),conversation.getCover());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template1_fra_add;
    }
}
