/*
 * Shows a paged list of guesses fetched from the server in a pull-to-refresh recycler view, asking
 * for page 1 on refresh and the next page on load-more. loadData picks one of two URLs by the
 * host's sign-in state and posts a NetRequest tagged GUESSING_DATA_TAG; the reply comes back
 * through share, which parses it into dataSource, completes the loading indicator and, for
 * refreshes, posts a RefreshEvent. The host activity must implement MatchListener and
 * ReportListener, which onAttach casts and stores. Tapping a guess button while logged out saves
 * its guid in pendingGuessId and launches login; an OK login result triggers a refresh, and share
 * then looks up that pending guess. Single-row updates arrive over EventBus, registered from
 * onViewCreated until onDestroyView.
 */
package com.braviro.mobile.score.fragment.guess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.adapter.guess.GuessGuessingListAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseFragment;
import com.braviro.mobile.score.common.LanguageHelper;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.detail.GuessList;
import com.braviro.mobile.score.interfaces.MatchListener;
import com.braviro.mobile.score.interfaces.ReportListener;
import com.braviro.mobile.score.interfaces.OnTagClickListener;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.event.RefreshEvent;
import com.braviro.mobile.score.model.dpotepro.MatchItem;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.widget.refresh.LRecyclerNoDataHeaderView;

import gggd.rpd.topped.stdgge.util.DateUtil;
import gggd.rpd.topped.stdgge.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//* 竞猜中列表
public class UPGuessGuessingListFragment extends BaseFragment implements View.OnClickListener, OnTagClickListener {

    /**
     * dispatchTag compares guessKind with these: KIND_TWO and KIND_ONE build a Zq_Match,
     * KIND_THREE builds an Lq_Match.
     */
    public static final int KIND_THREE = 3;    //篮球
    public static final int KIND_TWO = 2;      //足球
    public static final int KIND_ONE = 1;
    public static final int KIND_ZERO = 0;
    private static final String TAG = UPGuessGuessingListFragment.class.getSimpleName();
    /**
     * Passed as the reason of every NetRequest sent here and matched in share, so replies to other
     * requests reaching share skip the list handling.
     */
    private static final String GUESSING_DATA_TAG = TAG + "_getGuessingData";
    private LRecyclerView recyclerView;
    /**
     * Sub-type sent in both list URLs; read from the KEY_PAGE_SUB_TYPE argument or saved state.
     */
    private int pageSubType;
    private View progressDialog;
    private LRecyclerNoDataHeaderView noDataHeaderView;
    //数据
    private GuessList dataSource;
    /**
     * The adapter holds a pointer to dataSource's list, so parsing into dataSource changes the
     * rows without handing the adapter new data; only a notify call is needed.
     */
    private GuessGuessingListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Selects the URL language and kind, the adapter's kind, and which match type dispatchTag
     * builds.
     */
    private int guessKind;
    //注意：这里一定要在onDetach中置为null
    private MatchListener userCallback;
    /**
     * Wraps adapter with header/footer support; finishLoading notifies this wrapper rather than
     * the inner adapter.
     */
    private LRecyclerViewAdapter lRecyclerAdapter = null;
    /**
     * Only controls pull-to-refresh; load-more is set up whatever its value.
     */
    private boolean refreshEnable = false;
    private ReportListener reportListener;
    private UPGuessGuessingListFragment selfRef = this;

    // 记录未登录时点击的竞猜id，登录成功后使用
    private String pendingGuessId;

