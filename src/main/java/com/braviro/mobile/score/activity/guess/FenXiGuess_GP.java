/*
 * Shows and submits in-play football guesses for one match in a pull-to-refresh list. A request
 * tagged UserGuess_Going loads the guess data, and its reply in share sets matchId, the blocking
 * message and refreshState, which then decide whether the user's guess list is fetched. Two
 * Handler timers repeat while the screen is resumed: one reloads the match data, the other reloads
 * the guess list only in states 3 and 5. Tapping a guess may first ask for an avatar, then sends a
 * request; the server's answer drives a confirm dialog whose OK button sends the final submit.
 */
package com.braviro.mobile.score.activity.guess;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.adapter.guess.GuessDetailAdapter;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles.ContentType;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.interfaces.ReportCallback;
import com.braviro.mobile.score.rrorg.MatchAnalysisData;
import com.braviro.mobile.score.rrorg.detail.DetailItemList;
import com.braviro.mobile.score.rrorg.detail.GuessRequester;
import com.braviro.mobile.score.model.ShareInfo;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.guess.GuessItem;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.activity.account.DataEditorActivity;
import com.braviro.mobile.score.activity.account.ManagerActivity;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.util.List;

/**
 * 足彩竞猜－单查询
 */
public class FenXiGuess_GP extends BaseActivity implements ReportCallback, ListCallBack {
    private PullToRefreshListView listView;
    GuessDetailAdapter adapter;
    MatchAnalysisData userHelper;
    GuessRequester guessPresenter;
    CustomTopTitle topTitle;
    DetailItemList detailList;
    Zq_Match match;
    /**
     * Filled from the first "$$" section of the UserGuess_Going reply; loadGuessList sends nothing
     * while it is still empty.
     */
    String matchId = "";
    //竞猜结算结果
    private ShareInfo guessResult;
    /**
     * Default toast text for a guess that cannot be sent; replaced by the first "^" field of the
     * fourth "$$" section of the reply.
     */
    String unableGuessMsg = ResUtils.getString(R.string.unable_guess);
    //刷新状态
    int refreshState = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fenxi_guess);
        Intent intent = this.getIntent();
        match = intent.getParcelableExtra("match");
        // A blank match keeps later reads such as match.status and match.matchId from
        // dereferencing null when no extra was passed.
        if (match == null) {
            match = new Zq_Match();
        }
        this.initViews();
        this.userHelper = new MatchAnalysisData();
        this.guessPresenter = new GuessRequester();
        this.detailList = new DetailItemList();
        // The adapter is built over detailList's items; later changes go through detailList and
        // show up on notifyDataSetChanged.
        this.adapter = new GuessDetailAdapter(2, detailList.getDetailItems(), this, this, this);
        // This activity is passed as the list's callback, so its loadData, onRetry and canLoadMore
        // serve the list.
        this.listView.setAdapter(adapter, this, AppConfig.getRefreshMode());
        this.listView.startLoad();
        // Each timer message reschedules itself in handleMessage, so these two calls start two
        // repeating chains.
        this.scheduleDataRefresh();
        this.scheduleUserRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pending timer messages are dropped so no refresh runs while the screen is paused.
        if (handler.hasMessages(REFRESH_DATA)) {
            handler.removeMessages(REFRESH_DATA);
        }
        if (handler.hasMessages(REFRESH_USER)) {
            handler.removeMessages(REFRESH_USER);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a chain with no pending message is restarted, which keeps resume from doubling a
        // chain.
        if (!handler.hasMessages(REFRESH_DATA)) {
            this.scheduleDataRefresh();
        }
        if (!handler.hasMessages(REFRESH_USER)) {
            this.scheduleUserRefresh();
        }
    }

    private void initViews() {
        listView = (PullToRefreshListView)findViewById(com.deesport.R.id.a6v);
        topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
        topTitle.setImageRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onScoreList(List<ScoreUpdate> allList) {
        // The list argument is not read; the current match is passed to the diagnostics store and
        // then rebound into detailList.
        persistMatch();
        // 更新界面数据
        this.detailList.bindZqMatch(match);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onGuessClick(final int itemType, final String guessid,  final String pankou, final String buy, final int guessKind,final String going_up,final String going_down,final String jc_detail) {
        // No user goes to login. A user without a photo sees the avatar tip once, since both
        // buttons store the flag. OK opens the profile editor instead of guessing, and Cancel goes
        // on to submit.
        if (LoginManager.getCurrentUser() == null) {
            this.openActivity(LoginActivity.class);
        } else {
            if (!LoginManager.getCurrentUser().isHasPhoto() && !SystemSettings.getBoolean("Key_Guess_Image_Set", Boolean.FALSE)) {
                new SimpleDialogBuilder(this)
                .setContent(ResUtils.getString(R.string.guessSetAvatarTips))
                .addButton(this.getResString(R.string.ok), true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SystemSettings.putBoolean("Key_Guess_Image_Set", true);
                        dialog.dismiss();
                        openActivity(ScoreApplication.newBuild ? ManagerActivity.class : DataEditorActivity.class);
                    }
                })
                .addButton(this.getResString(R.string.cancl), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SystemSettings.putBoolean("Key_Guess_Image_Set", true);
                        dialog.dismiss();
                        submitGuess(itemType, guessid, pankou, buy, guessKind, going_up, going_down,jc_detail);
                    }
                })
                .create().show();
            } else {
                submitGuess(itemType, guessid, pankou, buy, guessKind, going_up, going_down,jc_detail);
            }
        }
    }

    private void submitGuess(final int itemType, final String guessid,  final String pankou, final String buy, final int guessKind, final String going_up, final String going_down, final String jc_detail) {
        // Only item type 1 sends a request. Any other type shows unableGuessMsg for 5000 ms,
        // except in refreshState 3, where nothing is shown.
        boolean hasMessageContent = itemType == 1;
        if (hasMessageContent) {
            this.showLoading();
            this.guessPresenter.requestGoingSingle(this, guessid, buy, going_up, pankou, going_down, itemType, jc_detail);
        }else{
            if(refreshState != 3){
                ToastUtil.showToast(this, unableGuessMsg, 5000);
            }
        }
    }

    @Override
    public void loadData(String tag) {
        // The tag comes back as extra in share's userOps 707 branch; handleMessage passes
        // "RefreshData", which share treats as a timer refresh.
        String url = ApiUrls.getRunningGuessMatchUrl(match.matchId);
        new NetRequest(ContentType.guess, this, 707, "UserGuess_Going", tag, url).post();
    }

    @Override
    public void onRetry() {
        this.listView.refresh();
    }

    @Override
    public boolean canLoadMore() {
        return false;
    }

    public void persistMatch() {
        AppState.INSTANCE.getDiagnostics().applyFootballUpdate(match);
    }

    @Override
    public void share(String errorCode, String message, String data, int userOps, String tag, String extra) {
        // Replies that arrive after the activity starts finishing are dropped after the base
        // handling.
        super.share(errorCode, message, data, userOps, tag, extra);
        if (this.isFinishing()) {
            return;
        }
        boolean success = ErrorCodes.isSuccessCode(errorCode);
        if (success) {
            // userOps 1 is the pre-submit answer, shown as a dialog instead of a toast.
            if (userOps != 1) {
                this.showToast(message);
            }
            if (userOps == 2) {
                // Expects bet info, the user's count and odds, for example "A^12^1.95": the row
                // whose lotteryId equals extra gets bet "A" and odds "1.95", and the user gets 12.
                // The -1 limit keeps trailing empty fields, so "A^12^" still has three.
                String[] valueList = data.split("\\^", -1);
                if (valueList.length < 3) {
                    return;
                }
                if(LoginManager.getCurrentUser() != null){
                    LoginManager.getCurrentUser().setGuessFengGoing(CommonUtils.parseIntOrZero(valueList[1]));
                }
                List<GuessItem> dataList = this.detailList.getDetailItems();
                GuessItem dean = null;
                // Only the first row with a matching lotteryId is updated.
                for (int i = 0; i < dataList.size(); i++) {
                   dean = dataList.get(i);
                    if (dean.getLotteryId() != null) {
                        if (dean.getLotteryId().equals(extra)) {
                            dean.setBetInfo(valueList[0]);
                            dean.guessOdds = valueList[2];
                            break;
                        }
                    }
                }
                this.adapter.notifyDataSetChanged();
            } else if (tag.equals("UserGuess_Going")) {//获取用户竞猜相关信息
                if (userOps == 707) {
                    boolean userRefresh = extra.equals("RefreshData");
                    // The reply needs at least four "$$" sections to count as valid. For
                    // "m1$$x$$y$$no^a^b^3", matchId becomes "m1", unableGuessMsg "no" and
                    // refreshState 3.
                    String[] array = data.split("\\$\\$", -1);
                    boolean valid = false;
                    if(array.length > 3){
                        valid = true;
                        matchId = array.length > 0 ? array[0] : "";
                        String[] tokenList = array[3].split("\\^", -1);
                        if(tokenList.length > 3){
                            unableGuessMsg = tokenList[0];
                            refreshState = CommonUtils.parseIntOrZero(tokenList[3]);
                        }
                    }
                    persistMatch();
                    detailList.applyZqResult(match, data, userRefresh);
                    // On a first load with valid data and refreshState 3 or higher, the list is
                    // completed later by the userOps 10 reply; otherwise it completes now.
                    if(valid && refreshState >= 3 && !userRefresh){
                        this.loadGuessList();
                    } else {
                        this.listView.onRequestComplete(true, true);
                    }
                } else if (userOps == 10) {
                    // The userOps 10 reply holds the user's guess list for this match, as
                    // requested by loadGuessList.
                    this.detailList.applySimpleResult(data);
                    this.listView.onRequestComplete(true, true);
                }
            } else if (tag.equals("UserDone_Going")) {
                if(userOps == 1){
                    this.showConfirmDialog(data, extra, message);
                }
            }
        } else {
            if (tag.equals("UserGuess_Going")) {
                // A failed main load marks the list failed. A failed guess-list reply is still
                // applied and completed as success, so the list is not left loading.
                if ( userOps == 707) {
                    this.listView.onRequestComplete(false, false);
                } else if (userOps == 10) {
                    this.detailList.applySimpleResult(data);
                    this.listView.onRequestComplete(true, true);
                } else {
                    this.showStatusMessage(errorCode, message);
                }
            } else {
                this.showStatusMessage(errorCode, message);
            }
        }
    }

    @Override
    public void onSubmit(String guessid, String hasTopUser, String type, String goal, int guessKind) {
    }

    @Override
    public void onResult(Object value, String tag, String trade) {
        // The value of a "to_fx" result is expected to be a NavTarget and opens the analysis tab
        // for this match.
        if (tag.equals("to_fx")) {
            NavTarget target = (NavTarget) value;
            this.openZqFenXiTab(null, this.match, null, null, target, true);
        }
    }

    /**
     * 数据发送更新定时刷新
     */
    protected void scheduleDataRefresh() {
        // No refresh is scheduled once the match is out of play, which also ends the chain.
        if (Zq_Match.isOutOfPlayStatus(this.match.status)) {
            return;
        }
        long second = this.getRefreshDelay();
        LogUtil.logDebug("Refresh Data Second: " + second);
        Message msg = new Message();
        msg.what = REFRESH_DATA;
        // getRefreshDelay returns seconds, so the value is scaled to milliseconds.
        this.handler.sendMessageDelayed(msg, second * 1000);
    }

    //数据获取定时刷新
    protected void scheduleUserRefresh() {
        if (Zq_Match.isOutOfPlayStatus(this.match.status)) {
            return;
        }
        long second = this.getRefreshDelay();
        LogUtil.logDebug("Refresh User Second: " + second);
        Message msg = new Message();
        msg.what = REFRESH_USER;
        this.handler.sendMessageDelayed(msg, second * 1000);
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
        case REFRESH_DATA:
            this.loadData("RefreshData");
            this.scheduleDataRefresh();
            break;
        case REFRESH_USER:
            // The guess list is fetched only in states 3 and 5, but the chain is rescheduled in
            // every state so a later state change is picked up.
            if (refreshState == 3 || refreshState == 5) {
                this.loadGuessList();
            } else {
                LogUtil.logDebug("Refresh User Cancel");
            }
            this.scheduleUserRefresh();
            break;
        default:
            break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    final static int REFRESH_DATA = 1022;
    final static int REFRESH_USER = 1023;
    /**
     * Created with the activity, so it posts to the looper of the thread that builds the activity.
     */
    Handler handler = new Handler(this::handleMessage);

    private long getRefreshDelay() {
        this.persistMatch();
        // Elapsed seconds since the scheduled time, or since startTime when that is set; a
        // negative value means the match has not started.
        long second = CommonUtils.secondsSince(match.matchTime);
        if(!CommonUtils.isEmpty(match.startTime)){
            second = CommonUtils.secondsSince(match.startTime);
        }
        // After kick-off the delay is 50 s in state 2, 20 s in state 3, 120 s above 3 and 55 s
        // otherwise. Before kick-off, state 1 waits until the start: 300 s to go gives 300. Any
        // other case uses 55.
        long delay = 55;
        if(second >= 0){
            if(refreshState == 2){
                delay = 50;
            }else if(refreshState == 3){
                delay = 20;
            } else if(refreshState > 3){
                delay = 120;//2分钟更新一次
            }
        }else if(refreshState == 1){
            delay = -second;
        }
        return delay;
    }

    private void loadGuessList(){
        if(!matchId.equals("")){
            // Request code 10 routes the reply to share's userOps 10 branches.
            ApiUrls.loadUserGuessGoing(this, false, 10, "", "", "", "", matchId,"","");
        }
    }

    /**
     * True only when a guess result exists and its share URL, title and content are all non-empty.
     */
    private boolean isGuessValid(){
        boolean valid = false;
        if(guessResult != null){
            valid = !TextUtils.isEmpty(guessResult.getShareUrl()) && !TextUtils.isEmpty(guessResult.getShareTitle()) && !TextUtils.isEmpty(guessResult.getShareContent());
        }
        return valid;
    }
    private void showConfirmDialog(final String data, String extra, String message){
        // The first "^" field of extra picks the path: "1" means confirm and needs at least eight
        // fields, with field 7 as HTML prompt text; anything else stores data as the guess result.
        String[] valueList = extra.split("\\^", -1);
        boolean done = valueList[0].equals("1");
        if(done){
            if(valueList.length < 8){
                return;
            }
            // data "1" shows the checkbox, and its state is sent as "1" or "0" with the submit.
            boolean isCheck = data.equals("1");//客户端将提示内容转为bool
            View content = LayoutInflater.from(FenXiGuess_GP.this).inflate(R.layout.simple_dialog_checkbox, null);
            final CheckedTextView checkBox = (CheckedTextView) content.findViewById(R.id.cb_1);

            TextView dialog_confirm_content = (TextView) content.findViewById(com.deesport.R.id.ast);

            dialog_confirm_content.setText(Html.fromHtml("<br/>您确定提交此竞猜结果吗？<br/><br/>" +valueList[7]));//提示内容
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CheckedTextView does not toggle itself on click, so the state is flipped
                    // here.
                    checkBox.setChecked(!checkBox.isChecked());
                }
            });
            checkBox.setVisibility(isCheck ? View.VISIBLE : View.GONE);
            new SimpleDialogBuilder(FenXiGuess_GP.this).setContentView(content)
                    .addButton(FenXiGuess_GP.this.getResString(R.string.cancl), false, null)
                    .addButton(FenXiGuess_GP.this.getResString(R.string.ok), true, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            FenXiGuess_GP.this.showLoading();
                            FenXiGuess_GP.this.persistMatch();
                            String minuteDisplay = match.getMinuteDisplay();
                            String matchScore = match.homeScore + "-" + match.guestScore;
                            // Sends fields 2, 3, 5, 4 and 6 of extra in that order, then the
                            // current minute, the score as "home-guest" (for example "2-1"), the
                            // checkbox flag and field 1 as an int.
                            FenXiGuess_GP.this.guessPresenter.requestGoingSubmit(FenXiGuess_GP.this, valueList[2], valueList[3], valueList[5], valueList[4], valueList[6], minuteDisplay, matchScore, checkBox.isChecked() ? "1" : "0",CommonUtils.parseIntOrZero(valueList[1]));
                        }
                    })
                    .create().show();
        }else{
            adapter.notifyDataSetChanged();
            guessResult = new ShareInfo(data);
        }
    }
}
