/*
 * Shows the signed-in user's account settings: phone, ID number, binding status, registration date
 * and avatar, and sends taps on those rows to the screens that edit them. onCreate binds views and
 * listeners, finishes if nobody is logged in, then fills the fields from getLoginUser() and leaves
 * only the edit panel visible; onResume fills them again. A new avatar comes from the gallery or
 * the camera (after a permission request) and returns through onActivityResult under request code
 * 1000 or 1001. It is then uploaded, and resultCallback stores the returned URL on the login user.
 * A LOGOUT event closes the screen and reports it to the caller.
 */
package com.braviro.mobile.score.activity.account;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.braviro.android.common.image.ImagePicker;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.interfaces.TextArrayCallback;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.topped.LoginManager.LoginStateListener.LoginEvent;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;
import com.luck.picture.lib.PictureSelector;

import base.common.library.core.extension.view.ViewKt;
import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The screen needs a signed-in user: onCreate and onResume both finish at once when getLoginUser()
 * returns null.
 */
@CheckLogin
public class ManagerActivity extends BaseActivity implements View.OnClickListener, SimpleDialogBuilder.ItemClickListener {
    /**
     * Tab texts and buttons that resetTabs puts into a fixed state: hidden or deselected, with the
     * week rate tab as the one selected entry.
     */
    TextView focusText;
    TextView weekRateText;
    TextView monthRateText;
    TextView totalRateText;
    Button rssConfigButton;
    Button shareButton;
    Button viewRecordButton;
    Button resetDataButton;

    /**
     * The only panel onCreate leaves visible. resetTabs hides it, so onCreate has to show it again
     * afterwards.
     */
    ScrollView editScrollView;      // 修改个人资料界面
    RelativeLayout extendLayout;

    Button followButton;
    Button todayGuessButton;
    Button guessButton;
    Button historyGuessButton;
    Button changeAvatarButton;
    Button cancelButton;

    RelativeLayout userInfoLayout;
    LinearLayout extraLayout;
    TextView extraText;

    TextView rankInfoText;
    TextView myMsgText;
    TextView followCountText;
    ImageView avatarImage;      // 头像

    TextView guessTypeText;
    LinearLayout typeLayout;
    TextView pwdText;
    TextView phoneText;
    TextView bindStatusText;
    TextView registerDateText;

    Button logoutButton;
    LinearLayout withdrawLayout;

    /**
     * This row gets a click listener only from refreshInfo, and only while no mobile number is
     * stored.
     */
    LinearLayout phoneLayout;
    private LinearLayout bindIdLayout;
    private TextView idStatusText;


    ImageView bannerImage;
    ImageView decorImage;
    TextView userIntroText;

    TextView nameText;

    /**
     * Must run after bindViews, because every field used here is looked up there and a null view
     * would throw. The identity row's listener is set here every time, but refreshInfo removes it
     * again once an ID number exists.
     */
    private void bindClicks() {
        followButton.setOnClickListener(this);
        todayGuessButton.setOnClickListener(this);
        guessButton.setOnClickListener(this);
        historyGuessButton.setOnClickListener(this);
        changeAvatarButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        weekRateText.setOnClickListener(this);
        monthRateText.setOnClickListener(this);
        totalRateText.setOnClickListener(this);
        focusText.setOnClickListener(this);
        resetDataButton.setOnClickListener(this);
        rssConfigButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        viewRecordButton.setOnClickListener(this);
        nameText.setOnClickListener(this);

        guessTypeText.setOnClickListener(this);
        pwdText.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        bindIdLayout.setOnClickListener(this);
    }

    /**
     * Restores the default tab state. It also hides editScrollView, which is why onCreate calls
     * this before making that panel visible; the reverse order would leave the edit panel hidden.
     */
    private void resetTabs() {
        shareButton.setVisibility(View.GONE);
        rssConfigButton.setVisibility(View.GONE);
        resetDataButton.setVisibility(View.GONE);
        extraLayout.setVisibility(View.GONE);
        editScrollView.setVisibility(View.GONE);
        extendLayout.setVisibility(View.GONE);
        followButton.setSelected(false);
        todayGuessButton.setSelected(false);
        historyGuessButton.setSelected(false);
        viewRecordButton.setSelected(false);
        weekRateText.setSelected(true);
        monthRateText.setSelected(false);
        totalRateText.setSelected(false);
        focusText.setSelected(false);
        focusText.setVisibility(View.GONE);
    }

