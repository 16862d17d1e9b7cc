/*
 * Lets a user create a new group or edit an existing one, with the mode taken from an intent extra
 * that defaults to create mode and is kept across recreation through the saved state. onCreate
 * reads the mode and id, rejects edit mode when the group is not known, binds the views, then
 * shapes them for the mode and prefills them from the stored group. Tapping the title's right
 * button checks both text fields. It then posts either a create request or, for edits, only the
 * fields that changed, asking for confirmation before a name change. A picked avatar comes back
 * through onActivityResult into avatarFile, and server replies arrive in share, which matches them
 * by request tag and closes the screen on success.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.android.common.image.ImagePicker;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.interfaces.TextArrayCallback;
import com.braviro.mobile.score.model.ScoreStats;
import com.braviro.mobile.score.model.UserInfo;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.rrod.ParamsKt;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;
import com.luck.picture.lib.PictureSelector;

import de.hdodenhof.circleimageview.CircleImageView;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.StringUtils;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.jetbrains.annotations.NotNull;

/**
 * 【球友圈 - 创建球友圈】
 */
@CheckLogin
public class QyCreateGroupActivity extends BaseActivity implements View.OnClickListener, SimpleDialogBuilder.ItemClickListener {
    /**
     * Mode values carried in the KEY_GROUP_TYPE extra; setupModeUi and submitGroup treat anything
     * other than TYPE_CREATE as an edit.
     */
    private static final int TYPE_CREATE = 1;
    private static final int TYPE_MODIFY = 2;
    private static final String KEY_GROUP_TYPE = "KEY_GROUP_TYPE";
    private static final String KEY_GROUP_ID = "groupId";
    /**
     * Set in onCreate from the saved state if there is one, otherwise from the intent; in create
     * mode groupId stays 0.
     */
    private int groupType;
    private int groupId;

    CircleImageView groupAvatar;
    TextView uploadImgView;
    TextView verifyView;
    EditText groupNameEdit;
    EditText introEdit;
    /**
     * Position in the qy_verify array last picked in the verify dialog, kept paired with
     * verifyType; the start values 1 and 3 match the mapping in onItemSelected and the label set
     * in initView.
     */
    private int verifyIndex = 1;
    private int verifyType = 3;
    private final static int VERIFY_DEFAULT = 3;

    CustomTopTitle topTitle;
    TextView tipView;
    private static final String TAG_PHOTO_CLICK = "photo_click";
    private static final String TAG_VERIFY_CLICK = "verify_click";
    private static final String TAG_CREATE_GROUP = "CREATE_GROUP_TAG";
    private static final String TAG_MODIFY_INFO = "MODIFY_INFO_TAG";
    private static final String TAG_MODIFY_NAME = "MODIFY_NAME_TAG";


    /**
     * Avatar image picked by the user; null until onActivityResult runs, and uploaded only when
     * the file has content.
     */
    private File avatarFile;

    @Override
    protected boolean isKeyboardEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Closes the screen whenever getCurrentGroup returns null, checked each time the activity
        // returns to the foreground.
        if (getCurrentGroup() == null) finish();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Mode and id are saved so that a recreated activity restores them in onCreate instead of
        // rereading the intent.
        outState.putInt(KEY_GROUP_TYPE, groupType);
        outState.putInt(KEY_GROUP_ID, groupId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qy_create_group_layout);

        //恢复
        if (savedInstanceState != null) {
            groupType = savedInstanceState.getInt(KEY_GROUP_TYPE);
            groupId = savedInstanceState.getInt(KEY_GROUP_ID, 0);
        } else {
            groupType = getIntent().getIntExtra(KEY_GROUP_TYPE, TYPE_CREATE);
            groupId = getIntent().getIntExtra(KEY_GROUP_ID, 0);
        }

        // Edit mode needs a non-zero id that getGroupById resolves; otherwise the screen closes
        // before any view is bound.
        if (groupType == TYPE_MODIFY && (groupId == 0 || getGroupById(groupId) == null)) {
            showToast("球友圈实例为null");
            finish();
            return;
        }

        // initView must run before setupModeUi, which writes into the views that initView looks
        // up.
        initView();

        setupModeUi();

