/*
 * Hosts the football match analysis screen. It reads a match, flags and an optional start tab from
 * the launch extras, then builds a retained view-model chain that ends in the header model.
 * Fragments are wired to that chain as they attach, which can happen before onCreate reaches its
 * own argument check, so argument parsing is guarded to run once. The first header state removes
 * its own observer and builds the pager through the subclass's setupContent. A header toggle swaps
 * a flash web view in or out, and finish returns any follow result to the caller.
 */
package com.braviro.mobile.score.activity.fenxi.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.SimpleOnTabSelectListener;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.braviro.mobile.score.activity.guess.FenXiGuessYP;
import com.braviro.mobile.score.activity.guess.FenXiGuess_GP;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.ScoreUtils;
import com.braviro.mobile.score.common.ads.config.ActionCounter;
import com.braviro.mobile.score.common.ads.config.ReplaceLinksKt;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.fragment.fenxi.zq.ForWebViewFragment;
import com.braviro.mobile.score.fragment.fenxi.zq.HeaderFragment;
import com.braviro.mobile.score.fragment.fenxi.zq.TitleFragment;
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderInfo;
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderModel;
import com.braviro.mobile.score.fragment.match.football.odds.FbOddsFragmentFactoryKt;
import com.braviro.mobile.score.fragment.fenxi.zq.viewmodel.FootballAnalysisViewModel;
import com.braviro.mobile.score.fragment.fenxi.zq.viewmodel.ZqFollowViewModel;
import com.braviro.mobile.score.match.api.SubscribeRepository;
import com.braviro.mobile.score.interfaces.MessageSourceImpl;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.SimpleViewPagerOnChange;
import com.braviro.mobile.score.model.fenxi.FollowBack;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.prefs.DailyCounterKt;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;
import com.braviro.mobile.score.rrod.LazyPagerUtils;
import com.braviro.mobile.score.utils.ScoreUpdateUtils;
import com.braviro.mobile.score.widget.viewpager.LazyPagerAdapter;
import com.braviro.mobile.score.widget.viewpager.LazyViewPager;
import com.braviro.android.common.callback.PageLoadListener;
import com.braviro.webview.base.WebViewFragment;
import com.braviro.webview.bridge.JsMessage;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses fill the pager through setupContent; everything else, from argument parsing to tab
 * selection, is driven from here.
 */
public abstract class BaseZqFenXi extends BaseActivity {
    protected CommonTabLayout tabLayout;
    protected Zq_Match match;
    protected boolean canFollow;
    private FrameLayout webViewContainer;
    protected LazyViewPager viewPager;
    protected LazyPagerAdapter pagerAdapter;
    protected HeaderFragment.ViewModel headerViewModel;
    /**
     * Stays null until the show_tab extra supplies it or selectInitialTab picks a default from the
     * match's liveType.
     */
    protected NavTarget initialTab = null;
    protected String pageFrom = "";
    private HeaderFragment headerFragment;
    /**
     * Non-null only after initArguments has succeeded, so it doubles as the parsed-once marker and
     * guards finish.
     */
    private BaseViewModel pageViewModel;
    /**
     * Created lazily on the first true toggle and reused afterwards, so later toggles only reload
     * it.
     */
    private WebViewFragment webViewFragment;

