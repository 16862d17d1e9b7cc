/*
 * Shows the guess list for one basketball match in a pull-to-refresh list and places guesses on
 * it. The full list loads as a 707 request under the "UserGuess_Basket" tag. Further pages are
 * requested with the saved pageToken, and their results come back to share() under operId 14.
 * Every server reply goes through share(), which picks a branch by status, operId and tag, then
 * updates the shared DetailItemList and redraws the adapter. One Handler runs two loops that post
 * themselves again: they start in onResume and stop in onPause. A guess asked for while logged out
 * is kept in pendingGuid and retried after the next page result.
 */
package com.braviro.mobile.score.fragment.guess;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.deesport.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.activity.account.DataEditorActivity;
import com.braviro.mobile.score.activity.account.ManagerActivity;
import com.braviro.mobile.score.adapter.guess.GuessDetailAdapter;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseFragment;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.interfaces.ReportCallback;
import com.braviro.mobile.score.rrorg.detail.DetailItemList;
import com.braviro.mobile.score.rrorg.detail.GuessRequester;
import com.braviro.mobile.score.model.ShareInfo;
import com.braviro.mobile.score.interfaces.PageCallback;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.guess.GuessItem;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.StringUtils;

import java.util.List;

/**
 * The fragment is passed to GuessDetailAdapter twice, once for each of the two callback arguments,
 * so item clicks come back to onGuessClick, confirmGuess and onResult.
 */
