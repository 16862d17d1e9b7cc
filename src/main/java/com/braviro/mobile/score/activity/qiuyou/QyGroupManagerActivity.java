/*
 * Shows the settings page of one chat group, identified by the groupId extra, and sends each
 * change the user makes to the server. Group data comes from LoginManager's cached group record:
 * winCount is the role, losses the join-verify type, points and rank the notice switches, and
 * redCards and goalsFor the mute start hour and length. loadGroupInfo copies these fields into the
 * views. Each user action posts a NetRequest under one of the tag constants, and share routes the
 * reply by that tag. On success it writes the confirmed value back into the cached record; on
 * failure it restores the view. Realm listeners keep the mute label and the role-dependent
 * controls current while the page is open, and onDestroy removes them.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.WebChatManager;
import android.win007.com.webchat.model.Member;
import android.win007.com.webchat.model.ShutUpTime;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.binding.adapter.PromoBindingAdapters;
import com.braviro.mobile.score.common.ActivityStackManager;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ListType;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.common.util.richtext.HtmlTextUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.model.ScoreStats;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;
import com.braviro.mobile.score.widget.WheelPickerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import gggd.rpd.topped.stdgge.util.DateUtil;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

import org.jetbrains.annotations.NotNull;

/**
 * Description:群管理页
 *
 */
