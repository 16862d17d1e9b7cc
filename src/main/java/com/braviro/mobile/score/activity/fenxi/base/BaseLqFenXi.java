/*
 * Base activity for a basketball match analysis screen. It reads the match from the launching
 * intent, builds a page view model through a custom factory, and waits for the first header model
 * before building the tab pages that subclasses define in initLayout. Observers on the header view
 * model copy live status and scores into the shared match object and switch the header area
 * between a web header and the native header fragment. Listeners keep the tab layout and view
 * pager in step in both directions. On finish, the follow result, if one exists, is returned to
 * the caller.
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
import com.braviro.mobile.score.activity.guess.FenXiGuessLP;
import com.braviro.android.common.callback.PageLoadListener;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.rpd.ConfigManager;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ScoreUtils;
import com.braviro.mobile.score.common.ads.config.ActionCounter;
import com.braviro.mobile.score.common.ads.config.ReplaceLinksKt;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.fragment.fenxi.lq.ForWebViewFragment;
import com.braviro.mobile.score.fragment.fenxi.lq.HeaderFragment;
import com.braviro.mobile.score.fragment.fenxi.lq.TitleFragment;
import com.braviro.mobile.score.fragment.fenxi.lq.header2.HeaderPresenter;
import com.braviro.mobile.score.fragment.fenxi.lq.header2.HeaderViewModel;
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModel;
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModelChange;
import com.braviro.mobile.score.fragment.match.basketball.odds.BbOddsFragmentFactoryKt;
import com.braviro.mobile.score.rrod.LazyPagerUtils;
import com.braviro.mobile.score.utils.ScoreUpdateUtils;
import com.braviro.mobile.score.interfaces.MessageSourceImpl;
import com.braviro.mobile.score.match.api.SubscribeRepository;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.base.SimpleViewPagerOnChange;
import com.braviro.mobile.score.model.fenxi.FollowBack;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.prefs.DailyCounterKt;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;
import com.braviro.mobile.score.widget.viewpager.LazyPagerAdapter;
import com.braviro.mobile.score.widget.viewpager.LazyViewPager;
import com.braviro.webview.base.WebViewFragment;
import com.braviro.webview.bridge.JsMessage;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class BaseLqFenXi extends BaseActivity {

    /**
     * Shared match state: filled from the intent, then changed by matchChangeObserver and
     * fillMatchInfo, and read when building the flash URL, the web page URLs and the default tab.
     */
    protected Lq_Match match;
    protected boolean canFollow;
    /**
     * Stays null unless the intent carries show_tab; selectInitialTab then picks a default from
     * the match state.
     */
    protected NavTarget initialTab = null;
    protected String pageFrom = "";
    protected LazyPagerAdapter pagerAdapter;
    private FrameLayout webContainer;
    private BaseViewModel viewModel;
    protected LazyViewPager viewPager;
    protected CommonTabLayout tabLayout;
    public HeaderFragment.ViewModel headerViewModel;
    private WebViewFragment webViewFragment;

    /**
     * Copies the live status and full and half scores into match, so later reads such as the flash
     * URL and the default tab see current values rather than the intent's snapshot.
     */
    private final Observer<HeaderModelChange> matchChangeObserver = new Observer<HeaderModelChange>() {
        @Override
        public void onChanged(HeaderModelChange model) {
            match.matchState = model.getStatus();
            match.homeScore = model.getHomeScore();
            match.homeHalfScore = model.getHomeHalf();
            match.guestScore = model.getGuestScore();
            match.guestHalfScore = model.getGuestHalf();
        }
    };
    private final Observer<HeaderModel> headerModelObserver = this::onHeaderModelChanged;
    private HeaderFragment headerFragment;

    /**
     * Runs on the first header model. It unregisters itself first, so later header updates do not
     * build the pages a second time, and it fills team names after the pages exist.
     */
    private void onHeaderModelChanged(HeaderModel model) {
        removeHeaderObserver();
        initPages();
        fillMatchInfo(model);
    }

    /**
     * Names already present in the intent's match take precedence; the header model only fills
     * names that are null or empty.
     */
    private void fillMatchInfo(HeaderModel model) {
        if (TextUtils.isEmpty(match.homeTeam))
            match.homeTeam = model.getHomeTeam();
        if (TextUtils.isEmpty(match.guestTeam))
            match.guestTeam = model.getGuestTeam();
    }

    /**
     * An empty toGuessPage routes to LqNewFenXi, otherwise to FenXiGuessLP. Empty strings and null
     * match or tab are left out of the bundle, while canFollow is always written. The keys must
     * match the ones initViewModel reads.
     */
    public static Intent createIntent(Context context, String matchId, Lq_Match lq_match, String toGuessPage, String pageFrom, final NavTarget toTab, final boolean canFollow) {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(toGuessPage)) {
            intent.setClass(context, LqNewFenXi.class);
        } else {
            intent.setClass(context, FenXiGuessLP.class);
        }
        final Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(matchId)) {
            bundle.putString("matchid", matchId);
        }
        if (!TextUtils.isEmpty(pageFrom)) {
            bundle.putString("KEY_PAGE_FROM", pageFrom);
        }
        if (lq_match != null) {
            bundle.putParcelable("match", lq_match);
        }
        bundle.putBoolean("canFollow", canFollow);
        if (toTab != null) {
            bundle.putSerializable("show_tab", toTab);
        }
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!ReviewFeatures.isBlocked()) {
            DailyCounterKt.addLong("2021012503", awayTime);
        }
    }

    /**
     * Maps the pager position to its page key through pagerAdapter.keys, tells the header view
     * model which tab is active, and records a count event for that page.
     */
    private void selectPage(int position) {
        headerViewModel.selectTab(pagerAdapter.keys.get(position));

        LazyPagerUtils.onCountEvent(pagerAdapter, this, position);
    }

    private void setupTabLayout() {
        // Handles the tab-to-pager direction. The pager's own listener in initPages handles
        // pager-to-tab, so selecting either one moves both.
        tabLayout.setOnTabSelectListener(new SimpleOnTabSelectListener() {
            @Override
            public void onTabSelect(int position, String tabTag) {
                viewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * initLayout must fill pagerAdapter before setAdapter and the offscreen limit are applied;
     * otherwise the pager would show an empty adapter and the limit would be zero.
     */
    protected void initPages() {
        initLayout();
        viewPager.addOnPageChangeListener(new SimpleViewPagerOnChange() {

            @Override
            public void onPageSelected(int position) {
                selectPage(position);
                tabLayout.setCurrentTab(position);
            }

        });
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so with five pages all five stay alive once created
        // instead of being rebuilt on swipe.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        setupTabLayout();

        selectInitialTab();
    }

    private void removeHeaderObserver() {
        headerViewModel.observeHeaderModel().removeObserver(headerModelObserver);
    }

    // Reads the intent extras once and binds the page view model; false when no match id is available.
    private boolean initViewModel() {
        // Called from both onAttachFragment and onCreate, and fragments can attach before onCreate
        // reaches this call. The early return makes the later calls cheap and keeps a single view
        // model and a single set of observers.
        if (viewModel != null) {
            return true;
        }

        Intent intent = getIntent();
        match = intent.getParcelableExtra("match");
        // Without a parcelled match, a bare match is built from the matchid extra; if that is also
        // missing, the activity shows a toast and finishes.
        if (match == null) {
            String matchId = CommonUtils.getStringExtraSafe(intent, "matchid");
            if (TextUtils.isEmpty(matchId)) {
                showToast("缺少必要参数");
                finish();
                return false;
            }
            match = new Lq_Match(matchId);
        }
        Serializable extra = intent.getSerializableExtra("show_tab");
        if (extra != null) {
            initialTab = (NavTarget) extra;
        }
        pageFrom = CommonUtils.getStringExtraOrDefault(intent, "KEY_PAGE_FROM", "");
        canFollow = CommonUtils.getBoolExtra(intent, "canFollow", false);

        // A creator extra lets the caller choose the view model's match id and follow flag;
        // without one, the values just read from the intent are used.
        PageViewModelCreator creator = getIntent().getParcelableExtra("creator");
        if (creator == null) {
            creator = new PageViewModelCreator(match.matchId, canFollow);
        }

        ViewModelProvider.Factory factory = new CreatorFactory(getApplication(), creator);
        // The provider reuses an existing PageViewModelImpl for this activity, for example after
        // rotation; the factory runs only when none exists yet.
        viewModel = new ViewModelProvider(this, factory).get(PageViewModelImpl.class);
        headerViewModel = viewModel.getTitleViewModel().getHeaderViewModel();
        headerViewModel.observeFollowed().observe(this, showHeaderObserver);
        headerViewModel.observeHeaderModel().observe(this, headerModelObserver);
        headerViewModel.getHeader().observe(this, matchChangeObserver);

        return true;
    }

    // Switches the header area between the web header and the native header fragment.
    private final Observer<Boolean> showHeaderObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean aBoolean) {
            // True shows the web flash header; false or null goes to the native branch.
            if (aBoolean != null && aBoolean) {
                HeaderModel headerModel = headerViewModel.observeHeaderModel().getValue();
                // The flash URL needs both team names, so nothing changes until a header model has
                // arrived.
                if (headerModel == null) {
                    return;
                }

                String url = ApiUrls.getBasketFlashUrl(match.matchId, headerModel.getHomeTeam(), headerModel.getGuestTeam(), match.matchState);
                if (webViewFragment == null) {
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;
                    // The height keeps a fixed ratio to the screen width: a 1080 px screen gives
                    // 1080 / 3.62 = 298.3, truncated to 298 px.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, (int) (screenWidth / 3.62f));
                    webViewFragment = new WebViewFragment().setContainerParams(params).addHandler(webViewLoadListener);
                    webViewFragment.withUrl(url);
                    // When the page calls closeWindow, the follow state on the header view model
                    // is toggled.
                    webViewFragment.addJsHandler("closeWindow", new BridgeHandler() {
                        @Override
                        public void handler(String data, CallBackFunction function) {
                            headerViewModel.toggleFollow();
                        }
                    });
                    JsMessage message = new JsMessage("JavaCallJsFun_Ignore", "CustomData", null);
                    webViewFragment.callJsFunction(message);
                } else {
                    // A second true value reuses the existing fragment and only reloads it.
                    webViewFragment.reload();
                }

                // Logged-in users get the web header in fl_header; everyone else gets it in
                // fl_animate.
                if (ScoreApplication.loggedIn) {
                    addFragmentNoTag(R.id.fl_header, webViewFragment);
                } else {
                    addFragmentNoTag(R.id.fl_animate, webViewFragment);
                }
            } else {
                // For logged-in users the native header fragment goes back into fl_header;
                // otherwise the web fragment is removed from fl_animate.
                webContainer.setVisibility(View.GONE);
                if (ScoreApplication.loggedIn) {
                    addFragmentNoTag(R.id.fl_header, headerFragment);
                } else {
                    removeFragment(R.id.fl_animate, webViewFragment);
                }
            }
        }
    };

    private final PageLoadListener webViewLoadListener = new PageLoadListener() {
        @Override
        public void onLoadResult(boolean success, String msg) {
            // The web container becomes visible only after a successful load, and only for
            // logged-in users.
            if (success) {
                if (ScoreApplication.loggedIn)
                    webContainer.setVisibility(View.VISIBLE);
            }
        }
    };

    public void selectInitialTab() {
        // A match state of 0 opens the analysis tab by default; any other state opens the live
        // tab.
        if (initialTab == null) {
            initialTab = (match.matchState == 0) ? NavTarget.FenXiToLqAnalysis : NavTarget.FenXiToLqAirLive;
        }
        int tabIndex = LazyPagerUtils.getIndexByTag(pagerAdapter, initialTab);
        viewPager.setCurrentItem(tabIndex);
        // When the target index is 0, setCurrentItem(0) on a pager already at 0 raises no
        // onPageSelected. The header view model and tab strip are therefore updated by hand.
        if (viewPager.getCurrentItem() == 0) {
            selectPage(0);
            tabLayout.setCurrentTab(tabIndex);
        }
    }

    @Override
    public void onScoreList(List<ScoreUpdate> data) {
        super.onScoreList(data);
        // Picks the update for this match id out of the pushed list and applies it to the header
        // only when one is found.
        ScoreUpdate update = ScoreUpdateUtils.findScoreUpdate(data, 2, match.matchId);
        if (update != null)
            headerViewModel.applyScoreUpdate(null, update);
    }

    private void openTestPage() {
        Intent intent = new Intent(this, LqNewFenXi.class);
        intent.putExtra("creator", new PageViewModelCreator("123", true));
        startActivity(intent);
    }

    @Override
    public void finish() {
        // A result is set only when the view model exists. A finish from onCreate before
        // initViewModel succeeds leaves the default result unset.
        if (viewModel != null) {
            FollowBack followBack = viewModel.getTitleViewModel().getFollowBack();
            if (followBack == null) {
                setResult(RESULT_CANCELED);
            } else {
                Intent intent = new Intent();
                intent.putExtra("data", followBack);
                setResult(RESULT_OK, intent);
            }
        }
        super.finish();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // Fragments can be attached while the activity is being recreated, before onCreate has
        // bound the view model, so binding happens here as well. A false return means the activity
        // is already finishing.
        if (!initViewModel()) return;

        if (fragment instanceof TitleFragment) {
            ((TitleFragment) fragment).bindViewModel(viewModel.getTitleViewModel());
        } else if (fragment instanceof HeaderFragment) {
            headerFragment = (HeaderFragment) fragment;
            headerFragment.setViewModel(headerViewModel);
            // Observing again with the same observer and owner is accepted by LiveData without a
            // duplicate registration.
            headerViewModel.observeHeaderModel().observe(this, headerModelObserver);
        } else if (fragment instanceof ForWebViewFragment) {
            ((ForWebViewFragment) fragment).setViewModel(headerViewModel);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the review configuration disables this page, the activity finishes before any
        // intent parsing or layout.
        if (!ReviewFeatures.INSTANCE.isPageEnabled("/review/lq_fenxi")) {
            finish();
            return;
        }

        if (!initViewModel()) {
            finish();
            return;
        }
        setContentView(R.layout.newfenxi_lq);

        webContainer = findViewById(R.id.fl_forWebView);
        viewPager = findViewById(com.deesport.R.id.bdw);
        tabLayout = findViewById(com.deesport.R.id.alt);

        // The adapter starts empty; subclasses add pages to it in initLayout once the first header
        // model arrives.
        pagerAdapter = new LazyPagerAdapter(getSupportFragmentManager());

        if (ScoreUtils.shouldShowProTip()) {
            CommonUtils.showConfirmDialog(this, "开启“专业”可浏览更多的专业数据", (dialog, which) -> {
                dialog.dismiss();
                ActionCounter.INSTANCE.addFbRealData(1);
                ConfigManager.getInstance().runScoreTasks();
            });
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters all three header observers. removeHeaderObserver may already have run after
        // the first header model; removing an absent observer is harmless.
        headerViewModel.observeFollowed().removeObserver(showHeaderObserver);
        headerViewModel.getHeader().removeObserver(matchChangeObserver);
        removeHeaderObserver();
    }

    /**
     * Subclasses add their pages to pagerAdapter and configure tabLayout here; it is called once,
     * from initPages.
     */
    public abstract void initLayout();

    /**
     * Carries the match id and follow flag through an intent so the view model can be rebuilt from
     * them. writeToParcel and the Parcel constructor must read and write the fields in the same
     * order.
     */
    static class PageViewModelCreator implements ViewModelCreator, Parcelable {
        private final String matchId;
        private final boolean canFollow;

        public PageViewModelCreator(String matchId, boolean followType) {
            this.matchId = matchId;
            this.canFollow = followType;
        }

        @Override
        public ViewModel create(Application application) {
            return new PageViewModelImpl(application, this);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.matchId);
            // The boolean is stored as one byte, 1 or 0, and read back as any non-zero byte.
            dest.writeByte(this.canFollow ? (byte) 1 : (byte) 0);
        }

        protected PageViewModelCreator(Parcel in) {
            this.matchId = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Ignores the requested class and casts whatever the creator returns, so callers must request
     * the class the creator builds, here PageViewModelImpl.
     */
    static class CreatorFactory implements ViewModelProvider.Factory {
        private final Application application;
        private final ViewModelCreator creator;

        public CreatorFactory(Application application, ViewModelCreator creator) {
            this.application = application;
            this.creator = creator;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) creator.create(application);
        }
    }

    interface ViewModelCreator<T extends ViewModel> {
        T create(Application application);
    }

    static abstract class BaseViewModel extends AndroidViewModel implements TitleOwner {
        public BaseViewModel(@NonNull Application application) {
            super(application);
        }
    }

    /**
     * The one-argument constructor leaves titleViewModel null; only the creator constructor wires
     * the header and title models.
     */
    public static class PageViewModelImpl extends BaseViewModel {

        private TitleFragment.ViewModel titleViewModel;

        public PageViewModelImpl(@NonNull Application application) {
            super(application);
        }

        @NotNull
        @Override
        public TitleFragment.ViewModel getTitleViewModel() {
            return titleViewModel;
        }

        public PageViewModelImpl(@NonNull Application application, PageViewModelCreator creator) {
            super(application);

            // Builds the chain header view model, then presenter, then title view model. The
            // activity reaches the header view model only through getTitleViewModel.
            HeaderFragment.ViewModelImpl headerViewModel = new HeaderFragment.ViewModelImpl(application, new HeaderViewModel(creator.matchId, creator.canFollow));
            HeaderPresenter presenter = new HeaderPresenter(headerViewModel, new SubscribeRepository(), new MessageSourceImpl());
            this.titleViewModel = new TitleFragment.ViewModelImpl(application, presenter);
        }
    }

    interface TitleOwner {
        TitleFragment.ViewModel getTitleViewModel();
    }

    /**
     * The odds pages: the review replacement links when the config gives any, otherwise the
     * basketball odds page (handicap / 1x2 / totals), opened as FenXiToLqOdds.
     */
    protected void addOddsPage() {
        // Configured replacement links take the place of the native odds page; with no links, one
        // odds page tagged FenXiToLqOdds is added.
        if (getReviewLinks().isEmpty()) {
            pagerAdapter.addPage(getString(R.string.tabOdds), BbOddsFragmentFactoryKt.newInstance(match),
                    NavTarget.FenXiToLqOdds.toString());
        } else {
            addLinkPages();
        }
    }

    /**
     * Adds one web page per link, in config order; links with an empty URL are skipped in
     * addWebPage.
     */
    protected void addLinkPages() {
        for (FunctionVersionConfig.ReplaceLinks replaceLinks : getReviewLinks()) {
            addWebPage(replaceLinks.getUrlString(), replaceLinks.getName());
        }
    }

    protected List<FunctionVersionConfig.ReplaceLinks> getReviewLinks() {
        // Looks up the replacement links under a fixed key in the current function config held by
        // the application.
        return ReplaceLinksKt.findLinks(ScoreApplication.functionVersionConfig, "/review/odds/lq_fenxi/tab");
    }

    private void addWebPage(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Fills the placeholders: with matchId 42 and langType 1, a URL ending
        // odds/${matchID}?lang=${language} becomes odds/42?lang=1.
        String realUrl = url.replace("${matchID}", match.matchId)
                .replace("${language}", String.valueOf(ScoreApplication.langType));

        WebViewFragment reviewFragment = WebViewFragment.newInstance(realUrl, false);
        // The page tag is the URL path with every non-alphanumeric character replaced.
        String tag = URI.create(realUrl).getPath().replaceAll("[^a-zA-Z0-9]", "_");
        // For example, the path /odds/42 gives the tag _odds_42.
        pagerAdapter.addPage(title, reviewFragment, tag);
    }

    private void initExtraViewModel() {
        // Builds the page view model from the creator extra through the same factory; the provider
        // returns the existing instance if one is already held for this activity.
        PageViewModelCreator creator = getIntent().getParcelableExtra("creator");
        ViewModelProvider.Factory factory = new CreatorFactory(getApplication(), creator);
        BaseViewModel viewModel = new ViewModelProvider(this, factory).get(PageViewModelImpl.class);
    }
}