public class FenxiGuessLPFragment extends BaseFragment implements ReportCallback,
        ListCallBack {

    /**
     * Both refresh loops post to this Handler. That is why the single
     * removeCallbacksAndMessages(null) call in onPause stops both of them.
     */
    private final Handler handler = new Handler();

    /**
     * These three are created in initView, so they are null until onViewCreated has run.
     */
    private GuessRequester guessRequester;
    private DetailItemList dataManager;
    private GuessDetailAdapter adapter;

    // View object
    private PullToRefreshListView pullListView;

    // Entity object
    private Lq_Match match;

    /**
     * An empty token means there is no next page, and requestNextPage then does nothing. The token
     * is set from the first "$$" field of a 707 reply.
     */
    private String pageToken = "";
    /**
     * Read from "single_boolean_tag". It is passed to every apply call on dataManager and returned
     * by isInMatchDetail.
     */
    private boolean inMatchDetail = false;

    /**
     * The lottery id saved by confirmGuess when no user is logged in. It is used after the next
     * successful operId 14 reply and cleared after a failed one.
     */
    private String pendingGuid;
    /**
     * Built from the result in the non-"1" branch of handleUserDone.
     */
    private ShareInfo guessInfo;

    /**
     * Both factories write the same "single_boolean_tag" key, so onCreate reads the flag the same
     * way whichever factory was used.
     */
    public static FenxiGuessLPFragment newInstanceForMatch(Lq_Match match, boolean inMatchDetail) {
        FenxiGuessLPFragment fragment = new FenxiGuessLPFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("match", match);
        bundle.putBoolean("single_boolean_tag", inMatchDetail);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Only the id is stored here. onCreate builds an Lq_Match from "matchid" when the bundle holds
     * no parcelable match.
     */
    public static FenxiGuessLPFragment newInstanceForMatchId(String matchId, boolean inMatchDetail) {
        FenxiGuessLPFragment fragment = new FenxiGuessLPFragment();

        Bundle bundle = new Bundle();
        bundle.putString("matchid", matchId);
        bundle.putBoolean("single_boolean_tag", inMatchDetail);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * A parent fragment that implements PageCallback wins over the activity. Returns null when
     * neither one implements it.
     */
    private PageCallback getPageCallback() {
        if (getParentFragment() instanceof PageCallback) return (PageCallback) getParentFragment();
        return getActivity() instanceof PageCallback ? (PageCallback) getActivity() : null;
    }

    /**
     * True only when guessInfo exists and its URL, title and content are all non-empty.
     */
    private boolean isGuessInfoReady() {
        if (guessInfo == null)
            return false;

        return !TextUtils.isEmpty(guessInfo.getShareUrl())
                && !TextUtils.isEmpty(guessInfo.getShareTitle())
                && !TextUtils.isEmpty(guessInfo.getShareContent());
    }

    /**
     * R.id.ag1 is looked up in the layout inflated by onCreateView.
     */
    private void initListView(View view) {
        pullListView = (PullToRefreshListView) view.findViewById(R.id.ag1);
    }

    /**
     * Nothing is sent while pageToken is empty, so paging stops once a reply carries no token.
     */
    private void requestNextPage() {
        if (!pageToken.equals(""))
            ApiUrls.loadBasketUserGuess(this, false, 14, "", "", "", "", "", "", pageToken);
    }

    /**
     * 处理下注信息，使用\^作为字段的分隔符
     */
    private void handleUserDone(final String result, final String extInfo, String message) {
        // The -1 limit keeps trailing empty fields, so "1^^" splits into three elements rather
        // than one.
        final String[] infos = extInfo.split("\\^", -1);
        if (!infos[0].equals("1"))
        {
            // When the first field is not "1", the item named by infos[3] is set to buy state 2,
            // the list is redrawn, and the result is kept as share info.
            dataManager.updateBuyState(2, infos[3]);
            adapter.notifyDataSetChanged();
            guessInfo = new ShareInfo(result);
            return;
        }

        // The dialog path below reads indexes up to infos[5], so it needs at least six fields.
        if (infos.length < 6) return;

        // The auto-buy checkbox is shown only when result is "1"; otherwise it is hidden.
        boolean enableAutoBuy = result.equals("1");

        final View contentView1 = LayoutInflater.from(getContext())
                .inflate(com.braviro.mobile.score.R.layout.simple_dialog_checkbox, null);
        final CheckedTextView checkBox = contentView1.findViewById(com.braviro.mobile.score.R.id.cb_1);
        TextView textView = contentView1.findViewById(R.id.ast);
        // Legacy builds show a fixed string resource; other builds render infos[5] as HTML.
        if (ScoreApplication.legacyBuild)
            textView.setText(ResUtils.getString(com.braviro.mobile.score.R.string.guessSelectItemTips));
        else
            textView.setText(Html.fromHtml(infos[5]));
        // A CheckedTextView does not change its checked state on click by itself, so this listener
        // flips it.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBox.setChecked(!checkBox.isChecked());
            }
        });
        checkBox.setVisibility(enableAutoBuy ? View.VISIBLE : View.GONE);

        // Cancel has no listener and only closes the dialog. OK sends the double request.
        new SimpleDialogBuilder(getContext())
                .setContentView(contentView1)
                .addButton(getStringRes(com.braviro.mobile.score.R.string.cancl), false, null)
                .addButton(getStringRes(com.braviro.mobile.score.R.string.ok), true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dismissLoading();
                        // The arguments come from the split fields: infos[2], infos[4], infos[3],
                        // then "1" or "0" from the checkbox, and infos[1] parsed as an int,
                        // falling back to 0.
                        guessRequester.requestBasketDouble(FenxiGuessLPFragment.this, infos[2], infos[4], infos[3],
                                (checkBox.isChecked()) ?
                                        "1" : "0", CommonUtils.parseIntOrZero(infos[1]));
                    }
                }).create().show();
    }

    /**
     * The match is synced first so that matchTime is current. A non-negative secondsSince gives
     * 2*60 = 120 seconds; a negative one gives 30.
     */
    private long getRefreshInterval() {
        syncMatchState();
        return (CommonUtils.secondsSince(match.matchTime) >= 0) ? 2 * 60 : 30;
    }

    private void initView() {
        guessRequester = new GuessRequester();
        dataManager = new DetailItemList();

        // The adapter is given dataManager's item list, so each apply call followed by
        // notifyDataSetChanged redraws the rows.
        adapter = new GuessDetailAdapter(3, dataManager.getDetailItems(), getContext(), this, this);
        pullListView.setAdapter(adapter, this, AppConfig.getRefreshMode());
        pullListView.startLoad();
    }

    @Override
    public void share(String status, String message, String result, int operId, String tag, String extInfo) {
        super.share(status, message, result, operId, tag, extInfo);
        // Returns early when the base class reports the reply as already handled.
        if (isAndResetHandled())
            return;

        if (ErrorCodes.isSuccessCode(status)) {
            // Every success shows the server message as a toast except operId 13, which opens a
            // dialog instead.
            if (operId != 13)
                showToast(message);

            if (operId == 2) {// 竞彩下注信息
                // Fields: infos[0] is the bet info, infos[1] the count stored on the user, and
                // infos[2] the odds. Fewer than three fields ends processing silently.
                String[] infos = result.split("\\^", -1);
                if (infos.length < 3)
                    return;

                if (getCurrentUserInfo() != null)
                    getCurrentUserInfo().setGuessFengLq(CommonUtils.parseCount(infos[1]));

                List<GuessItem> guessItemList = dataManager.getDetailItems();

                // Only the first item whose lottery id equals extInfo is updated; the loop breaks
                // after it.
                for (int i = 0; i < guessItemList.size(); i++) {
                    GuessItem guessItem = guessItemList.get(i);
                    if (guessItem.getLotteryId() != null
                            && guessItem.getLotteryId().equals(extInfo)) {
                        guessItem.setBetInfo(infos[0]);
                        guessItem.guessOdds = infos[2];
                        break;
                    }
                }

                adapter.notifyDataSetChanged();

                // Tells the hosting page to update with code 3, when a host implements
                // PageCallback.
                if (getPageCallback() != null)
                    getPageCallback().notifyPage(3);
            } else if (tag.equals("UserGuess_Basket")) {
                boolean refreshInfo = false;
                if (operId == 707) {
                    if (extInfo.equals("RefreshData"))
                        refreshInfo = true;

                    // 检测是否有下一页，首段为 PageToken
                    String[] infos = result.split("\\$\\$", -1);
                    boolean newItems = false;
                    if (infos.length > 4) {
                        pageToken = infos[0];
                        syncMatchState();
                        newItems = dataManager.applyLqResult(match, result, refreshInfo, inMatchDetail);
                    } else
                        dataManager.applyLqResult(match, "", refreshInfo, inMatchDetail);

                    // The spinner stops on a timer refresh, when no new items came, or when there
                    // is no token. Example: a first load returning token "abc" with new items goes
                    // straight on to requestNextPage.
                    if (refreshInfo || !newItems || pageToken.equals(""))
                        pullListView.onRequestComplete(true, true);
                    else
                        requestNextPage();

                } else if (operId == 14) {
                    dataManager.applyDetailResult(result, inMatchDetail);
                    pullListView.onRequestComplete(true, true);

                    // A guess started while logged out is retried here once a user exists. The
                    // pending id is cleared before the check, so the retry runs at most once.
                    if (!StringUtils.isBlank(pendingGuid)
                            && LoginManager.getCurrentUser() != null) {
                        GuessItem item = dataManager
                                .findItemByLottery(pendingGuid);
                        pendingGuid = "";
                        // The confirm is reopened only for an item that has no bet yet (empty bet
                        // info), with guess kind 3.
                        if (item != null
                                && item.getBetInfo().equals("")) {
                            confirmGuess(3, item.getLotteryId(),
                                    item.isZd(), item.zj,
                                    item.isDouble);
                        }
                    }
                }
            } else if (tag.equals("UserDone_Basket")) {
                // A successful operId 13 under "UserDone_Basket" goes to the confirmation dialog.
                if (operId == 13) {
                    handleUserDone(result, extInfo, message);
                }
            }
        } else {
            if (tag.equals("UserGuess_Basket")) {
                // On failure, a 707 request ends the spinner with failure flags. An operId 14
                // failure still applies the result and drops pendingGuid. Every other failure
                // shows an error.
                if (operId == 707)
                    pullListView.onRequestComplete(false, false);
                else if (operId == 14) {
                    dataManager.applyDetailResult(result, inMatchDetail);
                    pullListView.onRequestComplete(true, true);
                    pendingGuid = "";
                } else
                    showError(status, message);
            } else {
                showError(status, message);
            }
        }
    }

    @Override
    public boolean isInMatchDetail() {
        return inMatchDetail;
    }

    public void onSubmit(String guessId, String hasTopUser, String type, String goal, int guessKind) {

    }

    @Override
    public void onGuessClick(final int type, final String lotteryId, final String need_yh,
                             final String market, final int guessKind, final String going_up, final String going_down, final String value_tip) {
        // With no logged-in user, only the login screen is opened and no request is sent.
        if (getCurrentUserInfo() == null)
            startActivityTo(LoginActivity.class);
        else {
            // The avatar prompt appears only when the user has no photo and the
            // "Key_Guess_Image_Set" flag is false. Both buttons set the flag, so the prompt shows
            // at most once.
            if (!getCurrentUserInfo().isHasPhoto() && !SystemSettings.getBoolean("Key_Guess_Image_Set", false)) {
                new SimpleDialogBuilder(getContext()).setContent(ResUtils.getString(com.braviro.mobile.score.R.string.guessSetAvatarTips))
                        .addButton(getStringRes(com.braviro.mobile.score.R.string.ok), true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SystemSettings.putBoolean("Key_Guess_Image_Set", true);
                                dialog.dismiss();
                                // OK opens profile editing instead of placing the guess:
                                // ManagerActivity on new builds, DataEditorActivity otherwise.
                                startActivityTo(ScoreApplication.newBuild ? ManagerActivity.class : DataEditorActivity.class);
                            }
                        }).addButton(getStringRes(com.braviro.mobile.score.R.string.cancl), false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SystemSettings.putBoolean("Key_Guess_Image_Set", true);
                        dialog.dismiss();
                        dismissLoading();
                        // Cancel goes on with the single request, just as when no prompt is
                        // needed.
                        guessRequester.requestBasketSingle(FenxiGuessLPFragment.this, lotteryId, need_yh, market, type, value_tip);
                    }
                }).create().show();
            } else {
                dismissLoading();
                guessRequester.requestBasketSingle(this, lotteryId, need_yh, market, type, value_tip);
            }
        }
    }

    @Override
    public void loadData(String requestTag) {
        // Posts operId 707 with the "UserGuess_Basket" tag, which share uses to route the reply.
        // requestTag is "RefreshData" for timer loads.
        String params = ApiUrls.getBasketGuessMatchV2Url(match.matchId);
        new NetRequest(Roles.ContentType.guess, this, 707, "UserGuess_Basket", requestTag,
                params).post();
    }

    @Override
    public void onScoreList(List<ScoreUpdate> scoreList) {
        super.onScoreList(scoreList);
        // 刷新页面
        syncMatchState();
        // The match state is synced and rebound to every item, so live score updates show without
        // a network load.
        dataManager.bindMatch(match);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 反序列化，还原Fragment之前的内部状态
        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;

        if (bundle != null) {
            inMatchDetail = bundle.getBoolean("single_boolean_tag");
            match = bundle.getParcelable("match");

            if (match == null) {
                String matchId = CommonUtils.getStringOrDefault(bundle, "matchid", "");
                // With neither a match nor an id, a toast is shown and the activity is finished;
                // match stays null.
                if (TextUtils.isEmpty(matchId)) {
                    showToast("缺少必要参数");
                    if (getActivity() != null)
                        getActivity().finish();
                } else
                    match = new Lq_Match(matchId);
            }}}

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same keys as the factories, so onCreate restores state from either bundle.
        outState.putParcelable("match", match);
        outState.putBoolean("single_boolean_tag", inMatchDetail);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(com.braviro.mobile.score.R.layout.fragment_refreshlistview_null, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes every pending callback, stopping both refresh loops. onResume starts them again,
        // so loops never pile up.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each loop runs once at once through handler.post, then schedules itself again.
        startRefreshData();
        startRefreshGuess();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(view);
        initView();
    }

    /**
     * Each run asks for the next page, then stops for good if the match ended abnormally.
     * Otherwise it posts itself again after the interval: 30 seconds becomes 30000 ms.
     */
    protected void startRefreshGuess() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 检查是否有翻页
                requestNextPage();

                // 结束刷新任务
                if (Lq_Match.isAbnormalEnd(match.matchState))
                    return;

                long delay = getRefreshInterval();

                LogUtil.logDebug("Refresh User Second: " + delay);
                handler.postDelayed(this, delay * 1000);
            }
        });
    }

    protected void startRefreshData() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A load is skipped while the list is already refreshing, so timer loads do not
                // overlap a pull or the first load.
                if (!pullListView.isRefreshing())
                    loadData("RefreshData");
                // 结束刷新任务
                if (Lq_Match.isAbnormalEnd(match.matchState))
                    return;

                long delay = getRefreshInterval();

                LogUtil.logDebug("Refresh Data Second: " + delay);
                handler.postDelayed(this, delay * 1000);
            }
        });
    }

    @Override
    public void onResult(Object item, String action, String msg) {
        // Only the "to_fx" action is handled. It opens the basketball analysis page, with the item
        // cast to NavTarget.
        if (action.equals("to_fx"))
            openLqFenXi(null, match, null, null, (NavTarget) item, true);
    }

    public void syncMatchState() {
        // Applies the latest shared basketball state to match. It is called before matchTime or
        // matchState is read.
        AppState.INSTANCE.getDiagnostics().applyBasketballUpdate(match);
    }

    @Override
    public void confirmGuess(int guessKind, String guid, boolean bZD, boolean isZJ, boolean isDouble) {
        // Without a user, the guid is saved and the login screen opens. The guess is retried after
        // the next successful operId 14 reply.
        if (LoginManager.getCurrentUser() == null) {
            pendingGuid = guid;
            startActivityTo(LoginActivity.class);
            return;
        }

        super.confirmGuess(guessKind, guid, bZD, isZJ, isDouble);
    }
}
