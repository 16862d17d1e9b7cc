/*
 * Shows and changes the logged-in user's push settings for this section: two on/off switches and a
 * daily do-not-disturb window chosen in a two-wheel picker. initViews binds the rows and builds
 * the picker once in onCreate, and refreshSettings copies the user's stored values into the fields
 * and views on every onResume. Each change flips its view or updates startHour and spanHours
 * straight away, then posts a tagged request. share matches the tag, then either stores the new
 * value on the user or undoes the switch flip. startHour and spanHours are shared by the picker
 * callbacks, the save request and the label formatting.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.win007.com.webchat.WebChatManager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.model.UserInfo;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.WheelPickerDialog;

import gggd.rpd.topped.stdgge.util.DateUtil;

/**
 * @desc 球友管理页-Activity
 */
@CheckLogin
public class QyManageActivity extends BaseActivity implements View.OnClickListener, WheelPickerDialog.OnItemSelectedListener {

    /**
     * Every request tag starts with this prefix, so share can drop callbacks for requests this
     * screen did not post.
     */
    private static final String TAG_PREFIX = QyManageActivity.class.getSimpleName();

    private static final String MODIFY_NORMAL_MSG_TAG = TAG_PREFIX + "_modifyNormalMsgTips";

    private static final String MODIFY_CHECK_ARTICLE_TAG = TAG_PREFIX + "_modifyCheckArticleNotify";

    private static final String SET_UNDISTURB_TAG = TAG_PREFIX + "_setUnDisturbTime";

    private TextView undisturbTimeText;

    private ImageView normalMsgSwitch;

    private ImageView checkArticleSwitch;

    private WheelPickerDialog timePicker;

    /**
     * Start hour of the do-not-disturb window, taken directly from the first wheel's selected
     * index.
     */
    private int startHour = 0;

    /**
     * Length of the window in hours, taken from the second wheel's index: 0 means no quiet time
     * and 24 means all day.
     */
    private int spanHours = 0;

    /**
     * 开启通知时提示悬浮窗权限
     */
    private void handleNotifyPermission(boolean openNotify) {
        // Only turning the notification on gets the prompt; turning it off does nothing here.
        if (openNotify) {
            // Clears the "don't prompt again" flag before the dialog is shown.
            WebChatManager.getInstance().setNoPromptFwp(false);
            CommonUtils.showMessageDialog(this, ResUtils.getString(R.string.hasNotFloatWindowPermissionForNotification));
        }
    }