    /**
     * Every value is read from getLoginUser() without a null check, so this may only run after the
     * checks in onCreate and onResume.
     */
    private void refreshInfo() {
        // A null or empty mobile shows the not-bound text and makes the row open
        // EditMobileActivity through onClick. A stored number is shown instead, with the normal
        // background and no listener.
        if (getLoginUser().getMobile() == null || getLoginUser().getMobile().equals("")) {
            phoneText.setText(R.string.is_not_binding);
            phoneLayout.setOnClickListener(this);
        }else {
            phoneText.setText(getLoginUser().getMobile());
            ViewKt.setBackgroundResourceId(phoneLayout, R.color.bg_item_normal);
            phoneLayout.setOnClickListener(null);
        }

        // True only when ID number, mobile, bank number and bank name are all non-empty. For
        // example, ID and mobile set but bank name empty still gives the not-bound text.
        boolean isBindOriginNum;
        if (getLoginUser().getIdNumber() != null && !getLoginUser().getIdNumber().equals("")
                && getLoginUser().getMobile() != null && !getLoginUser().getMobile().equals("")
                && getLoginUser().getBankNumber() != null && !getLoginUser().getBankNumber().equals("")
                && getLoginUser().getBankName() != null && !getLoginUser().getBankName().equals("")) {
            isBindOriginNum = true;
        }else {
            isBindOriginNum = false;
        }
        bindStatusText.setText(ResUtils.getString(isBindOriginNum ? R.string.is_binding : R.string.is_not_binding));
        // The withdraw row is always clickable; onClick decides whether to go on.
        withdrawLayout.setOnClickListener(this);

        // With no registration time, the date text keeps whatever the layout gave it.
        if (getLoginUser().getRegTime() != null && !getLoginUser().getRegTime().equals("")) {
            String time = DateUtil.formatTime(getLoginUser().getRegTime(), "yyyy-MM-dd");
            registerDateText.setText(time);
        }

        //身份证号码
        if (getLoginUser().getIdNumber() == null || getLoginUser().getIdNumber().isEmpty()) {
            // Same pattern as the phone row. Without an ID number the row opens
            // BindIdentifyActivity; with one it shows the number and loses its listener.
            idStatusText.setText(ResUtils.getString(R.string.is_not_binding));
            bindIdLayout.setOnClickListener(this);
        } else {
            idStatusText.setText(getLoginUser().getIdNumber());
            ViewKt.setBackgroundResourceId(bindIdLayout, R.color.bg_item_normal);
            bindIdLayout.setOnClickListener(null);

        }
    }


    private void hideUserIntro() {
        userIntroText.setVisibility(View.GONE);
    }

    /**
     * Receives the avatar upload response sent from onActivityResult.
     */
    RequestCallback resultCallback = new RequestCallback() {

        @Override
        public void share(String alertType, String alertMsg, String result,
                          int requestType, String tag, String response) {
            // Closes the loading view that onActivityResult opened before posting.
            hideLoading();
            if (ErrorCodes.isSuccessCode(alertType)) {
                showToast(alertMsg);
                // On a success code, result is taken as the new image URL. It is stored on the
                // login user before the avatar reloads from it, and the user is marked as having a
                // photo. Any other code goes to showStatusMessage.
                getLoginUser().setImgUrl(result);
                ImageLoader.INSTANCE.loadAvatar(avatarImage, getLoginUser().getImgUrl());
                getLoginUser().setHasPhoto(true);

            } else {
                showStatusMessage(alertType, alertMsg);
            }
        }
    };

