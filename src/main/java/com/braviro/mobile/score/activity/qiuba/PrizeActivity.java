/*
 * Shows a reward screen for one topic. onCreate requests a reward configuration; when share()
 * receives it under configTag, the manager parses two lists, which become a grid of coin buttons
 * and a grid of reason buttons. Checking a button copies its tag into selectedQiubi or
 * selectedReason, and the submit click passes those two values, the notice flag and topicId to
 * placeBet. A successful result with request type 1 deducts the coins from the current user:
 * share() then shows a dialog that closes the page with RESULT_OK, while upload() shows a message.
 * A failed configuration load leaves a reload text that repeats the request.
 */
package com.braviro.mobile.score.activity.qiuba;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.manager.qiuba.QiubaCoinManager;
import com.braviro.mobile.score.model.qiuba.ContentType;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.BranchRadioGroup;
import base.common.library.core.extension.view.TextViewKt;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.List;

/**
 * 打赏
 */
@CheckLogin
public class PrizeActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private CheckedTextView noticeCheckBox;
    private Button submitButton;

    private BranchRadioGroup qiubiGroup;
    private RadioButton[] qiubiButtons;
    private BranchRadioGroup reasonGroup;
    private RadioButton[] reasonButtons;
    private TextView qiubiDescText;
    private TextView reasonDescText;
    private ConstraintLayout qiubiDescLayout;
    private ConstraintLayout reasonDescLayout;
    private TextView reloadText;

    /**
     * 默认的横向间隔
     */
    private final int defaultSpacing = 3;
    /**
     * 单元格的横向间隔
     */
    private int spacing = defaultSpacing;
    /**
     * Tag passed to placeBet for the submit request. share() recognises the submit result by
     * requestType 1, not by this tag.
     */
    private final String commitTag = "QiuBaRewardCommit";
    /**
     * Tag of the configuration request. share() compares requestTag with it to decide that the
     * reply should build the button grids.
     */
    private final String configTag = "QiuBaRewardConfig";
    /**
     * 话题id
     */
    String topicId;
    /**
     * Parses the configuration into firstGroup (shown as the coin grid) and secondGroup (shown as
     * the reason grid), and sends the submit request. It is created in onCreate before any request
     * starts.
     */
    QiubaCoinManager rewardManager;
    /**
     * Cache object passed to every configuration request through setCache. One instance lives as
     * long as the activity.
     */
    TimedCache requestCallback = new TimedCache();
    /**
     * 记录选择的 原因项
     */
    private String selectedReason = "很给力";
    /**
     * 记录选择的 球币项
     */
    private String selectedQiubi = "2";

    /**
     * Stores the integer topic id as a string under "topicid", the key that onCreate reads back
     * with getStringExtraSafe.
     */
    public static Intent createIntent(Context context, int topicId) {
        Intent intent = new Intent(context, PrizeActivity.class);
        intent.putExtra("topicid", String.valueOf(topicId));
        return intent;
    }

    /**
     * Starts the page for a result, using the value of ContentTypeTen as the request code.
     * onDialogConfirm is what sets RESULT_OK.
     */
    public static void start(Activity activity, int topicId) {
        activity.startActivityForResult(PrizeActivity.createIntent(activity, topicId), ContentType.ContentTypeTen.INSTANCE.getValue());
    }

    /**
     * Runs when the success dialog is confirmed. It dismisses the dialog, then finishes through
     * finishWithResult with an empty Intent and RESULT_OK.
     */
    private void onDialogConfirm(DialogInterface d, int which) {
        d.dismiss();
        finishWithResult(new Route.Result(new Intent(), RESULT_OK));
    }

    /**
     * Reveals both grid headers, the submit button and the notice box, and removes the reload
     * text. It is called only after both grids have been built from a successful configuration.
     */
    private void showContent() {
        qiubiDescLayout.setVisibility(View.VISIBLE);
        reasonDescLayout.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        noticeCheckBox.setVisibility(View.VISIBLE);
        reloadText.setVisibility(View.GONE);
    }

    /**
     * Posts the configuration request with configTag so that share() can route its reply. It is
     * used both at startup and from the reload text.
     */
    private void loadRewardConfig() {
        String params = ApiUrls.getDataConfig32Url();
        new NetRequest(Roles.ContentType.guess, this, 0, configTag, "", params).setCache(requestCallback, 3600L, false).post();
    }

    /**
     * Sets the two header texts and registers this activity as the click listener for submit,
     * notice and reload, and as the checked-change listener for both groups.
     */
    private void bindListeners() {
        qiubiDescText.setText(getResString(R.string.qiuba_reward_qiubi));
        reasonDescText.setText(getResString(R.string.qiuba_reward_reason));
        submitButton.setOnClickListener(this);
        noticeCheckBox.setOnClickListener(this);
        reloadText.setOnClickListener(this);
        qiubiGroup.setOnCheckedChangeListener(this);
        reasonGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Builds a grid with three buttons per row inside curRadGroup, one LinearLayout per row. The
     * count is rounded up to a full row: with 7 entries, 7 % 3 is 1, so there are 7 / 3 + 1 = 3
     * rows and 9 buttons, and k = 7 and 8 are invisible placeholders. isReward picks the coin
     * style (right-aligned text with a coin icon) instead of the centred reason style.
     */
    private void buildRadioButtons(BranchRadioGroup curRadGroup, List<String> curList, RadioButton[] curArrRadBtn, boolean isReward) {
        // 每列数, 不可改动
        int colCount = 3;
        int size = curList.size();
        // RadioButton数, 按列数补齐
        int buttonCount;
        if (size % colCount == 0) {
            buttonCount = size / colCount;
        } else {
            buttonCount = size / colCount + 1;
        }
        buttonCount = buttonCount * colCount;
        curArrRadBtn = new RadioButton[buttonCount];
        // 横线间隔
        spacing = NumberUtil.dpToPx(this, (float) 7.5);

        // Each button is 105dp by 36dp with weight 1, so the three buttons in a row share its
        // width.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                NumberUtil.dpToPx(this, 105),
                NumberUtil.dpToPx(this, 36),
                1);

        params.setMargins(spacing, spacing, spacing, spacing);
        for (int i = 0; i < buttonCount / colCount; i++) {
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setPadding(spacing, 0, spacing, 0);
            linearLayout.setLayoutParams(ll);

            for (int j = 0; j < colCount; j++) {
                // 获取实际位置
                int k = i * colCount + j;
                curArrRadBtn[k] = new RadioButton(this);
                curArrRadBtn[k].setLayoutParams(params);
                // 补齐的占位按钮
                if (k >= size) {
                    linearLayout.addView(curArrRadBtn[k]);
                    curArrRadBtn[k].setVisibility(View.INVISIBLE);
                    continue;
                }

                // The transparent button drawable hides the radio circle, and the background
                // selector shows the choice instead.
                curArrRadBtn[k].setButtonDrawable(android.R.color.transparent);

                if (isReward) {
                    curArrRadBtn[k].setPadding(0, 0, NumberUtil.dpToPx(this, 36), 0);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_coin);
                    drawable.setBounds(0, 0,
                            drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    curArrRadBtn[k].setCompoundDrawables(null, null, drawable, null);
                    curArrRadBtn[k].setCompoundDrawablePadding(10);
                    curArrRadBtn[k].setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                } else {
                    curArrRadBtn[k].setGravity(Gravity.CENTER);
                }
                TextViewKt.setTextColorStateListRes(curArrRadBtn[k], R.color.selector_color_normal_sec_to_shine_pink);
                curArrRadBtn[k].setBackground(getResources().getDrawable(R.drawable.hook_btn_bg_sel));

                curArrRadBtn[k].setText(String.valueOf(curList.get(k)));
                curArrRadBtn[k].setTextSize(14);
                // The tag holds the same text as the label. onCheckedChanged reads the tag, so
                // this string is the value that gets submitted.
                curArrRadBtn[k].setTag(String.valueOf(curList.get(k)));
                // Ids are offset by 100 in the coin grid and by 200 in the reason grid; for k = 0
                // they are base + 100 and base + 200. Ids from the two grids stay distinct only
                // while each list has fewer than 100 entries.
                curArrRadBtn[k].setId(R.id.item_radiobutton + k + (isReward ? 100 : 200));
                // Copies checked into selected so that the selector background and text colour
                // follow the checked state.
                curArrRadBtn[k].setOnCheckedChangeListener((button, checked) -> button.setSelected(checked));
                // 默认第一项为选中
                curArrRadBtn[k].setChecked(k == 0);
                linearLayout.addView(curArrRadBtn[k]);
            }
            curRadGroup.addView(linearLayout);
        }
    }

    /**
     * Must run after setContentView. Each header text is looked up inside its own layout because
     * both layouts use the same child id.
     */
    private void findViews() {
        noticeCheckBox = findViewById(R.id.cb_notice);
        submitButton = findViewById(com.deesport.R.id.es);
        qiubiGroup = findViewById(R.id.radgroup_qiubi);
        reasonGroup = findViewById(R.id.radgroup_reason);

        qiubiDescLayout = findViewById(R.id.cl_qiubi_desc);
        qiubiDescText = qiubiDescLayout.findViewById(com.deesport.R.id.atj);

        reasonDescLayout = findViewById(R.id.cl_reason_desc);
        reasonDescText = reasonDescLayout.findViewById(com.deesport.R.id.atj);
        reloadText = findViewById(com.deesport.R.id.b4k);
    }

    /**
     * Runs when a request returns text. super is called first, and no view is touched once the
     * page is destroyed.
     */
    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
        if (isPageDestroyed()) {
            return;
        }

        // requestType 1 is the submit result and is handled before any tag check. On success, the
        // amount parsed from extendData is taken from the current user's coins and the dialog
        // leads to onDialogConfirm; otherwise only a toast appears.
        if (requestType == 1) {
            if (ErrorCodes.isSuccess(statusCode)) {
                LoginManager.getCurrentUser().reduceQiubi(CommonUtils.stringToInt(extendData));
                CommonUtils.showConfirmDialog(this, alertMsg, (d, w) -> onDialogConfirm(d, w));
            } else {
                showToast(alertMsg);
            }
            return;
        }

        if (requestTag.equals(configTag)) {
            if (ErrorCodes.isSuccess(statusCode)) {
                // analyse data and fill view
                rewardManager.parseGoldCoinsList(resultData);
                // Both grids are built before showContent reveals them. On failure the content is
                // left as it was and the reload text shows the error; tapping it retries.
                buildRadioButtons(qiubiGroup, rewardManager.firstGroup, qiubiButtons, true);
                buildRadioButtons(reasonGroup, rewardManager.secondGroup, reasonButtons, false);
                showContent();
            } else {
                reloadText.setText(getResString(R.string.load_error));
            }
        }
    }

    /**
     * Handles a byte-array result. Only requestType 1 is acted on: the same deduction, followed by
     * showMessage instead of the confirm dialog.
     */
    @Override
    public void upload(String statusCode, String alertMsg, byte[] resultData, int requestType, String requestTag, String extendData) {
        super.upload(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
        if (isPageDestroyed()) {
            return;
        }

        if (requestType == 1) {
            if (ErrorCodes.isSuccess(statusCode)) {
                LoginManager.getCurrentUser().reduceQiubi(CommonUtils.stringToInt(extendData));
                showMessage(alertMsg, true);
            } else {
                showToast(alertMsg);
            }
        }
    }

    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent event) {
        super.onLoginStateChanged(event);
        // A logout closes the page, since a successful submit deducts coins from the current user.
        if (event == LoginManager.LoginStateListener.LoginEvent.LOGOUT) {
            finish();
        }
    }

    /**
     * Switches on the group's id, then reads the checked button's tag into the matching field.
     * Until this runs, the fields keep their initial values "2" and "很给力".
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (group.getId()) {
            case R.id.radgroup_qiubi:
                selectedQiubi = ((RadioButton) group.findViewById(checkedId)).getTag().toString();
                break;
            case R.id.radgroup_reason:
                selectedReason = ((RadioButton) group.findViewById(checkedId)).getTag().toString();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.deesport.R.id.es) {
            // 开始提交
            showLoading();

            // The coin text goes through parseIntOrZero, so a non-numeric tag becomes 0. The
            // reason text goes through encodeParam before it reaches placeBet.
            rewardManager.placeBet(PrizeActivity.this,
                    topicId, noticeCheckBox.isChecked(),
                    CommonUtils.parseIntOrZero(selectedQiubi),
                    CommonUtils.encodeParam(selectedReason),
                    commitTag);
        } else if (id == R.id.cb_notice) {
            // CheckedTextView does not toggle itself on click, so the state is flipped here. Its
            // value is read at submit time.
            noticeCheckBox.setChecked(!noticeCheckBox.isChecked());
        } else if (id == com.deesport.R.id.b4k) {
            // The reload text shows the loading string until share() replaces it with an error or
            // showContent hides it.
            loadRewardConfig();
            reloadText.setText(getResString(R.string.loading));
        }
    }

    /**
     * Order matters: the layout is set before findViews, views and listeners are ready before
     * loadRewardConfig, and rewardManager exists before any reply can reach share().
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qiuba_prize);

        topicId = CommonUtils.getStringExtraSafe(getIntent(), "topicid");
        rewardManager = new QiubaCoinManager();
        findViews();
        bindListeners();
        loadRewardConfig();
    }
}