    /**
     * 初始化
     */
    private void initViews() {
        bindBackButton();
        // 免打扰时间段
        View noDisturbLayout = findViewById(R.id.cl_no_disturb);
        ((TextView) noDisturbLayout.findViewById(com.deesport.R.id.bb2)).setText(R.string.qy_do_not_disturb_time);
        undisturbTimeText = noDisturbLayout.findViewById(com.deesport.R.id.ast);
        undisturbTimeText.setVisibility(View.VISIBLE);
        noDisturbLayout.setOnClickListener(this);
        // 接收常规消息
        View normalMsgTipsLayout = findViewById(R.id.ll_normal_msg_tips);
        ((TextView) normalMsgTipsLayout.findViewById(com.deesport.R.id.bb2)).setText(R.string.qy_normal_msg_tips);
        normalMsgSwitch = (ImageView) normalMsgTipsLayout.findViewById(R.id.iv_switch);
        // 审核文章提醒
        View checkArticleNotifyLayout = findViewById(R.id.ll_check_article_notify);
        ((TextView) checkArticleNotifyLayout.findViewById(com.deesport.R.id.bb2)).setText(R.string.qy_check_article_notify);
        checkArticleSwitch = (ImageView) checkArticleNotifyLayout.findViewById(R.id.iv_switch);
        // 监听
        normalMsgSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no logged-in user the tap is ignored, and the switch keeps its state.
                if (getLoginUser() == null) {
                    return;
                }
                showRefreshing(ResUtils.getString(R.string.deal_setting));
                // The value sent is the state being switched to: a selected switch sends 0 and an
                // unselected one sends 1.
                int tips = v.isSelected() ? 0 : 1;
                // Flips the switch before the reply arrives; share flips it back if the request
                // fails.
                v.setSelected(!v.isSelected());
                // The requested value travels as extendData, so share can store the same number on
                // the user when the request succeeds.
                new NetRequest(Roles.ContentType.guess, QyManageActivity.this, 0,
                        MODIFY_NORMAL_MSG_TAG, String.valueOf(tips), ApiUrls.getFansSwitch57Url(tips)).post();
            }
        });
        checkArticleSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getLoginUser() == null) {
                    return;
                }
                showRefreshing(ResUtils.getString(R.string.deal_setting));
                int checkArticle = v.isSelected() ? 0 : 1;
                // 点击开启通知才提示
                handleNotifyPermission(!v.isSelected());
                v.setSelected(!v.isSelected());
                new NetRequest(Roles.ContentType.guess, QyManageActivity.this, 0,
                        MODIFY_CHECK_ARTICLE_TAG, String.valueOf(checkArticle), ApiUrls.getFansSwitch58Url(checkArticle)).post();
            }
        });
        // 免打扰时间设置
        timePicker = new WheelPickerDialog(QyManageActivity.this);
        timePicker.setOnItemSelectedListener(this);
        // Item positions are used as hour values, so the wheel's index equals the start hour.
        timePicker.setFirstItems(DateUtil.buildRange(0, 24));
        timePicker.setSecondItems(DateUtil.buildSuffixedRange(0, 25, ResUtils.getString(R.string.hour)));
        // At this point startHour and spanHours still hold their 0 defaults; refreshSettings in
        // onResume later moves the wheels to the user's saved values.
        timePicker.getFirstLoopView().setInitPosition(startHour);
        timePicker.getSecondLoopView().setInitPosition(spanHours);
        timePicker.getBottomLabel().setText(R.string.complete);
        timePicker.getBottomLabel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePicker.dismiss();
                showRefreshing(ResUtils.getString(R.string.deal_setting));
                // Sends the window as "start^span", for example "22^10". extendData is empty
                // because share reads startHour and spanHours directly.
                new NetRequest(Roles.ContentType.guess, QyManageActivity.this, 0,
                        SET_UNDISTURB_TAG, "", ApiUrls.getUserDoneKind18Url(startHour + "^" + spanHours)).post();
            }
        });
    }

    private void updateTipText(TextView tv, int rStart, int rSpan) {
        // The picker's top label shows a fixed "receive all day" message when the span is 0, and
        // otherwise the formatted window.
        tv.setText(rSpan == 0 ? ResUtils.getString(R.string.all_day_receive_qiuyou_push_msg) :
                ResUtils.getFormattedString(R.string.do_not_receive_qiuyou_push_msg, formatTimeRange(rStart, rSpan)));
    }

    /**
     * Turns a start and span into label text. For start 22 and span 10, end is 32, so the text is
     * the every-day prefix, "22:00-", the next-day marker, then "8:00".
     */
    private String formatTimeRange(int rStart, int rSpan) {
        if (rSpan == 0) {
            return ResUtils.getString(R.string.has_no_time);
        } else if (rSpan == 24) {
            return ResUtils.getString(R.string.all_day);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(ResUtils.getString(R.string.every_day));
            builder.append(rStart);
            builder.append(":00");
            builder.append("-");
            int end = (rStart + rSpan);
            int endHour = end % 24;
            // The next-day marker is added whenever the window reaches or passes midnight,
            // including an exact end such as 20+4, which shows as next day 0:00.
            if (end >= 24) {
                builder.append(ResUtils.getString(R.string.next_day));
            }
            builder.append(endHour);
            builder.append(":00");
            return builder.toString();
        }

    }

    /**
     * 刷新设置项
     */
    private void refreshSettings() {
        UserInfo user = getLoginUser();
        if (user != null) {
            // Overwrites any unsaved picker values with the user's stored ones, so a failed save
            // is undone on the next resume.
            startHour = user.getOddsLeftTime();
            spanHours = user.getRssSpan();
            // timePicker is created in initViews, which runs in onCreate before the first
            // onResume.
            if (timePicker != null) {
                timePicker.getFirstLoopView().setCurrentPosition(startHour);
                timePicker.getSecondLoopView().setCurrentPosition(spanHours);
                updateTipText(timePicker.getTopLabel(), startHour, spanHours);
            }
            undisturbTimeText.setText(formatTimeRange(startHour, spanHours));
            normalMsgSwitch.setSelected(CommonUtils.isOne(user.getQyNormalMsgTips()));
            checkArticleSwitch.setSelected(CommonUtils.isOne(user.getQyCheckArticlePush()));
        }
        // Only asks for the user info to be refreshed when no user is held; the views are left as
        // they were.
        if (getLoginUser() == null) {
            LoginManager.refreshUserInfo(null);
        }
    }

    /**
     * 请求结果回调
     *
     * @param resultCode  结果代码
     * @param alertMsg    错误信息
     * @param resultData  结果数据
     * @param requestType 请求方式
     * @param requestTag  请求标签
     * @param extendData  扩展数据
     */
    @Override
    public void share(String resultCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        super.share(resultCode, alertMsg, resultData, requestType, requestTag, extendData);
        // If consumeErrorHandled() returns true, none of the tag handling below runs, so a switch
        // flipped in advance stays flipped.
        if (consumeErrorHandled()) {
            return;
        }
        if (requestTag != null && requestTag.startsWith(TAG_PREFIX)) {
            if (MODIFY_NORMAL_MSG_TAG.equals(requestTag)) {
                if (ErrorCodes.isSuccessCode(resultCode)) {
                    if (getLoginUser() != null) {
                        getLoginUser().setQyNormalMsgTips(CommonUtils.parseIntOrZero(extendData));
                    }
                    ScoreApplication.settingsChanged = true;
                } else {
                    // On failure the optimistic flip is reversed so the switch matches the server
                    // again.
                    normalMsgSwitch.setSelected(!normalMsgSwitch.isSelected());
                }
                showAlert(alertMsg);
            } else if (MODIFY_CHECK_ARTICLE_TAG.equals(requestTag)) {
                if (ErrorCodes.isSuccessCode(resultCode)) {
                    if (getLoginUser() != null) {
                        getLoginUser().setQyCheckArticlePush(CommonUtils.parseIntOrZero(extendData));
                    }
                    ScoreApplication.settingsChanged = true;
                } else {
                    checkArticleSwitch.setSelected(!checkArticleSwitch.isSelected());
                }
                showAlert(alertMsg);
            } else if (SET_UNDISTURB_TAG.equals(requestTag)) {
                if (ErrorCodes.isSuccessCode(resultCode)) {
                    // The label and the user record change only after the server accepts the
                    // window; the picker keeps its current values either way.
                    undisturbTimeText.setText(formatTimeRange(startHour, spanHours));
                    if (getLoginUser() != null) {
                        getLoginUser().setRssConfigStart(startHour);
                        getLoginUser().setRssSpan(spanHours);
                    }
                    showAlert(alertMsg);
                } else {
                    showAlert(alertMsg);
                }
            }
        }
    }

    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent loginEvent) {
        super.onLoginStateChanged(loginEvent);
        // The screen needs a logged-in user, so logging out closes it.
        if (loginEvent == LoginManager.LoginStateListener.LoginEvent.LOGOUT) {
            finish();
        }
    }

    @Override
    public void onItemSelected(int viewId, int index, TextView topLabel) {
        // Wheel events are ignored unless the dialog is open, so moving the wheels from code while
        // it is hidden leaves startHour and spanHours unchanged.
        if (timePicker != null && timePicker.isShowing()) {
            if (viewId == R.id.loopview0) {
                startHour = index;
            } else if (viewId == R.id.loopview1) {
                spanHours = index;
            }
            updateTipText(topLabel, startHour, spanHours);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_no_disturb:
                // Each open lets a tap outside close the dialog without saving; only the Complete
                // label posts the request.
                timePicker.setCanceledOnTouchOutside(true);
                if (!timePicker.isShowing()) {
                    timePicker.show();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qy_manage_activity);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSettings();
    }
}