@CheckLogin
public class QyGroupManagerActivity extends BaseActivity
        implements View.OnClickListener,
        SimpleDialogBuilder.ItemClickListener,
        WheelPickerDialog.OnItemSelectedListener {
    /**
     * Request tags passed to NetRequest; share compares the returned requestTag against them to
     * decide which cached field to update or which view to roll back. VERIFY_CLICK is instead the
     * tag of the verify picker dialog, checked in onItemSelected.
     */
    private static final String VERIFY_CLICK = "VERIFY_CLICK";
    private static final String JOIN_GROUP_ENABLE_TAG = "JOIN_GROUP_ENABLE_TAG";
    private static final String EXIT_GROUP_TAG = "EXIT_GROUP_TAG";
    private static final String FORBID_CHAT_TAG = "FORBID_CHAT_TAG";
    private static final String OPEN_AT_MSG_TIPS_TAG = "OPEN_AT_MSG_TIPS_TAG";
    private static final String OPEN_ARTICLE_MSG_TIPS_TAG = "OPEN_ARTICLE_MSG_TIPS_TAG";
    private static final String APPLY_FOR_ANALYST_TAG = "APPLY_FOR_ANALYST_TAG";
    private TextView forbidChatText;
    CustomTopTitle titleBar;
    private TextView memberCountText;
    TextView applyVerifyText;
    TextView groupNameText;
    private ImageView bgAvatarView;
    CircleImageView avatarView;
    private ImageButton moreButton;
    TextView introText;
    private ImageView qrCodeView;
    TextView exitGroupText;
    private CheckedTextView articleMsgTipsCheck;
    private CheckedTextView atMsgTipsCheck;
    private View manageLogView;
    private View manageLogLine;
    private View forbidChatView;
    /**
     * Index into verifyTypes of the option now shown; the picker opens with this row preselected,
     * and updateVerifyText keeps it in step with the label.
     */
    private int verifyIndex = 0;
    /**
     * Mute window being edited: start hour (first wheel index) and length in hours (second wheel
     * index). They are loaded from the cached group, changed by the wheel, and sent joined as
     * "start^count" when the user taps complete.
     */
    private int forbidStartHour = 0;
    private int forbidHourCount = 0;
    /**
     * 0 means no group was given; onCreate finishes at once in that case.
     */
    private int groupId;
    private WheelPickerDialog wheelDialog;
    /**
     * Live Realm query results with change listeners attached; releaseRealmResults must detach
     * them before a new query and when the activity is destroyed.
     */
    private RealmResults<ShutUpTime> groupRealmResults;
    private RealmResults<Member> memberResults;
    /**
     * Labels from R.array.qy_verify, loaded in loadGroupInfo; updateVerifyText needs at least
     * three entries and does nothing until this is set.
     */
    private String[] verifyTypes;

    /**
     * Builds the mute window label. Lengths 0 and 24 get fixed strings; any other length prints a
     * range whose end hour wraps past midnight with a next-day marker. Example: start 22, count 4
     * gives end 26, shown as every_day + "22:00-" + next_day + "2:00"; start 8, count 4 gives
     * "8:00-12:00" with no marker.
     */
    private String buildForbidChatText(int startHour, int hourCount) {
        if (hourCount == 0) {
            return ResUtils.getString(R.string.group_forbid_chat_no);
        } else if (hourCount == 24) {
            return ResUtils.getString(R.string.all_day);
        } else {

            StringBuilder builder = new StringBuilder();
            builder.append(ResUtils.getString(R.string.every_day))
                   .append(startHour)
                   .append(":00")
                   .append("-");

            int endHour = startHour + hourCount;

            // endHour can reach 24 or more; the modulo brings the printed hour back into 0..23,
            // while the check below still sees the unwrapped value to decide on the next-day
            // marker.
            int realEndHour = (endHour) % 24;
            if (endHour >= 24) {
                builder.append(ResUtils.getString(R.string.next_day));
            }


            return builder.append(realEndHour)
                          .append(":00")
                          .toString();
        }
    }

    /**
     * Saved state wins over the intent, so a recreated activity keeps the group it was showing;
     * onSaveInstanceState writes the same key.
     */
    private void readGroupId(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("groupId", 0);
        } else {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
    }

    /**
     * Role codes as handled here: only 1 may set the mute window. Roles 1 and 2 see the manage
     * log, an edit button and a clickable verify row. Role 0 gets an apply-for-authentication
     * button. Any other value, including -1 from the member listener when the user is not in the
     * group, hides the title button.
     */
    private void updateRoleUi(int role) {
        boolean isOwner = (role == 1);
        if (isOwner) {
            forbidChatView.setEnabled(true);
        } else {
            forbidChatView.setEnabled(false);
        }


        boolean hasPermission = isOwner || role == 2;
        View.OnClickListener rightButtonClickListener = null;

        if (hasPermission) {
            manageLogView.setVisibility(View.VISIBLE);
            manageLogLine.setVisibility(View.VISIBLE);

            titleBar.setRightButtonVisibility(View.VISIBLE);
            titleBar.setRightButtonText(ResUtils.getString(R.string.btnEdit));
            rightButtonClickListener = this::onEditGroupClicked;

            applyVerifyText.setClickable(true);
            Drawable drawable = getResources().getDrawable(R.drawable.arrow_right_gray);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; without bounds the arrow would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            applyVerifyText.setCompoundDrawables(null, null, drawable, null);

        } else {
            manageLogView.setVisibility(View.GONE);
            manageLogLine.setVisibility(View.GONE);

            if (role == 0) {
                titleBar.setRightButtonVisibility(View.VISIBLE);
                titleBar.setRightButtonText(ResUtils.getString(R.string.apply_for_authentication));
                rightButtonClickListener = this::onApplyAuthenticationClicked;
            } else {
                titleBar.setRightButtonVisibility(View.GONE);
            }

            applyVerifyText.setClickable(false);
            applyVerifyText.setCompoundDrawables(null, null, null, null);
        }
        // The listener is replaced on every call and cleared to null when the button is hidden, so
        // a role change never leaves the old action attached.
        titleBar.setRightButtonClickListener(rightButtonClickListener);
    }

    private void checkFloatWindowPermission(boolean enable) {
        if (LoginManager.isLoggedIn() && enable) {
            WebChatManager.getInstance().setNoPromptFwp(false);
            CommonUtils.showMessageDialog(QyGroupManagerActivity.this,
                    ResUtils.getString(R.string.hasNotFloatWindowPermissionForNotification));
        }
    }

    /**
     * Posts the analyst application for this group with an empty extra. The reply arrives in share
     * under APPLY_FOR_ANALYST_TAG, where a failure shows an alert instead of the usual status
     * message.
     */
    private void onApplyAnalystConfirmed(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        new NetRequest(Roles.ContentType.guess,
                this,
                0,
                APPLY_FOR_ANALYST_TAG,
                "",
                ApiUrls.getFansDoneKind62Url(groupId)).post();
    }

    /**
     * Opens the group's promotion route with the QIUQUAN list code; a groupId that does not parse
     * becomes 0.
     */
    private void onMoreButtonClicked(ScoreStats groupBean, View v) {
        openRoute(new Route.GroupRoute(
                ListType.QIUQUAN.getCode(),
                CommonUtils.parseIntOrZero(groupBean.groupId)));
    }

    /**
     * The button shows only when both conditions hold: the cached role is 1 to 3, and the LiveData
     * flag is set. PromoBindingAdapters combines the two.
     */
    private void updateMoreButton(ScoreStats groupBean, Boolean visible) {
        PromoBindingAdapters.bindPromoVisibility(moreButton,isAdminRole(groupBean.winCount),visible);
    }

    /**
     * Each call adds another observer on the promotion LiveData. Promotion data is loaded only for
     * roles 1 to 3, and a groupId that can't be parsed is sent as 0.
     */
    private void bindGroupActions(ScoreStats groupBean) {

        if (getPromotionHelper().getViewModel() != null) {
            //bind visibility
            getPromotionHelper().getViewModel().getShowPanelData().observe(this,
                    visible-> updateMoreButton(groupBean, visible));
        }


        if (isAdminRole(groupBean.winCount)) {
            if (getPromotionHelper().getViewModel() != null) {
                getPromotionHelper().getViewModel().loadShowPanel(
                        ListType.QIUQUAN.getCode(),
                        CommonUtils.parseIntOrZero(groupBean.groupId));
            }
        }

        // The click listener is replaced on each call, so repeat calls keep one handler, unlike
        // the observer added above.
        moreButton.setOnClickListener(v -> onMoreButtonClicked(groupBean, v));
    }


    /**
     * Refreshes every view from the cached group and does nothing if LoginManager has no record
     * for groupId. It is called at start, after share re-parses the group list, and on a LOGIN_QY
     * event.
     */
    private void loadGroupInfo() {
        verifyTypes = ResUtils.getStringArray(R.array.qy_verify);
        ScoreStats groupBean = LoginManager.findGroup(groupId);
        if (groupBean != null) {
            ImageLoader imageLoader = ImageLoader.INSTANCE;
            imageLoader.loadAvatar(bgAvatarView, groupBean.teamCode);
            imageLoader.loadAvatar(avatarView, groupBean.teamCode);

            // Shows the name followed by the id in parentheses, for example "name(123)".
            groupNameText.setText(groupBean.teamLogo + "(" + groupBean.groupId + ")");
            memberCountText.setText(ResUtils.getFormattedString(R.string.groupMemberSum, String.valueOf(groupBean.played)));
            findViewById(R.id.iv_sum).setVisibility(View.VISIBLE);

            introText.setText(ResUtils.getFormattedString(R.string.userIntroduction,
                    HtmlTextUtils.INSTANCE.stripHtml(groupBean.teamAlias))
            );

            qrCodeView.setVisibility(View.VISIBLE);
            // Hidden here by default; updateRoleUi below shows them again for roles 1 and 2.
            manageLogView.setVisibility(View.GONE);
            manageLogLine.setVisibility(View.GONE);


            // Non-zero cached values mean the switch is on; share writes 1 or 0 back after the
            // server confirms a toggle.
            atMsgTipsCheck.setChecked(groupBean.points != 0);
            articleMsgTipsCheck.setChecked(groupBean.rank != 0);

            updateVerifyText(groupBean.losses);

            forbidStartHour = groupBean.redCards;
            forbidHourCount = groupBean.goalsFor;
            // initView creates the wheel before this method runs, while both hours are still 0. So
            // here the wheel is moved to the cached hours and its header text is rebuilt.
            if (wheelDialog != null) {
                wheelDialog.getFirstLoopView().setCurrentPosition(forbidStartHour);
                wheelDialog.getSecondLoopView().setCurrentPosition(forbidHourCount);
                updateForbidText(wheelDialog.getTopLabel(), forbidStartHour, forbidHourCount);
            }
            forbidChatText.setText(buildForbidChatText(forbidStartHour, forbidHourCount));

            updateRoleUi(groupBean.winCount);

            bindGroupActions(groupBean);
        }
    }

    /**
     * Two-button confirmation: only OK posts the application, and cancel just closes the dialog.
     */
    private void onApplyAuthenticationClicked(View v) {
        new SimpleDialogBuilder(v.getContext())
                .setContent(ResUtils.getString(R.string.tip_apply_for_authentication))
                .addButton(ResUtils.getString(R.string.cancl),
                        false,
                        null)
                .addButton(ResUtils.getString(R.string.ok),
                        true,
                        (dialog, which) -> onApplyAnalystConfirmed(dialog, which))
                .create()
                .show();
    }

    /**
     * flag is 0 to leave and 1 to dissolve, as passed by onExitGroupClicked. The groupId goes as
     * the request extra, so share can drop that group from the cache on success.
     */
    private void onExitGroupConfirmed(DialogInterface dialog, int flag) {
        dialog.dismiss();
        showRefreshing(ResUtils.getString(R.string.dealing));
        new NetRequest(Roles.ContentType.guess,
                this,
                0,
                EXIT_GROUP_TAG,
                String.valueOf(groupId),
                ApiUrls.getGroupSetKind5Url(groupId, flag)).post();
    }

    /**
     * Finds the views and wires their listeners. It must run before loadGroupInfo, which writes
     * into these fields.
     */
    private void initView() {
        bindBackButton();
        titleBar =  findViewById(com.deesport.R.id.n6);

        bgAvatarView =  findViewById(com.deesport.R.id.a08);
        avatarView = (findViewById(com.deesport.R.id.a01));

        groupNameText =  findViewById(R.id.tv_groupname);
        //成员数量
        memberCountText =  findViewById(R.id.tv_groupsum);
        //简介
        introText =  findViewById(R.id.tv_describe);

        qrCodeView = (findViewById(R.id.iv_qr_code));
        qrCodeView.setOnClickListener(this);

        applyVerifyText =  findViewById(R.id.tv_apply_verify);
        exitGroupText =  findViewById(R.id.tv_exit_group);

        atMsgTipsCheck =  findViewById(com.deesport.R.id.nb);
        articleMsgTipsCheck =  findViewById(com.deesport.R.id.na);
        atMsgTipsCheck.setOnClickListener(this);
        articleMsgTipsCheck.setOnClickListener(this);

        applyVerifyText.setOnClickListener(this);
        exitGroupText.setOnClickListener(this);
        manageLogView = findViewById(R.id.cl_manage_log);
        manageLogLine = findViewById(R.id.line_manage_log);
        ((TextView) manageLogView.findViewById(com.deesport.R.id.bb2)).setText(R.string.group_manage_log);

        manageLogView.setOnClickListener(this);


        forbidChatView = findViewById(R.id.cl_forbid_chat);
        forbidChatView.findViewById(com.deesport.R.id.zw).setVisibility(View.GONE);
        ((TextView) forbidChatView.findViewById(com.deesport.R.id.bb2)).setText(R.string.group_forbid_chat);
        forbidChatText = (TextView) forbidChatView.findViewById(com.deesport.R.id.ast);
        forbidChatText.setVisibility(View.VISIBLE);
        forbidChatView.setOnClickListener(this);

        // Disabled until updateRoleUi learns the role; only role 1 enables it.
        forbidChatView.setEnabled(false);

        wheelDialog = new WheelPickerDialog(this);

        wheelDialog.setOnItemSelectedListener(this);
        // The first wheel lists start hours and the second lists lengths with an hour suffix. The
        // selected index is used directly as the hour or the count, so the position, not the label
        // text, is what gets sent.
        wheelDialog.setFirstItems(DateUtil.buildRange(0, 24));

        wheelDialog.setSecondItems(DateUtil.buildSuffixedRange(0, 25, ResUtils.getString(R.string.hour)));
        wheelDialog.getFirstLoopView().setInitPosition(forbidStartHour);
        wheelDialog.getSecondLoopView().setInitPosition(forbidHourCount);

        wheelDialog.getBottomLabel().setText(R.string.complete);
        // Tapping complete sends the current wheel values. The label and the cached group change
        // only when share receives a success for FORBID_CHAT_TAG.
        wheelDialog.getBottomLabel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wheelDialog.dismiss();
                showRefreshing(ResUtils.getString(R.string.deal_setting));
                //发送通知提示服务器
                new NetRequest(Roles.ContentType.guess,
                        QyGroupManagerActivity.this,
                        0,
                        FORBID_CHAT_TAG,
                        "",
                        ApiUrls.getGroupTimeSetUrl(groupId, forbidStartHour + "^" + forbidHourCount)).post();
            }
        });

        moreButton = findViewById(com.deesport.R.id.xg);
        // Stays hidden until bindGroupActions applies the role and the promotion flag.
        moreButton.setVisibility(View.GONE);

    }

    /**
     * Reached only from the title button set for roles 1 and 2; opens QyCreateGroupActivity for
     * this group.
     */
    private void onEditGroupClicked(View v) {
        QyCreateGroupActivity.start(v.getContext(), 2, groupId);
    }

    /**
     * Listeners are removed, and the field nulled, only for results that are still valid; a second
     * call after a full release finds both fields null and does nothing.
     */
    private void releaseRealmResults() {
        if (groupRealmResults != null && groupRealmResults.isValid()) {
            groupRealmResults.removeAllChangeListeners();
            groupRealmResults = null;
        }


        if (memberResults != null && memberResults.isValid()) {
            memberResults.removeAllChangeListeners();
            memberResults = null;
        }
    }

    /**
     * Requires a logged-in user; otherwise no listeners are set and the page shows the cached data
     * alone. Old results are released first, so repeated calls do not stack listeners.
     */
    private void observeRealmData() {
        if (!LoginManager.isLoggedIn()) {
            return;
        }
        releaseRealmResults();
        groupRealmResults = ChatDao.getInstance().getRealm().where(ShutUpTime.class).equalTo("groupId", groupId).findAll();
        groupRealmResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<ShutUpTime>>() {
            @Override
            public void onChange(RealmResults<ShutUpTime> results, OrderedCollectionChangeSet changeSet) {

                // Callbacks without a change set are ignored, as are any that arrive while the
                // activity is finishing.
                if (isFinishing() || changeSet == null) {
                    return;
                }

                ScoreStats group = LoginManager.findGroup(groupId);
                if (results.size() > 0 && group != null) {
                    // Only the first matching row is used; its length and precision become the
                    // cached mute start hour and length. forbidStartHour and forbidHourCount are
                    // left as they are; only the cached group and the label change.
                    ShutUpTime item = results.get(0);

                    group.redCards = item.getLength();
                    group.goalsFor = item.getPrecision();

                    if (forbidChatText != null) {
                        forbidChatText.setText(buildForbidChatText(group.redCards, group.goalsFor));
                    }
                }
            }
        });


        memberResults = ChatDao.getInstance().queryMembers(groupId);
        memberResults.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Member>>() {
            @Override
            public void onChange(RealmResults<Member> results, OrderedCollectionChangeSet changeSet) {
                if (isFinishing()) {
                    return;
                }
                // Looks up the current user among the group's members by user.userId. A missing
                // row means the user is not a member, which is passed on as role -1.
                Member myself = results.where()
                                            .equalTo("user.userId", LoginManager.getUserId3())
                                            .findFirst();
                if (myself != null) {
                    updateRoleUi(myself.realmGet$role());
                } else {
                    //not in group
                    updateRoleUi(-1);
                }
            }
        });
    }

    /**
     * Maps the server verify type to an array index: 1 to 0, 2 to 2, and any other value to 1.
     * This reverses positionToVerifyType; for example, row 1 sends type 3, and type 3 shows row 1
     * again.
     */
    private void updateVerifyText(int verifyType) {
        if (verifyTypes != null && verifyTypes.length >= 3) {
            if (verifyType == 1) {
                applyVerifyText.setText(verifyTypes[0]);
                verifyIndex = 0;
            } else if (verifyType == 2) {
                applyVerifyText.setText(verifyTypes[2]);
                verifyIndex = 2;
            } else {
                applyVerifyText.setText(verifyTypes[1]);
                verifyIndex = 1;
            }
        }
    }

    /**
     * Header text of the wheel dialog. A count of 0 uses group_forbid_chat_all_day; any other
     * count wraps the buildForbidChatText range in group_forbid_chat_time.
     */
    private void updateForbidText(TextView topLabel, int startHour, int hourCount) {
        String text;
        if (hourCount == 0) {
            text = ResUtils.getString(R.string.group_forbid_chat_all_day);
        } else {
            text = ResUtils.getFormattedString(R.string.group_forbid_chat_time,
                    buildForbidChatText(startHour, hourCount));
        }
        topLabel.setText(text);
    }

    /**
     * Needs a logged-in user and a cached group. Role 1 is offered leave (flag 0) or dissolve
     * (flag 1); every other role only gets a confirmation to leave.
     */
    private void onExitGroupClicked() {
        if (getLoginUser() == null) {
            return;
        }

        ScoreStats groupBean = LoginManager.findGroup(
                groupId);
        if (groupBean == null) {
            return;
        }

        // 如果是群主，可选择退出群或解散群，否则确认退出群
        if (groupBean.winCount == 1) {
            CommonUtils.showTwoButtonDialog(QyGroupManagerActivity.this,
                    ResUtils.getString(R.string.please_choose_execute),
                    ResUtils.getString(R.string.exit_group),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onExitGroupConfirmed(dialog, 0);
                        }
                    },
                    ResUtils.getString(R.string.dissolve_group),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onExitGroupConfirmed(dialog, 1);
                        }
                    }, true,
                    true);

        } else {
            CommonUtils.showConfirmDialogNoTitle(this,
                    ResUtils.getString(R.string.determine_exit_group),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            onExitGroupConfirmed(dialog, 0);
                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Single-choice list over the same qy_verify labels, preselected at verifyIndex; the choice
     * comes back through onItemSelected with the VERIFY_CLICK tag.
     */
    private void showVerifyPicker() {
        new SimpleDialogBuilder(this)
                .setSingleChoiceAdapter(
                        new ArrayAdapter<>(this,
                                R.layout.index_dropdown_item,
                                ResUtils.getStringArray(R.array.qy_verify))
                        ,
                        verifyIndex,
                        this)
                .setTitle(getResString(R.string.guess_dp_select_type))
                .setTag(VERIFY_CLICK)
                .create().show();
    }

    /**
     * Description:启动
     * <br>
     */
    public static void start(Activity activity, int groupId) {
        Intent intent = new Intent(activity, QyGroupManagerActivity.class);
        intent.putExtra("groupId", groupId);
        // Started for a result with request code 10005; onActivityResult below may finish this
        // page with result code 10005.
        activity.startActivityForResult(intent, 10005);
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view,
                               int position, long id) {
        // The label changes before the request is sent; if the server rejects the change, share
        // restores it from the cached losses value.
        dialog.dismiss();
        if (dialog.getTag()
                  .equals(VERIFY_CLICK)) {
            showRefreshing(ResUtils.getString(R.string.dealing));
            int verifyType = positionToVerifyType(position);
            updateVerifyText(verifyType);
            new NetRequest(Roles.ContentType.guess,
                    this,
                    0,
                    JOIN_GROUP_ENABLE_TAG,
                    String.valueOf(verifyType),
                    ApiUrls.getGroupSetByIdUrl(verifyType, String.valueOf(groupId))).post();
        }
    }

    /**
     * Maps a picker row to a server verify type: 0 to 1, 1 to 3, any other row to 2.
     */
    private int positionToVerifyType(int position) {
        int verifyType;
        if (position == 0) {
            verifyType = 1;
        } else if (position == 1) {
            verifyType = 3;
        } else {
            verifyType = 2;
        }
        return verifyType;
    }

    /**
     * Single callback for every NetRequest posted here. On success it toasts the message and
     * stores the value carried in extra into the matching cached field. On failure it undoes the
     * early UI change and falls through to showStatusMessage, except for the two early returns.
     */
    @Override
    public void share(String errorCode,
                      String resultMessage, String resultValue, int requestId,
                      String requestTag, String extra) {
        super.share(errorCode, resultMessage, resultValue, requestId, requestTag, extra);
        if (isFinishing()) {
            return;
        }
        boolean isSuccess = ErrorCodes.isSuccessCode(errorCode);
        if (isSuccess) {
            showToast(resultMessage);

            if (requestTag.equals("LoadQiuYouInfo")) {
                LoginManager.parseGroups(resultValue);
                loadGroupInfo();

            } else if (EXIT_GROUP_TAG.equals(requestTag)) {
                //退出群，销毁所有activity
                int id = CommonUtils.parseIntOrZero(extra);
                // A zero means the id did not parse or no user is known; the cache is then left
                // alone, but ActivityStackManager.finishAll is called either way.
                if (id != 0 && LoginManager.getUserId3() != 0) {
                    LoginManager.removeGroup(id);
                }

                ActivityStackManager.getInstance().finishAll();
            } else if (OPEN_AT_MSG_TIPS_TAG.equals(requestTag)) {
                ScoreStats groupBean = LoginManager.findGroup(
                        groupId);
                if (groupBean != null) {
                    groupBean.points = CommonUtils.parseIntOrZero(extra);
                }
            } else if (OPEN_ARTICLE_MSG_TIPS_TAG.equals(requestTag)) {
                ScoreStats groupBean = LoginManager.findGroup(
                        groupId);
                if (groupBean != null) {
                    groupBean.rank = CommonUtils.parseIntOrZero(extra);
                }
            } else if (JOIN_GROUP_ENABLE_TAG.equals(requestTag)) {
                ScoreStats groupBean = LoginManager.findGroup(
                        groupId);
                if (groupBean != null) {
                    groupBean.losses = CommonUtils.parseIntOrZero(extra);
                }
            } else if (FORBID_CHAT_TAG.equals(requestTag)) {
                // The label and cached group are written from the wheel fields, which hold the
                // values that were just sent.
                forbidChatText.setText(buildForbidChatText(forbidStartHour, forbidHourCount));
                if (getCurrentGroup() != null) {
                    getCurrentGroup().redCards = forbidStartHour;
                    getCurrentGroup().goalsFor = forbidHourCount;
                }
                showToast(resultMessage);


            }
        } else {
            if (OPEN_AT_MSG_TIPS_TAG.equals(requestTag)) {
                // The switch was flipped in onClick before the request, so flipping it again
                // restores the state the server still holds.
                atMsgTipsCheck.setChecked(!atMsgTipsCheck.isChecked());
            } else if (OPEN_ARTICLE_MSG_TIPS_TAG.equals(requestTag)) {
                articleMsgTipsCheck.setChecked(!articleMsgTipsCheck.isChecked());
            } else if (JOIN_GROUP_ENABLE_TAG.equals(requestTag)) {
                ScoreStats groupBean = LoginManager.findGroup(
                        groupId);
                if (groupBean != null) {
                    updateVerifyText(groupBean.losses);
                }
            } else if (EXIT_GROUP_TAG.equals(requestTag)) {
                //判断是否需要继承群主
                if (errorCode.equals("117")) {
                    showToast(resultMessage);
                    //需要跳到选择继承人的页面
                    Intent intent = new Intent(this, QyReplaceMasterActivity.class);
                    intent.putExtra("groupId", groupId);
                    startActivityForResult(intent, 10004);
                    return;
                }
            } else if (APPLY_FOR_ANALYST_TAG.equals(requestTag)) {
                showAlert(resultMessage);
                return;
            }
            // Reached for every failure except code 117 on exit and the analyst request.
            showStatusMessage(errorCode, resultMessage);
        }
    }

    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent event) {
        super.onLoginStateChanged(event);
        // Reloads only once the views exist and the group list is loaded; if the group is missing
        // from the list after login, the page closes.
        if (LoginManager.LoginStateListener.LoginEvent.LOGIN_QY == event) {
            if (introText != null && LoginManager.getGroupArray() != null) {
                ScoreStats groupBean = LoginManager.findGroup(
                        groupId);
                if (groupBean != null) {
                    loadGroupInfo();
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onItemSelected(int selectViewId, int index, TextView topLabel) {
        // Wheel events count only while the dialog is showing. The first wheel sets the start
        // hour, the second sets the length, and the header is rebuilt from both.
        if (wheelDialog != null && wheelDialog.isShowing()) {
            if (selectViewId == R.id.loopview0) {
                forbidStartHour = index;
            } else if (selectViewId == R.id.loopview1) {
                forbidHourCount = index;
            }
            updateForbidText(topLabel, forbidStartHour, forbidHourCount);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This compares the result code, not the request code: a 10004 result from any child ends
        // this page and passes 10005 back to its caller.
        if (resultCode == 10004) {
            setResult(10005);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.cl_forbid_chat: {
                // forbidChatView is enabled only for role 1, and a disabled view does not deliver
                // clicks, so only the owner reaches this case.
                wheelDialog.setCanceledOnTouchOutside(true);
                if (!wheelDialog.isShowing()) {
                    wheelDialog.show();
                }
            }
            break;
            case R.id.cl_manage_log: {
                QyManageLogActivity.Companion.start(this, groupId);
            }
            break;
            case com.deesport.R.id.na: {
                showRefreshing(ResUtils.getString(R.string.dealing));
                // The switch is flipped first, and the new state is sent as isOpen (1 or 0) and as
                // the request extra; share stores it in rank on success.
                articleMsgTipsCheck.setChecked(!articleMsgTipsCheck.isChecked());
                int isOpen = articleMsgTipsCheck.isChecked() ? 1 : 0;
                new NetRequest(Roles.ContentType.guess,
                        QyGroupManagerActivity.this,
                        0,
                        OPEN_ARTICLE_MSG_TIPS_TAG,
                        String.valueOf(isOpen),
                        ApiUrls.getGroupSetSwitchUrl(groupId, isOpen)).post();

            }
            break;
            case com.deesport.R.id.nb: {
                showRefreshing(ResUtils.getString(R.string.dealing));
                // Same flow as the article switch, but share stores the confirmed value in points.
                atMsgTipsCheck.setChecked(!atMsgTipsCheck.isChecked());
                int isOpen = atMsgTipsCheck.isChecked() ? 1 : 0;
                new NetRequest(Roles.ContentType.guess,
                        QyGroupManagerActivity.this,
                        0,
                        OPEN_AT_MSG_TIPS_TAG,
                        String.valueOf(isOpen),
                        ApiUrls.getGroupSetUrl(groupId, isOpen)).post();

            }
            break;
            case R.id.tv_apply_verify:
                showVerifyPicker();
                break;
            case R.id.tv_exit_group:
                onExitGroupClicked();
                break;
            case R.id.iv_qr_code:
                // Needs the cached group for the name and avatar URL; without one the QR page is
                // not opened.
                ScoreStats groupBean = LoginManager.findGroup(
                        groupId);
                if (groupBean != null) {
                    QyQRCodeActivity.Companion.start(this,
                            String.valueOf(groupId),
                            groupBean.teamLogo,
                            ImageLoader.INSTANCE.buildImageUrl(groupBean.teamCode));
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGroupId(savedInstanceState);
        // 0 means no id was passed, so the page closes before the layout is inflated or any
        // listener is registered.
        if (groupId == 0) {
            finish();
            return;
        }
        setContentView(R.layout.qy_group_manager_layout);
        // Order matters: views first, then cached data, then live Realm listeners that later
        // overwrite parts of it.
        initView();
        loadGroupInfo();
        observeRealmData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the Realm listeners so they no longer call into this activity.
        releaseRealmResults();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored by readGroupId when the activity is recreated.
        outState.putInt("groupId", groupId);
    }

    /**
     * Roles 1 to 3 count as admin for the promotion panel and the more button.
     */
    private boolean isAdminRole(int role) {
        return role == 1 || role == 2 || role == 3;
    }

}