        setupPermissionCallback();
    }

    private void setupModeUi() {
        // Create mode shows the verification choice and gives the upload label 40dp side margins;
        // edit mode hides it, widens the margins to 90dp and prefills the fields from the stored
        // group.
        if (groupType == TYPE_CREATE) {
            topTitle.setTitle(ResUtils.getString(R.string.qiuyou_create_group_title));
            verifyView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(NumberUtil.dpToPx(this, 40.0F)
                    , NumberUtil.dpToPx(this, 15.0F), NumberUtil.dpToPx(this, 40.0F), 0);
            uploadImgView.setLayoutParams(params);
            groupNameEdit.setHint(ResUtils.getString(R.string.qiuyou_create_group_name_hint));
            introEdit.setHint(ResUtils.getString(R.string.qiuyou_create_group_introduction_hint));

        } else {
            topTitle.setTitle(ResUtils.getString(R.string.qiuyou_modify_information_title));
            verifyView.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(NumberUtil.dpToPx(this, 90.0F),
                    NumberUtil.dpToPx(this, 10.0F), NumberUtil.dpToPx(this, 90.0F), 0);
            uploadImgView.setLayoutParams(params);
            groupNameEdit.setHint(ResUtils.getString(R.string.qiuyou_modify_group_name_hint));
            introEdit.setHint(ResUtils.getString(R.string.qiuyou_modify_group_introduction_hint));

            ScoreStats tempScore = getGroupById(groupId);
            if (tempScore != null) {

                // The introduction is prefilled from teamAlias and the name from teamLogo;
                // submitGroup compares against the same two fields to find changes, so both places
                // must stay in step.
                if (!StringUtils.isBlank(tempScore.teamAlias)) {
                    introEdit.setText(tempScore.teamAlias);
                }

                if (!StringUtils.isBlank(tempScore.teamLogo)) {
                    groupNameEdit.setText(tempScore.teamLogo);
                    groupNameEdit.requestFocus();
                }
                // The current avatar is loaded from the group's teamCode.
                ImageLoader.INSTANCE.loadAvatar(groupAvatar, tempScore.teamCode);
            }
        }
    }

    /** The member count of the group being edited (0 while creating). */
    private int memberCount() {
        ScoreStats group = getGroupById(groupId);
        // The count comes from the group's played field; with id 0 no group is found, so it is 0.
        return group == null ? 0 : group.played;
    }

    private void initView() {
        bindBackButton();
        int n6 = com.deesport.R.id.n6;
        topTitle = (CustomTopTitle) findViewById(n6);
        // The title's right button is the only way to submit the form.
        topTitle.setRightButtonClickListener(this::onTitleRightClick);

        groupAvatar = (CircleImageView) findViewById(R.id.img_group);
        uploadImgView = (TextView) findViewById(R.id.tv_upload_img);
        verifyView = (TextView) findViewById(R.id.tv_apply_verify);
        groupNameEdit = (EditText) findViewById(R.id.edit_group_name);
        introEdit = (EditText) findViewById(R.id.edit_group_introduction);
        int bb1 = com.deesport.R.id.bb1;
        tipView = (TextView) findViewById(bb1);

        // The tip shows the member count, which is 0 in create mode.
        tipView.setText(getString(R.string.tip2_modify_quan_name, String.valueOf(memberCount())));

        // The starting label is entry 1, matching the default verifyIndex.
        verifyView.setText(getStringList(R.array.qy_verify).get(1));

        groupAvatar.setOnClickListener(this);
        uploadImgView.setOnClickListener(this);
        verifyView.setOnClickListener(this);
    }

    private void onTitleRightClick(View view) {
        validateAndSubmit();
    }

    private void validateAndSubmit() {
        String groupName = groupNameEdit.getText().toString();
        String groupIntroduction = introEdit.getText().toString();

        if (StringUtils.isBlank(groupName)) {
            showToast("圈名称不能为空");
            return;
        }

        if (StringUtils.isBlank(groupIntroduction)) {
            showToast("圈简介不能为空");
            return;
        }

        submitGroup(groupName, groupIntroduction);
    }

    private void submitGroup(String groupName, String groupIntroduction) {
        Map<String, File> fileParam = new HashMap<>();

        // File.length returns 0 for a missing file, so a failed or empty pick is never attached.
        if (avatarFile != null && avatarFile.length() > 0) fileParam.put("files", avatarFile);

        //创建球友圈
        if (groupType == TYPE_CREATE) {
            // Create: the encoded name and introduction go into the URL together with verifyType;
            // only the avatar goes as a file part.
            NetRequest request = new NetRequest(
                    Roles.ContentType.guess,
                    QyCreateGroupActivity.this,
                    0,
                    TAG_CREATE_GROUP, "",
                    ApiUrls.getCreateGroupUrl(
                            CommonUtils.encodeText(groupName),
                            CommonUtils.encodeText(groupIntroduction),
                            verifyType
                    ), null, fileParam);
            request.post();
        }
        //编辑球友圈
        else {

            // Edit: only the fields that differ from the stored group are added to the request.
            List<NameValuePair> postValues = new ArrayList<>();

            ScoreStats tempScore = getGroupById(groupId);
            // If the group can no longer be found, nothing is sent.
            if (tempScore == null) return;

            if (!groupIntroduction.equals(tempScore.teamAlias)) {
                ParamsKt.addNullablePair(postValues, "info", groupIntroduction);
            }

            // A name change needs a logged-in user to build the cost tip with the highlighted
            // qiubi amount, and it is sent only from the submit button's handler.
            if (!groupName.equals(tempScore.teamLogo)) {
                UserInfo user = LoginManager.getCurrentUser();
                // Without a user this returns quietly, so neither the introduction change nor the
                // avatar is sent.
                if (user == null) return;
                ColorHelper colorHelper = ColorHelper.getInstance();
                String qiubiText = colorHelper.wrapWithColor(R.color.color_shine_text_pink, user.formatQiubi());
                String tipText = ResUtils.getFormattedString(R.string.tip_modify_quan_name ,String.valueOf(memberCount()), qiubiText);

                new SimpleDialogBuilder(this)
                        .setContent(tipText)
                        .addButton(ResUtils.getString(R.string.cancl), false, null)
                        .addButton(ResUtils.getString(R.string.submit), true, (d, i) -> onModifyNameConfirmed(postValues, groupName, fileParam, d, i))
                        .create()
                        .show();

            } else {
                // No name change: the collected changes go straight out.
                sendModifyInfo(fileParam, postValues);
            }
        }
    }


    private void onModifyNameConfirmed(final List<NameValuePair> postValues, final String groupName, final Map<String, File> fileParam,
                                       DialogInterface d, int i) {
        d.dismiss();

        // The "gname" pair is appended to the same list, so any "info" pair added earlier is sent
        // with it.
        ParamsKt.addNullablePair(postValues, "gname", groupName);

        sendModifyInfo(fileParam, postValues);
    }

    private void sendModifyInfo(Map<String, File> fileParam, List<NameValuePair> postValues) {
        // When nothing changed and no avatar was picked, no request is made and the screen stays
        // open without a message.
        if (!fileParam.isEmpty() || !postValues.isEmpty()) {
            String tag = TAG_MODIFY_INFO;
            for (NameValuePair pair : postValues) {
                // The tag tells share whether to update qiubi; for example, a list holding "info"
                // and "gname" is sent with TAG_MODIFY_NAME.
                if ("gname".equals(pair.getName())) tag = TAG_MODIFY_NAME;
            }
            NetRequest request1 = new NetRequest(
                    Roles.ContentType.guess,
                    QyCreateGroupActivity.this,
                    0,
                    tag, "", ApiUrls.getGroupJoinUrl(groupId), NetRequest.toMap(postValues), fileParam);

            request1.post();
        }


    }

    @Override
    public void share(String status, String msg, String content, int contentType, String tag, String id) {
        super.share(status, msg, content, contentType, tag, id);
        // Responses the base class already handled (a relogin) are ignored.
        if (consumeErrorHandled()) return;

        // Only replies to the three requests this screen sends are handled here.
        if (TAG_CREATE_GROUP.equals(tag) || TAG_MODIFY_INFO.equals(tag) || TAG_MODIFY_NAME.equals(tag)) {
            if (ErrorCodes.isSuccessCode(status)) {
                if (TAG_CREATE_GROUP.equals(tag)) {
                    // After a create succeeds, the user info is refreshed with a null argument.
                    LoginManager.refreshUserInfo(null);
                } else if (TAG_MODIFY_NAME.equals(tag)) {
                    // After a name change succeeds, the reply content is parsed as a double and
                    // stored with setQiubi; if parsing fails, the current value is kept.
                    if (LoginManager.getCurrentUser() != null)
                        LoginManager.getCurrentUser().setQiubi(NumberUtil.parseDoubleOrDefault(content, LoginManager.getCurrentUser().getQiubi()));
                }
                // Success closes the screen; the server message is shown as a toast on both
                // success and failure.
                finish();
            }

            if (TAG_MODIFY_INFO.equals(tag)) {
                showToast(msg);
            } else {
                showToast(msg);
            }
        }
    }

    /**
     * type should be 1 for create or 2 for edit, and groupId only matters for edits; the constants
     * are private, so callers pass the raw numbers.
     */
    public static void start(Context context, int type, int groupId) {
        context.startActivity(createIntent(context, type, groupId));
    }

    public static Intent createIntent(Context context, int type, int groupId) {
        Intent intent = new Intent(context, QyCreateGroupActivity.class);
        intent.putExtra(KEY_GROUP_TYPE, type);
        intent.putExtra(KEY_GROUP_ID, groupId);
        return intent;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both the avatar and its label open the photo-source chooser, tagged TAG_PHOTO_CLICK so
        // onItemSelected can tell it apart from the verify dialog.
        if (id == R.id.img_group || id == R.id.tv_upload_img) {
            CommonUtils.showSingleChoiceDefault(this, this, getResString(R.string.guess_dp_select_type),
                    TAG_PHOTO_CLICK);
        } else if (id == R.id.tv_apply_verify) {
            showVerifyDialog();
        }
    }

    private void showVerifyDialog() {
        // The dialog opens with verifyIndex checked, and the choice comes back through
        // onItemSelected under TAG_VERIFY_CLICK.
        new SimpleDialogBuilder(this)
                .setSingleChoiceAdapter(
                        new ArrayAdapter<>(
                                this, R.layout.index_dropdown_item, getStringList(R.array.qy_verify)
                        ),
                        verifyIndex,
                        this
                )
                .setTitle(getResString(R.string.guess_dp_select_type))
                .setTag(TAG_VERIFY_CLICK)
                .create()
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the two picker request codes are accepted: 1000 from onItemSelected and 1001 from
        // the permission callback's onCancel.
        if (resultCode == RESULT_OK && ((requestCode == 1000)
                || (requestCode == 1001))) {
            String avatarPath = ImagePicker.getPathFromIntent(data);
            // avatarFile is set even when the path is empty or the file is missing; the length
            // check in submitGroup keeps such a file out of the upload.
            avatarFile = new File(avatarPath);

            if (!avatarPath.isEmpty() && avatarFile.exists()) {
                ImageLoader.INSTANCE.loadImage(groupAvatar, avatarPath);
            } else {
                ToastUtil.showShortText(QyCreateGroupActivity.this, "生成头像图片失败");
            }
        }
    }


    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();

        String tag = dialog.getTag();
        // Both dialogs share this listener, and the tag decides which choice was made.
        if (tag.equals(TAG_PHOTO_CLICK)) {
            // Position 0 opens the picker with request code 1000; any other position goes through
            // requestPermissions, whose callback opens it with 1001.
            if (position == 0) {
                ImagePicker.openCameraForAvatarWithCode(PictureSelector.create(this), R.style.picture_selector_custom_style, true, 1000, 1000,
                        true, 1000);
            } else {
                requestPermissions();
            }

        } else if (tag.equals(TAG_VERIFY_CLICK)) {
            verifyIndex = position;
            verifyView.setText(getStringList(R.array.qy_verify)
                    .get(position));
            // Maps the list position to the verify type sent on create: 0 gives 1, 1 gives 3, and
            // any other gives 2. For example, picking the third entry sends 2.
            if (position == 0) {
                verifyType = 1;
            } else if (position == 1) {
                verifyType = 3;
            } else {
                verifyType = 2;
            }
        }
    }

    //权限回调实例
    private void setupPermissionCallback() {
        // Assigned to the inherited permissionCallback, which lists the camera and storage
        // permissions to ask for.
        permissionCallback = new TextArrayCallback() {
            @NotNull
            @Override
            public String[] getTexts() {
                return new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
            }

            @Override
            public void onCancel() {
                // Opens the picker with request code 1001, which onActivityResult accepts
                // alongside 1000.
                ImagePicker.openCameraForAvatarWithCode(PictureSelector.create(QyCreateGroupActivity.this), R.style.picture_selector_custom_style, true, 1000, 1000,
                        true, 1001);
            }

            @Override
            public void onConfirm() {

            }

        };
    }
}