    /**
     * The camera path needs these permissions first. onCancel (all granted) then opens the camera
     * with request code 1001, which onActivityResult accepts. A denial does nothing.
     */
    private void initPermissionCallback() {
        // Assigned to the inherited permissionCallback field. onCreate runs this once, so the
        // callback is in place before onItemSelected can call requestPermissions().
        permissionCallback = new TextArrayCallback() {
            @Override
            public void onCancel() {
                ImagePicker.openCameraForAvatarWithCode(PictureSelector.create(ManagerActivity.this), R.style.picture_selector_custom_style
                        , true, 1000, 1000, true, 1001);
            }

            @Override
            public void onConfirm() {
            }

            @NotNull
            @Override
            public String[] getTexts() {
                return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
        };
    }

    /**
     * Looks up views in account_manager, so setContentView must already have run. Ids come partly
     * from this app's R class and partly from another R class.
     */
    private void bindViews() {
        viewRecordButton = findViewById(R.id.btn_viewrecord);
        rssConfigButton = findViewById(R.id.btn_RssConfig);
        shareButton = findViewById(R.id.btn_ShareQB);
        resetDataButton = findViewById(R.id.btn_ResetData);
        editScrollView = findViewById(R.id.line_edit);
        weekRateText = findViewById(R.id.tv_weekRate);
        monthRateText = findViewById(R.id.tv_monthRate);
        totalRateText = findViewById(R.id.tv_totalRate);
        focusText = findViewById(R.id.tv_focus);
        extendLayout = findViewById(R.id.rela_extend);
        extraLayout = findViewById(com.deesport.R.id.a3y);
        userInfoLayout = findViewById(R.id.rela_userinfo);
        followButton = findViewById(R.id.btn_follow);
        todayGuessButton = findViewById(R.id.btn_todayguess);
        historyGuessButton = findViewById(R.id.btn_historyguess);
        guessButton = findViewById(com.deesport.R.id.gf);
        changeAvatarButton = findViewById(com.deesport.R.id.gj);
        cancelButton = findViewById(R.id.btn_cancel);


        extraText = findViewById(com.deesport.R.id.bc2);

        rankInfoText = findViewById(R.id.tv_rankinfo);
        myMsgText = findViewById(R.id.tv_mymsg);
        followCountText = findViewById(R.id.tv_follow_count);
        avatarImage = findViewById(com.deesport.R.id.yj);

        guessTypeText = findViewById(com.deesport.R.id.b6z);
        pwdText = findViewById(com.deesport.R.id.b7p);
        phoneText = findViewById(com.deesport.R.id.b45);
        bindStatusText = findViewById(com.deesport.R.id.aqs);
        registerDateText = findViewById(com.deesport.R.id.b8a);

        logoutButton = findViewById(com.deesport.R.id.fo);
        withdrawLayout = findViewById(com.deesport.R.id.a3q);
        phoneLayout = findViewById(com.deesport.R.id.a4t);

        typeLayout = findViewById(R.id.line_type);
        typeLayout = findViewById(R.id.line_type);

        bannerImage = findViewById(R.id.img_10);
        decorImage = findViewById(R.id.img_70);
        userIntroText = findViewById(R.id.tv_userintro);

        bindIdLayout = findViewById(com.deesport.R.id.a4b);
        idStatusText = findViewById(com.deesport.R.id.b1u);

        nameText = findViewById(com.deesport.R.id.apc);
    }

    /**
     * Position 0 opens the gallery with request code 1000; any other position goes through the
     * camera permission flow, which uses 1001. The dialog is dismissed first so it is gone before
     * the picker opens.
     */
    @Override
    public void onItemSelected(TaggedDialog taggedDialog, AdapterView<?> parent, View view, int position, long id) {
        taggedDialog.dismiss();
        if (position == 0) {
            ImagePicker.openGalleryForAvatarForCode(PictureSelector.create(this), R.style.picture_selector_custom_style
                    , true, 1000, 1000, true, 1000);
        }else {
            requestPermissions();
        }
    }

    /**
     * Only LOGOUT is handled here. It sets RESULT_OK with the extra cmd=logout, which a caller
     * that started this screen for a result can read, and then finishes.
     */
    @Override
    public void onLoginStateChanged(LoginEvent event) {
        super.onLoginStateChanged(event);

        if (event == LoginEvent.LOGOUT) {
            Intent intent = new Intent();
            intent.putExtra("cmd", "logout");
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Leaves at once unless the result is OK and its code is one of the two picker codes. For
     * example, 1001 with RESULT_OK is uploaded, while 1000 with RESULT_CANCELED returns without
     * doing anything.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || (requestCode != 1000 && requestCode != 1001))
            return;

        // 上传选中的头像图片
        String path = ImagePicker.getPathFromIntent(data);
        File file = new File(path);
        // An empty path or a file that does not exist shows a failure toast instead of an upload.
        if (!path.isEmpty() && file.exists()) {
            showLoading(R.layout.loadingview, "正在上传...");
            Map<String, File> fileMap = new HashMap<>();
            String url = ApiUrls.getUploadUrl();
            Map<String, String> map = NetRequest.buildCommonParams();
            // The image is sent under the multipart key pic, together with the common request
            // parameters, and the response arrives in resultCallback.
            fileMap.put("pic", file);
            new NetRequest(Roles.ContentType.guess, resultCallback, 0, "", "", url, map, fileMap).post();
        } else {
            ToastUtil.showShortText(this, "生成头像图片失败");
        }
    }

    /**
     * Taps are handled by view id. A bound view whose id has no case here, such as the follow or
     * guess tab buttons, does nothing when tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.deesport.R.id.fo:
                // The loading view is shown before the logout request, so the user sees the screen
                // is busy until the request is done.
                showLoading(R.layout.loadingview, "正在退出登录…");
                LoginManager.requestLogout(this);
                break;
            case com.deesport.R.id.a3q:  // 提现
                // Only the ID number and mobile are checked here, not the bank fields that
                // refreshInfo's binding text also needs. For example, an ID number with an empty
                // mobile gives the bind hint toast.
                if (getLoginUser().getIdNumber() == null || getLoginUser().getIdNumber().equals("")
                        || getLoginUser().getMobile() == null || getLoginUser().getMobile().equals("")) {
                    ToastUtil.showShort(this, R.string.bind_id_and_phone);
                }else {
                    AccountBindingActivity.Companion.start(this, "tiXian", "1^1^1");
                }
                break;
            case com.deesport.R.id.a4b:  // 身份证
                // The check is repeated here, so a tap does nothing once an ID number is stored,
                // even while the listener from bindClicks is still attached.
                if (getLoginUser().getIdNumber() == null || getLoginUser().getIdNumber().isEmpty()) {
                    Intent intent = new Intent(this, BindIdentifyActivity.class);
                    startActivity(intent);
                }
                break;
            case com.deesport.R.id.a4t:      // 电话号码
                openActivity(EditMobileActivity.class);
                break;
            case com.deesport.R.id.apc:  // 修改昵称
                openActivity(ModifyNameActivity.class);
                break;
            case com.deesport.R.id.b6z:  // 竞猜方案类型
                // Passes this activity as both the context and the listener argument.
                CommonUtils.showSingleChoiceDefault(this, this, getResString(R.string.guess_dp_select_type), "");
                break;
            case com.deesport.R.id.b7p:  // 登录密码
                openActivity(EditPwdActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_manager);

        bindViews();
        bindClicks();

        // Views and listeners are bound before this check, but nothing after it runs without a
        // user, because refreshInfo reads the user directly.
        if (getLoginUser() == null) {
            finish();
            return;
        }

        refreshInfo();
        resetTabs();
        userIntroText.setVisibility(View.GONE);
        userInfoLayout.setVisibility(View.GONE);
        typeLayout.setVisibility(View.GONE);
        extendLayout.setVisibility(View.GONE);
        extraLayout.setVisibility(View.GONE);
        // Runs after resetTabs and the hide calls above, so the edit panel ends up as the visible
        // view.
        editScrollView.setVisibility(View.VISIBLE);
        hideUserIntro();
        // Sets up the camera permission callback before any avatar choice can reach
        // requestPermissions().
        initPermissionCallback();
    }

    /**
     * Reads the login user again each time the screen comes back, so a phone number or ID number
     * changed on a screen opened from onClick shows up here. It finishes if the user has gone.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (getLoginUser() == null) {
            finish();
            return;
        }

        refreshInfo();
    }
}