    /**
     * Registered as a field initializer so it exists before the fragment is started, as the
     * Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only an OK result reloads; if login is cancelled, pendingGuessId stays set
                    // until a later load consumes or clears it.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshData();
                    }
                }
            });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes priority over arguments; both use the keys written by setArgs and
        // onSaveInstanceState, so either restores the same three values, and guessKind falls back
        // to ScoreApplication.guessKind.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            guessKind = savedInstanceState.getInt("guessKind", ScoreApplication.guessKind);
            pageSubType = savedInstanceState.getInt("KEY_PAGE_SUB_TYPE", 0);
            refreshEnable = savedInstanceState.getBoolean("REFRESH_ENABLE", false);
        }
    }

    private void loadNextPage() {
        // The next page number is the current count plus one: with getCurrentCount() returning 2,
        // page 3 is requested.
        int requestPage = dataSource.getCurrentCount() + 1;
        loadData(requestPage, "loadMore");
    }

    private void refreshData() {
        // A refresh always starts at page 1; the "refresh" tag makes share pass true as the last
        // argument of parseGuessList.
        int requestPage = 1;
        loadData(requestPage, "refresh");
    }

    //----------------------------- 参数 -------------------------------
    public static Fragment newInstance(int guessKind, int dataType) {
        // Same as newInstanceWithRefresh with pull-to-refresh turned off.
        return newInstanceWithRefresh(guessKind, dataType, false);
    }

    public static Fragment newInstanceWithRefresh(int guessKind, int dataType, boolean refreshEnable) {
        UPGuessGuessingListFragment f = new UPGuessGuessingListFragment();
        f.setArgs(guessKind, dataType, refreshEnable);
        return f;
    }
    //-------------------------------------------------------------

    /* 初始化 RecyclerView */
    private void setupRecyclerView() {
        // A new GuessList is made on each view creation, so a recreated view starts with no rows.
        dataSource = new GuessList();
        adapter = new GuessGuessingListAdapter(getContext(), this, guessKind, userCallback);
        adapter.setDataListPointer(dataSource.getGuessList());
        lRecyclerAdapter = new LRecyclerViewAdapter(adapter);
        recyclerView.setHeaderFooterStyle(
                R.color.pull_to_refresh_color_text,
                R.color.pull_to_refresh_color_refresh_time,
                R.color.pull_to_refresh_color_result_tips,
                R.drawable.ic_refresh_rotate,
                R.drawable.ic_refresh_rotate,
                R.drawable.ic_refresh_text_tick,
                R.color.pull_to_refresh_color_progressbar);

        // Built with the application context rather than the activity.
        noDataHeaderView = new LRecyclerNoDataHeaderView(getContext().getApplicationContext());
        noDataHeaderView.setNoNetWorkHint(ResUtils.getString(R.string.refreshresult_nonetwork_pullToRetry));
        recyclerView.setResultHeaderView(noDataHeaderView);
        recyclerView.setAdapter(lRecyclerAdapter);
        recyclerView.setNestedScrollMode(true);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerDecoration decoration = new DividerDecoration.Builder(getContext())
                .setDividerHeight(R.dimen.divider_normal)
                .setLineHeight(R.dimen.divider_normal)
                .setLineColorAttr(R.color.line_normal).build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onScrollUp() {
            }

            @Override
            public void onScrollDown() {
            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {
                // Adding one turns the zero-based position into a count: with 10 items and index 9
                // fully visible, 10 equals getItemCount() and scrolling stops.
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition() + 1;
                // 滑到底部时停止滑动
                if (layoutManager.getItemCount() == lastVisibleItemPosition) {
                    recyclerView.stopScroll();
                }
            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });
        recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        recyclerView.setPullRefreshEnabled(refreshEnable, true);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Once everything is loaded, the footer is completed with isAll true instead of
                // sending another request.
                if (dataSource.isAllLoaded()) {
                    finishLoading(0, true, true);
                } else {
                    loadNextPage();
                }
            }
        });
        //刚进去页面就显示缓冲动画
        recyclerView.setRefreshing(true);
        // The indicator is started and then at once completed with no rows and isAll true, and the
        // result header set to state 0; this method sends no request, so rows first appear after
        // refreshPage, onRefresh or a login result.
        finishLoading(0, true, true);
        noDataHeaderView.setState(0);
    }

    private void loadData(int requestPage, String loadDataTag) {
        // Requests are skipped once the page is no longer alive, so no response arrives for a dead
        // view.
        if (!isPageAlive()) {
            return;
        }
        if (recyclerView != null && "refresh".equals(loadDataTag)) {
            recyclerView.setRefreshing(true);
        }
        // State 4 is set only when refreshing an empty list, so existing rows stay visible during
        // a refresh.
        if ("refresh".equals(loadDataTag) && dataSource.getGuessList().isEmpty()) {
            noDataHeaderView.setState(4);
        }
        // Both branches use the same reason and tag, so share handles either URL the same way;
        // only the signed-out URL carries the current user id.
        if (null != userCallback && userCallback.isSignedIn()) {
            new NetRequest(Roles.ContentType.guess, this, 0, GUESSING_DATA_TAG, loadDataTag,
                    ApiUrls.getUserGuessKind19Url(LanguageHelper.instance.getLanguageForGuess(guessKind),
                            guessKind, pageSubType, requestPage)).post();
        } else {
            new NetRequest(Roles.ContentType.guess, this, 0, GUESSING_DATA_TAG, loadDataTag,
                    ApiUrls.getUserGuessRankByUserUrl(LanguageHelper.instance.getLanguageForGuess(guessKind),
                            guessKind, pageSubType, requestPage, userCallback.getCurrentUserId())).post();
        }
    }

    private void bindViews(View rootView) {
        progressDialog = rootView.findViewById(R.id.progress_dialog);
        // The recycler view's id comes from a different R class than the layout.
        recyclerView = (LRecyclerView) rootView.findViewById(com.deesport.R.id.afv);
    }


    @Override
    public void share(String isSuccess, String message, String data, int pageSizeCache, String reason, String loadDataTag) {
        if (!isPageAlive()) {
            return;
        }

        // The base class processes the reply first; if it marks the reply handled, the indicator
        // is completed as a success and the refresh event still goes out, but nothing is parsed.
        super.share(isSuccess, message, data, pageSizeCache, reason, loadDataTag);

        if (isAndResetHandled()) {
            if (GUESSING_DATA_TAG.equals(reason)) {
                finishLoading(0, true, true);
                postRefreshEvent(true, loadDataTag);
            }
            return;
        }

        if (GUESSING_DATA_TAG.equals(reason)) {
            if (ErrorCodes.isSuccessCode(isSuccess)) {
                // isAll comes from dataSource after parsing, so the footer shows the end of the
                // list once the last page has arrived.
                dataSource.parseGuessList(data, userCallback.isSignedIn(), guessKind, "refresh".equals(loadDataTag));
                finishLoading(0, dataSource.isAllLoaded(), true);
                //-----------------------  数据请求成功 start -----------------------
                if (!StringUtils.isBlank(pendingGuessId)) {//用户首次点击了某个竞猜item
                    if (LoginManager.getCurrentUser() != null) {//已登录 则认为用户是登录成功后直接进入对应的分析
                        MatchItem target = dataSource.findGuess(pendingGuessId);
                        // Cleared before use, so a pending guess is acted on at most once whether
                        // or not it is found.
                        pendingGuessId = "";
                        // The report opens only when the guess is in the loaded list, the callback
                        // exists, isSignedIn() returns false and needQb equals "1".
                        if (target != null && userCallback != null && !userCallback.isSignedIn()) {
                            String needQb = target.needQb;
                            if (needQb != null && needQb.equals("1")) {
                                if (reportListener != null) {
                                    reportListener.onReportDetail(
                                            guessKind, target.guid, target.isZD, target.isZJ, target.isDouble);
                                }
                            }
                        }
                    }
                }
            } else {
                // On failure the loaded rows stay and the pending guess is dropped, so a later
                // success does not open it.
                finishLoading(0, dataSource.isAllLoaded(), false);
                pendingGuessId = "";
            }
            // Posted for both outcomes; postRefreshEvent ignores load-more replies.
            postRefreshEvent(ErrorCodes.isSuccessCode(isSuccess), loadDataTag);
            //-----------------------  数据请求成功 end -----------------------------
        }
    }

    // 更新单条竞猜并刷新对应条目
    public void updateGuessItem(String guid, String userGuess) {
        if (dataSource != null && adapter != null) {
            // updateGuess returns the row position or -1; only a found row is redrawn.
            int position = dataSource.updateGuess(guid, userGuess);
            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
        }
    }

    public void clearData() {
        if (dataSource != null && recyclerView != null && lRecyclerAdapter != null) {
            // Both the data and the view's list are cleared so the two stay in step; nothing
            // happens before the view is set up.
            dataSource.reset();
            recyclerView.clearList(0);
        }
    }

    @Override
    public void refreshPage() {
        refreshWithAnimation(true);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }

    /**
     * Keys match those read in onCreate and written in onSaveInstanceState.
     */
    public void setArgs(int guessKind, int dataType, boolean refreshEnable) {
        Bundle args = new Bundle();
        args.putInt("guessKind", guessKind);
        args.putInt("KEY_PAGE_SUB_TYPE", dataType);
        args.putBoolean("REFRESH_ENABLE", refreshEnable);
        setArguments(args);
    }

    public boolean hasData() {
        return dataSource != null && dataSource.getGuessList().size() > 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each cast failure is rethrown with a message, so attaching to a host that lacks either
        // interface fails at once.
        try {
            userCallback = (MatchListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement UserPageUniteCallback");
        }
        try {
            reportListener = (ReportListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement IViewUserGuess");
        }
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_lrecyclerview_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onViewCreated, so events are only received while the view
        // and its list exist.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach to drop the reference to the host activity.
        userCallback = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Accepts only this class's simple name plus "tagBtnCheck"; event.event is taken as the
        // guid and the payload is cast to String.
        if ((UPGuessGuessingListFragment.class.getSimpleName() + "tagBtnCheck").equals(event.tag)) {
            updateGuessItem(event.event, (String) event.payload);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("guessKind", guessKind);
        outState.putInt("KEY_PAGE_SUB_TYPE", pageSubType);
        outState.putBoolean("REFRESH_ENABLE", refreshEnable);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupRecyclerView();
        // Registered after setupRecyclerView so an incoming event already finds dataSource and
        // adapter built.
        EventBus.getDefault().register(this);
    }

    @Override
    public void dispatchTag(Object obj, String tag, String tagName, View targetView) {
        // Taps on anything other than a MatchItem are ignored.
        if (obj != null && obj instanceof MatchItem) {
            MatchItem matchData = (MatchItem) obj;
            if ("tagItem".equals(tag)) {
                if (guessKind == KIND_TWO || guessKind == KIND_ONE) {
                    int status = -1;
                    // A guess with an empty result gets status 0, any other gets -1; that status
                    // is passed to the match object.
                    if (matchData.result.equals("")) {
                        long matchTimeMillis = DateUtil.parseMillis(matchData.matchTime, DateUtil.DEFAULT_FORMAT);
                        int timeSign = matchTimeMillis < 0L ? -1 : matchTimeMillis == 0L ? 0 : 1;
                        status = 0;
                    }
                    Zq_Match tmp_Zq_Match = new Zq_Match(matchData.matchId, "", status, matchData.matchTime, "", matchData.home, matchData.guest, matchData.hScore, matchData.gScore);
                    openZqGuess(tmp_Zq_Match, "");
                } else if (guessKind == KIND_THREE) {
                    int status = -1;
                    if (matchData.result.equals("")) {
                        long matchTimeMillis = DateUtil.parseMillis(matchData.matchTime, DateUtil.DEFAULT_FORMAT);
                        int timeSign = matchTimeMillis < 0L ? -1 : matchTimeMillis == 0L ? 0 : 1;
                        status = 0;
                    }
                    Lq_Match tmp_Lq_Match = new Lq_Match(matchData.matchId, matchData.home, matchData.guest, status, matchData.matchTime, matchData.hScore, matchData.gScore, "", "", false);
                    showLoginFenXi(tmp_Lq_Match, "");
                }
            } else if ("tagBtnCheck".equals(tag)) {
                // Logged out: the guid is saved for share to use after login, the login screen is
                // launched, and no report opens now.
                if (LoginManager.getCurrentUser() == null) {
                    pendingGuessId = matchData.guid;
                    loginLauncher.launch(new Intent(this.requireActivity(), LoginActivity.class));
                    return;
                }
                if (reportListener != null) {
                    reportListener.onReportDetail(guessKind, matchData.guid, matchData.isZD, matchData.isZJ, matchData.isDouble);
                }
            }
        }
    }

    public void finishLoading(int size, boolean isAll, boolean isSucess) {
        // Completes the header/footer state and redraws the whole wrapped list, not just changed
        // rows.
        recyclerView.refreshComplete(size, isAll, isSucess);
        lRecyclerAdapter.notifyDataSetChanged();
    }

    public void postRefreshEvent(boolean isSuccess, String loadDataTag) {
        // Only refreshes post; the payload is 0 on success and -1 on failure, and the tag lacks
        // the "tagBtnCheck" suffix, so onRefreshEvent here ignores it.
        if ("refresh".equals(loadDataTag)) {
            EventBus.getDefault().post(new RefreshEvent(UPGuessGuessingListFragment.class.getSimpleName(), "", isSuccess ? 0 : -1));
        }
    }

    public void refreshWithAnimation(boolean isNeedAnimate) {
        // Reloads page 1 in every case.
        refreshData();
    }

    public void onLazyReset() {
        // Delegates to the base class's lazy-load reset.
        resetLazyLoad();
    }
}
