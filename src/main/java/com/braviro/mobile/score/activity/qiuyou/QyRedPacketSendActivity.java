/*
 * Lets the logged-in user send a random-type red packet to a group, paid in ball coins from their
 * balance. onCreate reads groupId from saved state or the Intent and gets the login user, and it
 * finishes at once if either is missing. initRanges must run before initViews, because the default
 * hints read the ranges and the stored setting may replace the default greeting. A TextWatcher on
 * count and sum enables the send button. onSendClicked checks the balance and greeting length,
 * then posts a request tagged SEND_TAG. share() parses the reply, updates the balance and returns
 * the packet id and greeting to the caller.
 */
package com.braviro.mobile.score.activity.qiuyou;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.RedPacketSetting;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.interfaces.CheckLogin;
import com.braviro.mobile.score.model.RangeModel;
import com.braviro.mobile.score.model.UserInfo;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.widget.textview.SuperTextView;

import gggd.rpd.topped.stdgge.util.ToastUtil;
@CheckLogin
public class QyRedPacketSendActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = QyRedPacketSendActivity.class.getSimpleName();
    /**
     * Begins with TAG, so share() can first filter its replies by prefix and then match this exact
     * tag.
     */
    private static final String SEND_TAG = TAG + "_sendRedPacket";

    private EditText greetingEdit;
    private EditText countEdit;
    private EditText sumEdit;
    private SuperTextView sendButton;
    private TextView typeText;

    private int groupId;
    private RangeModel countRange;
    private RangeModel sumRange;
    /**
     * Starts as the string resource set in initRanges, and a non-empty stored setting replaces it
     * in initViews; it is sent whenever the greeting field is left blank.
     */
    private String defaultGreeting = "";
    /**
     * Holds the greeting actually submitted, so share() can return it once the server replies.
     */
    private String pendingGreeting = "";

    /**
     * Saved state takes priority over the Intent, and a missing value gives 0, which onCreate
     * treats as a reason to finish.
     */
    private void readGroupId(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            groupId = savedInstanceState.getInt("groupId", 0);
        } else if (getIntent() != null) {
            groupId = getIntent().getIntExtra("groupId", 0);
        }
    }

    private void initViews() {
        bindBackButton();
        LinearLayout countLayout = findViewById(R.id.ll_red_packet_count);
        // The count and sum rows share the same inner ids (r5, b2z, b9x), so each lookup is scoped
        // to its own row layout.
        countEdit = countLayout.findViewById(com.deesport.R.id.r5);
        countEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Count input is capped at 6 characters and sum input (below) at 10; only digits are
        // accepted through the numeric input type.
        countEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        TextView textView = countLayout.findViewById(com.deesport.R.id.b2z);
        textView.setText(R.string.red_packet_count);
        textView = countLayout.findViewById(com.deesport.R.id.b9x);
        textView.setText(R.string.count);

        LinearLayout sumLayout = findViewById(R.id.ll_red_packet_sum);
        sumEdit = sumLayout.findViewById(com.deesport.R.id.r5);
        sumEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        sumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        textView = sumLayout.findViewById(com.deesport.R.id.b2z);
        textView.setText(R.string.red_packet_ball_coin_sum);
        textView = sumLayout.findViewById(com.deesport.R.id.b9x);
        textView.setText(R.string.ball_coin);

        typeText = findViewById(com.deesport.R.id.bbg);
        typeText.setText(R.string.red_packet_type_random);

        greetingEdit = findViewById(R.id.et_greeting);
        sendButton = findViewById(R.id.stv_send_red_packet);
        sendButton.setOnClickListener(this);
        // Stays disabled until checkInputs sees both count and sum non-empty.
        sendButton.setEnabled(false);
        countEdit.addTextChangedListener(textWatcher);
        sumEdit.addTextChangedListener(textWatcher);

        // 从数据库拿默认设置设置计数和金额键盘提示
        String countHint = null;
        String sumHint = null;

        // Uses the first stored RedPacketSetting if there is one; with none, the greeting stays
        // the resource default and both hints fall back to the range-based text.
        RedPacketSetting redPacketSetting = ChatDao.getInstance().getRealm().where(RedPacketSetting.class).findFirst();
        if (redPacketSetting != null) {
            if (!TextUtils.isEmpty(redPacketSetting.getDefaultGreeting())) {
                defaultGreeting = redPacketSetting.getDefaultGreeting();
            }
            countHint = redPacketSetting.getNumberPlaceholder();
            sumHint = redPacketSetting.getAmountPlaceholder();
        }
        // A null or empty placeholder falls back to the range hint, e.g. lower_to_upper formatted
        // with 1 and 10.
        if (!TextUtils.isEmpty(countHint)) {
            countEdit.setHint(countHint);
        } else {
            setDefaultCountHint();
        }

        if (!TextUtils.isEmpty(sumHint)) {
            sumEdit.setHint(sumHint);
        } else {
            setDefaultSumHint();
        }

        greetingEdit.setHint(defaultGreeting);
    }

    private void onSendClicked() {
        int number = NumberUtil.parseIntOrZero(countEdit.getText().toString());

        int sum = NumberUtil.parseIntOrZero(sumEdit.getText().toString());
        // Compares against the cached balance; e.g. a sum of 500 with a balance of 300 shows a
        // toast and sends nothing.
        if (sum > userAccount.getQiubi()) {
            ToastUtil.showShortText(this, ResUtils.getString(R.string.ball_coin_not_enough));
            return;
        }

        String greeting = greetingEdit.getText().toString();
        // A blank greeting uses defaultGreeting, which skips the 30-character check; a typed
        // greeting longer than 30 characters is rejected.
        if (TextUtils.isEmpty(greeting)) {
            greeting = defaultGreeting;
        } else {
            if (greeting.length() > 30) {
                ToastUtil.showShortText(this, ResUtils.getFormattedString(R.string.greeting_out_length, 30));
                return;
            }
        }
        submitRedPacket(number, sum, greeting);
    }

    /**
     * Assigned in onCreate, and non-null once onCreate gets past its check; share() writes the new
     * balance into it.
     */
    private UserInfo userAccount;

    private void submitRedPacket(int number, int sum, String greeting) {
        showRefreshing(ResUtils.getString(R.string.dealing));
        pendingGreeting = greeting;
        // Sum, count, greeting and groupId all travel in the URL, and the reply arrives in share()
        // under SEND_TAG.
        new NetRequest(Roles.ContentType.guess, this, 0, SEND_TAG, "", ApiUrls.getSendRedPacketUrl(sum, number, greeting, groupId)).post();
    }

    private void initRanges(Bundle savedInstanceState) {
        // Count hint uses 1 to 10, and the sum hint uses only the lower bound 10.
        countRange = new RangeModel(1, 10, 0);
        sumRange = new RangeModel(10, 10000, 0);
        defaultGreeting = ResUtils.getString(R.string.happy_to_watch_match);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkInputs();
        }
    };

    /**
     * Only checks that the fields are non-empty; the balance and greeting are checked on click.
     */
    private void checkInputs() {
        String count = countEdit.getText().toString();
        String sum = sumEdit.getText().toString();
        if (!TextUtils.isEmpty(count) && !TextUtils.isEmpty(sum)) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }
    }

    private void setDefaultSumHint() {
        sumEdit.setHint(ResUtils.getFormattedString(R.string.lower_or_more, sumRange.lowerBound));
    }

    private void setDefaultCountHint() {
        countEdit.setHint(ResUtils.getFormattedString(R.string.lower_to_upper, countRange.lowerBound, countRange.upperBound));
    }

    @Override
    public void share(String what, String returnMsg, String msgObj, int msgId, String tag, String tag2) {
        super.share(what, returnMsg, msgObj, msgId, tag, tag2);
        if (tag != null && tag.startsWith(TAG)) {
            if (SEND_TAG.equals(tag)) {
                if (ErrorCodes.isSuccessCode(what)) {
                    android.util.Log.e(TAG, "ActionFinish: resultData = " + msgObj);
                    // A split limit of -1 keeps trailing empty fields, and the reply is read as
                    // balance^packetId. E.g. "250.5^123" gives a balance of 250.5 and a packet id
                    // of 123.
                    String[] results = msgObj.split("\\^", -1);
                    if (results.length >= 2) {
                        double sum = NumberUtil.parseDoubleOrZero(results[0]);
                        int packetId = NumberUtil.parseIntOrZero(results[1]);
                        if (userAccount != null) {
                            // Stores the balance returned by the server in place of the old cached
                            // value.
                            userAccount.setQiubi(sum);
                        }
                        Intent intent = new Intent();
                        // The caller reads the new packet id and the sent greeting from these
                        // extras.
                        intent.putExtra("single_integer_tag", packetId);
                        intent.putExtra("single_string_tag", pendingGreeting);
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }
                }
                // Reached on a non-success code or on a success reply with fewer than two fields.
                ToastUtil.showShortText(this, returnMsg);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.stv_send_red_packet) {
            onSendClicked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGroupId(savedInstanceState);
        userAccount = getLoginUser();
        // Finishing here happens before setContentView, so no views or watchers are set up.
        if (userAccount == null || groupId == 0) {
            finish();
            return;
        }
        setContentView(R.layout.qy_red_packet_send_activity);
        initRanges(savedInstanceState);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps groupId so readGroupId can restore it after recreation.
        outState.putInt("groupId", groupId);
    }
}
