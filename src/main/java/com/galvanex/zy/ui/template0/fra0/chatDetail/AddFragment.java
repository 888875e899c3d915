/*
 * Shows the extra-actions panel of a chat: video call, audio call, photo picking and file picking
 * for the ConversationItem passed to newInstance. The call rows are hidden for conversation type 2
 * and shown for type 1. Photo picking starts at once. File picking goes through
 * AddFragmentPermissionHelper, which runs openFilePicker only once READ_EXTERNAL_STORAGE is
 * granted and otherwise reaches the rationale, denied or never-ask-again methods.
 * onRequestPermissionsResult must pass results on to the helper for that flow to finish.
 */
package com.galvanex.zy.ui.template0.fra0.chatDetail;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;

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
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AddFragment extends MyBaseFragment {

    @BindView(R.id.line_p2pchat_video)
    LinearLayout lineP2pchatVideo;
    @BindView(R.id.line_p2pchat_audio)
    LinearLayout lineP2pchatAudio;

    private ConversationItem conversation;
    /**
     * Request codes for the photo and file pickers; they must differ so the two results can be
     * told apart.
     */
    public final int photoRequestCode = 0x123;
    public final int fileRequestCode = 0x456;

    public static AddFragment newInstance(ConversationItem item) {

        Bundle args = new Bundle();
        // Stored under "values", the key initView reads back.
        args.putParcelable("values", item);
        AddFragment fragment = new AddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Needs the fragment to have been made by newInstance. If there are no arguments or no
        // item, this line or the getType call below throws.
        conversation = getArguments().getParcelable("values");
        // Types other than 1 and 2 leave both rows as the layout sets them.
        switch (conversation.getType()) {
            case 2:
                lineP2pchatAudio.setVisibility(View.GONE);
                lineP2pchatVideo.setVisibility(View.GONE);
                break;
            case 1:
                lineP2pchatAudio.setVisibility(View.VISIBLE);
                lineP2pchatVideo.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.template0_fra_add;
    }

    @OnClick({R.id.line_p2pchat_video,
            R.id.line_p2pchat_audio,
            R.id.line_photo,
            R.id.line_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.line_p2pchat_video:
                // Both call paths pass tuid converted to a string, along with getMyName and
                // getCover.
                P2pChatHelper.startVideoChat(mContext, String.valueOf(conversation.getTuid()), conversation.getMyName(), conversation.getCover());
                break;
            case R.id.line_p2pchat_audio:
                P2pChatHelper.startAudioChat(mContext, String.valueOf(conversation.getTuid()), conversation.getMyName(), conversation.getCover());
                break;
            case R.id.line_photo:
                BrowserUtil.pickPhoto(mContext, photoRequestCode);
                break;
            case R.id.line_file:
                // Goes through the helper rather than calling openFilePicker directly, so the
                // storage permission is checked first.
                AddFragmentPermissionHelper.requestOpenFilePicker(this);
                break;
        }
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void openFilePicker() {
        BrowserUtil.pickFile(mContext, fileRequestCode);
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    void showStorageRationale(PermissionRequest request) {
        // Proceeds at once without showing any explanation, so the system prompt appears straight
        // away.
        request.proceed();
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onReadStorageDenied() {
        ToastUitl.showShort(R.string.write_external_storage_permission_deny);
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    void onReadStorageNeverAskAgain() {
        // Shows the same message as a single denial.
        ToastUitl.showShort(R.string.write_external_storage_permission_deny);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without passing the result on, the helper never learns the outcome and the file picker
        // never opens.
        AddFragmentPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