    /**
     * Only non-empty strings and a non-null match or tab are put in the bundle; canFollow is
     * always written, so readers fall back to defaults for anything absent.
     */
    public static Intent createIntent(Context context, String matchId, Zq_Match match, String toGuessPage, String pageFrom, NavTarget initialTab, boolean canFollow) {
        Intent intent = new Intent();
        // An empty or null toGuessPage opens ZqNewFenXi, "2" opens FenXiGuess_GP, and any other
        // value opens FenXiGuessYP.
        if (TextUtils.isEmpty(toGuessPage)) {
            intent.setClass(context, ZqNewFenXi.class);
        } else if (toGuessPage.equals("2")) {
            intent.setClass(context, FenXiGuess_GP.class);
        } else {
            intent.setClass(context, FenXiGuessYP.class);
        }
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(matchId)) {
            bundle.putString("matchid", matchId);
        }
        if (!TextUtils.isEmpty(pageFrom)) {
            bundle.putString("KEY_PAGE_FROM", pageFrom);
        }
        if (match != null) {
            bundle.putParcelable("match", match);
        }
        bundle.putBoolean("canFollow", canFollow);
        if (initialTab != null) {
            bundle.putSerializable("show_tab", initialTab);
        }
        intent.putExtras(bundle);
        return intent;
    }

    private void createViewModel() {
        PageViewModelCreator creatorFromExtras = getIntent().getParcelableExtra("creator");
        ViewModelFactory factory = new ViewModelFactory(getApplication(), creatorFromExtras);
        BaseViewModel pageViewModel = new ViewModelProvider(this, factory).get(PageViewModelImpl.class);
    }

    /**
     * Runs from onHeaderReady, after the header model has produced its first state, so pages are
     * built from a loaded header.
     */
    private void setupPager() {
        setupContent();

        // The pager listener moves the tab strip and the tab listener moves the pager, keeping the
        // two in step whichever one the user touches.
        viewPager.addOnPageChangeListener(new SimpleViewPagerOnChange() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
                tabLayout.setCurrentTab(position);
            }
        });

        viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every page alive once created, so switching
        // tabs does not recreate fragments.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        setupTabLayout();
        selectInitialTab();
    }

    private void setupTabLayout() {
        tabLayout.setOnTabSelectListener(new SimpleOnTabSelectListener() {
            @Override
            public void onTabSelect(int position, String tabTag) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Placeholders are filled from the current match and language, e.g. ".../a/${matchID}/b.html"
     * with matchId "123" becomes ".../a/123/b.html". An empty link adds no tab.
     */
    private void addLinkTab(String link, String tabName) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        String url = link.replace("${matchID}", match.matchId)
                .replace("${language}", String.valueOf(ScoreApplication.langType));
        WebViewFragment fragment = WebViewFragment.newInstance(url, false);
        // The page key is the URL path with every non-alphanumeric character turned into "_", so
        // "/a/123/b.html" gives "_a_123_b_html". URI.create throws IllegalArgumentException on a
        // malformed URL.
        String id = URI.create(url).getPath().replaceAll("[^a-zA-Z0-9]", "_");
        pagerAdapter.addPage(tabName, fragment, id);
    }

    private void onHeaderReady(HeaderInfo headerInfo) {
        // The observer is removed before the pager is built, so later header updates do not add
        // the pages a second time.
        removeHeaderObserver();
        setupPager();
    }

    private void selectPage(int position) {
        // pagerAdapter.keys is indexed by pager position, so the header is told which tab key is
        // now showing.
        headerViewModel.selectTab(pagerAdapter.keys.get(position));
        LazyPagerUtils.onCountEvent(pagerAdapter, this, position);
    }

    private void restartWithCreator() {
        Intent intent = new Intent(this, ZqNewFenXi.class);
        intent.putExtra("creator", new PageViewModelCreator("123", true));
        startActivity(intent);
    }

    private void removeHeaderObserver() {
        headerViewModel.getViewState().removeObserver(headerInfoObserver);
    }

    /**
     * Held in a field so the same instance can be passed to removeObserver later.
     */
    private final Observer<HeaderInfo> headerInfoObserver = this::onHeaderReady;

    /**
     * Reacts to the header's toggle. True shows the flash web view, creating it on the first call
     * and reloading it afterwards. False or null hides the container and restores the header or
     * removes the web view.
     */
    private final Observer<Boolean> webViewObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean it) {
            if (it != null && it) {
                String url = ApiUrls.getFlashUrl(match.matchId, match.homeName, match.awayName, match.liveType);
                if (webViewFragment == null) {
                    int width = getResources().getDisplayMetrics().widthPixels;
                    // The height is 0.619 of the screen width, e.g. a width of 1080 px gives (int)
                    // 668.52 = 668 px.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, (int) (width * 0.619f));
                    webViewFragment = new WebViewFragment()
                            .setContainerParams(params)
                            .addHandler(pageLoadListener);
                    webViewFragment.withUrl(url);
                    // When the page calls closeWindow, the header data is reloaded rather than the
                    // fragment being closed here.
                    webViewFragment.addJsHandler("closeWindow", new BridgeHandler() {
                        @Override
                        public void handler(String data, CallBackFunction function) {
                            headerViewModel.loadData();
                        }
                    });
                    webViewFragment.callJsFunction(new JsMessage("JavaCallJsFun_Ignore", "CustomData", null));
                } else {
                    webViewFragment.reload();
                }
                // Logged-in users get the web view in the header slot, while others get it in the
                // animation slot.
                if (ScoreApplication.loggedIn) {
                    addFragmentNoTag(R.id.fl_header, webViewFragment);
                } else {
                    addFragmentNoTag(R.id.fl_animate, webViewFragment);
                }
            } else {
                webViewContainer.setVisibility(View.GONE);
                if (ScoreApplication.loggedIn) {
                    addFragmentNoTag(R.id.fl_header, headerFragment);
                } else {
                    removeFragment(R.id.fl_animate, webViewFragment);
                }
            }
        }
    };

    /**
     * Registered on the same view state as headerInfoObserver, but earlier in onAttachFragment, so
     * it copies header values into match before onHeaderReady reads match.liveType.
     */
    private final Observer<HeaderInfo> modelChangeObserver = this::applyModelChange;

    /**
     * Keeps match in step with the latest header so later reads, such as the flash URL built in
     * webViewObserver, use current names and live state.
     */
    private void applyModelChange(HeaderInfo model) {
        match.matchTime = model.getMatchTime();
        match.homeName = model.getHomeTeam();
        match.awayName = model.getGuestTeam();
        match.homeRank = model.getHomeRank();
        match.liveType = model.getStatus();
        match.status = model.getStatus();
        match.guestRank = model.getGuestRank();
        match.weather = model.getWeather();
        match.hasVideo = model.getHasHDLive();
    }

    /**
     * The web view container becomes visible only after a successful page load for a logged-in
     * user; a failed load leaves it as it was.
     */
    private final PageLoadListener pageLoadListener = new PageLoadListener() {
        @Override
        public void onLoadResult(boolean success, String url) {
            if (success && ScoreApplication.loggedIn) {
                webViewContainer.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Can run first from onAttachFragment and again from onCreate; the early return makes the
     * second call a no-op. A false return means the activity has already been finished.
     */
    private boolean initArguments() {
        if (pageViewModel != null) {
            return true;
        }
        Intent intent = getIntent();
        match = intent.getParcelableExtra("match");
        // Without a parcelled match, only a matchid extra is needed, and a bare Zq_Match is built
        // from it; with neither, a toast is shown and the screen closes.
        if (match == null) {
            String matchId = CommonUtils.getStringExtraSafe(intent, "matchid");
            if (TextUtils.isEmpty(matchId)) {
                showToast("缺少必要参数");
                finish();
                return false;
            } else {
                match = new Zq_Match(matchId);
            }
        }
        Serializable tab = intent.getSerializableExtra("show_tab");
        if (tab != null) {
            initialTab = (NavTarget) tab;
        }
        pageFrom = CommonUtils.getStringExtraOrDefault(intent, "KEY_PAGE_FROM", "");

        canFollow = CommonUtils.getBoolExtra(intent, "canFollow", false);

        // A creator passed in the extras takes precedence over one built from the parsed match id
        // and canFollow.
        PageViewModelCreator creator = getIntent().getParcelableExtra("creator");
        if (creator == null) {
            creator = new PageViewModelCreator(match.matchId, canFollow);
        }

        ViewModelFactory factory = new ViewModelFactory(getApplication(), creator);
        // ViewModelProvider keeps the instance across configuration changes, so the factory runs
        // only on first creation and later calls return the same chain.
        pageViewModel = new ViewModelProvider(this, factory).get(PageViewModelImpl.class);
        headerViewModel = pageViewModel.getTitleViewModel().getHeaderModel();

        return true;
    }

    /**
     * Must run after setupContent has filled pagerAdapter, because the tab index is looked up from
     * its pages.
     */
    private void selectInitialTab() {
        if (initialTab == null) {
            // With no requested tab, a match whose liveType is 0 opens on the analysis tab and any
            // other value opens on the live tab.
            initialTab = match.liveType == 0 ? NavTarget.FenXiToZqAnalysis : NavTarget.FenXiToZqAirLive;
        }
        int initialIndex = LazyPagerUtils.getIndexByTag(pagerAdapter, initialTab);
        viewPager.setCurrentItem(initialIndex);
        // When the pager ends up on position 0, no page-change callback is relied on, so the
        // header tab and tab strip are synced here by hand.
        if (viewPager.getCurrentItem() == 0) {
            selectPage(0);
            tabLayout.setCurrentTab(initialIndex);
        }
    }

    /**
     * Implementations add pages to pagerAdapter; it is called before the adapter is attached, so
     * pages added later are not reflected in the offscreen limit.
     */
    public abstract void setupContent();

    protected void addOddsPage() {
        // The page key is the enum name of FenXiToZqOdds, which lets getIndexByTag find it as a
        // start tab.
        pagerAdapter.addPage(getString(R.string.tabOdds), FbOddsFragmentFactoryKt.newInstance(match),
                NavTarget.FenXiToZqOdds.toString());
    }

    /**
     * One tab is added per configured replacement link, in configuration order; entries with an
     * empty URL are skipped by addLinkTab.
     */
    protected void addReplaceLinkTabs() {
        for (FunctionVersionConfig.ReplaceLinks links : getReplaceLinks()) {
            addLinkTab(links.getUrlString(), links.getName());
        }
    }

    protected List<FunctionVersionConfig.ReplaceLinks> getReplaceLinks() {
        return ReplaceLinksKt.findLinks(ScoreApplication.functionVersionConfig,
                                        "/review/odds/zq_fenxi/tab");
    }

    @Override
    public void finish() {
        // No result is set when arguments never parsed; otherwise RESULT_OK carries the follow
        // result under "data", and RESULT_CANCELED is used when there is none.
        if (pageViewModel != null) {
            FollowBack followBack = pageViewModel.getTitleViewModel().getFollowBack();
            if (followBack == null) {
                setResult(RESULT_CANCELED);
            } else {
                Intent pageResult = new Intent();
                pageResult.putExtra("data", followBack);
                setResult(RESULT_OK, pageResult);
            }
        }
        super.finish();
    }

    @Override
    public void onScoreList(List<ScoreUpdate> list) {
        super.onScoreList(list);
        // If this match is found in the pushed batch, the header is patched from that update;
        // otherwise it reloads its data.
        ScoreUpdate scoreUpdate = ScoreUpdateUtils.findScoreUpdate(
                list, 1, match.matchId);
        if (scoreUpdate != null) {
            headerViewModel.updateHeader(null, scoreUpdate);
        } else {
            headerViewModel.loadData();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Fragments can attach during super.onCreate or setContentView, before onCreate parses
        // arguments, so parsing is triggered here. If it fails, no fragment is wired.
        if (!initArguments()) {
            return;
        }
        if (fragment instanceof TitleFragment) {
            ((TitleFragment) fragment).setViewModel(pageViewModel.getTitleViewModel());
        } else if (fragment instanceof HeaderFragment) {
            headerFragment = (HeaderFragment) fragment;
            headerFragment.setViewModel(headerViewModel);

            // The header fragment's view model drives three things: the web view toggle, copying
            // state into match, and the one-time pager build.
            headerViewModel.getToggled().observe(this, webViewObserver);
            headerViewModel.getViewState().observe(this, modelChangeObserver);
            headerViewModel.getViewState().observe(this, headerInfoObserver);

        } else if (fragment instanceof ForWebViewFragment) {
            ((ForWebViewFragment) fragment)
                    .setViewModel(headerViewModel);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the review feature switch disables this page, the screen closes before any layout
        // or argument work.
        if (!ReviewFeatures.INSTANCE.isPageEnabled("/review/zq_fenxi")) {
            finish();
            return;
        }
        // initArguments may already have run from onAttachFragment; a false return means required
        // arguments are missing.
        if (!initArguments()) {
            finish();
            return;
        }
        setContentView(R.layout.newfenxi_zq);
        webViewContainer = findViewById(R.id.fl_forWebView);
        viewPager = findViewById(com.deesport.R.id.bdw);
        tabLayout = findViewById(com.deesport.R.id.alt);
        // The adapter exists before any header state arrives, since setupContent writes into it
        // from onHeaderReady.
        pagerAdapter = new LazyPagerAdapter(getSupportFragmentManager());

        if (ScoreUtils.shouldShowProTip()) {
            // Confirming records the action count and runs the score tasks; the dialog is only
            // shown when shouldShowProTip allows it.
            CommonUtils.showConfirmDialog(this, "开启“专业”可浏览更多的专业数据", (dialog, which) -> {
                        dialog.dismiss();
                        ActionCounter.INSTANCE.addFbRealData(1);

                        ConfigManager.getInstance().runScoreTasks();
                    }
            );
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaches all three header observers, and removeHeaderObserver is harmless if the
        // one-shot observer has already removed itself.
        headerViewModel.getToggled().removeObserver(webViewObserver);
        headerViewModel.getViewState().removeObserver(modelChangeObserver);
        removeHeaderObserver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In review mode, nothing is added to the daily counter.
        if (ReviewFeatures.isReviewMode()) {
            return;
        }
        DailyCounterKt.addLong("2021012503", awayTime);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // headerViewModel is null when argument parsing failed, so header data is refreshed only
        // for a fully set-up screen.
        if (headerViewModel != null) {
            headerViewModel.loadData();
        }
    }

    interface TitleViewModelProvider {
        TitleFragment.ViewModel getTitleViewModel();
    }

    /**
     * Lets the activity reach the title model without knowing the concrete page model type.
     */
    abstract static class BaseViewModel extends AndroidViewModel implements TitleViewModelProvider {
        public BaseViewModel(@NonNull Application application) {
            super(application);
        }
    }

    public static class PageViewModelImpl extends BaseViewModel {
        private TitleFragment.ViewModel titleViewModel;

        public PageViewModelImpl(@NonNull Application application) {
            super(application);
        }

        @Override
        @NotNull
        public TitleFragment.ViewModel getTitleViewModel() {
            return titleViewModel;
        }

        /**
         * Builds the chain inside out: analysis data feeds the header model, the header model
         * feeds the follow model, and the follow model feeds the title model that is returned by
         * getTitleViewModel.
         */
        public PageViewModelImpl(@NonNull Application application, PageViewModelCreator creator) {
            super(application);
            FootballAnalysisViewModel footballAnalysisViewModel = new FootballAnalysisViewModel(
                    creator.matchId, creator.canFollow);
            HeaderFragment.ViewModelImpl headerViewModel = new HeaderFragment.ViewModelImpl(application, footballAnalysisViewModel);
            ZqFollowViewModel followViewModel = new ZqFollowViewModel(
                    headerViewModel, new SubscribeRepository(), new MessageSourceImpl());
            titleViewModel = new TitleFragment.ViewModelImpl(application, followViewModel);
        }
    }

    interface ViewModelCreator<T extends ViewModel> {
        T create(Application application);
    }

    /**
     * Carries only the match id and canFollow, so it can travel in an Intent and rebuild the page
     * model on the other side.
     */
    static class PageViewModelCreator implements ViewModelCreator, Parcelable {
        private final String matchId;
        private final boolean canFollow;

        public PageViewModelCreator(String matchId, boolean canFollow) {
            this.matchId = matchId;
            this.canFollow = canFollow;
        }

        @Override
        public ViewModel create(Application application) {
            return new PageViewModelImpl(application, this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads fields back in this order, string then byte; both sides
            // must change together.
            dest.writeString(this.matchId);
            dest.writeByte(this.canFollow ? (byte) 1 : (byte) 0);
        }

        protected PageViewModelCreator(Parcel in) {
            this.matchId = in.readString();
            // Any non-zero byte reads back as true.
            this.canFollow = in.readByte() != 0;
        }

        public static final Parcelable.Creator<PageViewModelCreator> CREATOR = new Parcelable.Creator<PageViewModelCreator>() {
            @Override
            public PageViewModelCreator createFromParcel(Parcel source) {
                return new PageViewModelCreator(source);
            }

            @Override
            public PageViewModelCreator[] newArray(int size) {
                return new PageViewModelCreator[size];
            }
        };
    }

    /**
     * The requested class is ignored and the creator's model is always returned, so the unchecked
     * cast holds only when get is called with PageViewModelImpl.class, as this class does.
     */
    static class ViewModelFactory implements ViewModelProvider.Factory {
        private final Application application;
        private final BaseZqFenXi.ViewModelCreator creator;

        public ViewModelFactory(Application application, BaseZqFenXi.ViewModelCreator creator) {
            this.application = application;
            this.creator = creator;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) creator.create(application);
        }
    }
}
