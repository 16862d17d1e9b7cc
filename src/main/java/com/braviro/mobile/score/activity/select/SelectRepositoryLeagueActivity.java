/*
 * Shows a one-column list of leagues for one sport, either the leagues of a country or those
 * matching a search keyword, and opens the matching league or cup info screen when a row is
 * tapped. start packs the sport value and the optional country and keyword into the Intent.
 * onCreate reads them back, takes the league repository and filter from the application's
 * DataStore for that sport, and calls loadLeagues. loadLeagues chooses its mode by whether keyword
 * is null, sets the title, and either fills the table through showLeagues or shows the no-result
 * view.
 */
package com.braviro.mobile.score.activity.select;

import com.braviro.mobile.score.activity.repository.Lq_CupInfoActivity;
import com.braviro.mobile.score.activity.repository.Lq_LeagueInfoActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.Zq_CupInfoActivity;
import com.braviro.mobile.score.activity.repository.Zq_LeagueInfoActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.CompetitionType;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.base.Sport;
import com.braviro.mobile.score.data.DataStore;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.ScoreData;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import com.braviro.mobile.score.widget.CustomTopTitle;

import java.util.List;

import javax.annotation.Nullable;

/**
 * [资料库]选择资料库联赛
 */

public class SelectRepositoryLeagueActivity extends BaseActivity {

    CustomTopTitle topTitle;
    private static int numColumns = 1;
    private TableLayout leagueTable;
    private TextView[] leagueViews;
    Bundle bundle;
    TextView noResultView;
    /**
     * Assigned in onCreate before loadLeagues runs; loadLeagues calls it directly, so a null here
     * would throw NullPointerException.
     */
    LeagueManager leagueRepository;

    String countryId;
    String countryName;
    String keyword;
    /**
     * Used only in search mode, to narrow the repository's full league list by keyword.
     */
    ScoreData leagueFilter;

    /**
     * The filter and the repository both come from the DataStore that ScoreApplication returns
     * for pageClient, so this screen only works with that sport's data.
     */
    private ScoreData getLeagueFilter() {
        return getPageComponent(pageClient).getPrimary();
    }

    /**
     * pageClient goes under the extra key "2019112101". The other three extras may be null, and a
     * non-null keyword puts the new screen into search mode whatever the country.
     */
    public static void start(Context context, int pageClient, @Nullable String countryId, @Nullable String countryName, @Nullable String keyword) {
        Intent intent = new Intent(context, SelectRepositoryLeagueActivity.class);
        intent.putExtra("2019112101", pageClient);
        intent.putExtra("countryId", countryId);
        intent.putExtra("countryName", countryName);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    /**
     * Adds one TableRow per league, each holding a single TextView, so the table shows one league
     * per row. A null list returns without touching the table. leagueViews is reallocated to the
     * list's size on every call, and new rows are appended after any rows already present.
     */
    private void showLeagues(List<League> filterLeagueList, int numColumn) {
        if (filterLeagueList == null) {
            return;
        }
        int size = filterLeagueList.size();
        int count = size;
        leagueViews = new TextView[size];

        int i = 0;
        for (int j = 0; j <size; j++) {
            TableRow rowLeague = new TableRow(this);
            TableRow.LayoutParams rowLeagueParams = new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT,
                    TableRow.LayoutParams.WRAP_CONTENT, 1.0F);
            rowLeagueParams.width = 1;
            rowLeagueParams.setMargins(5, 5, 5, 5);
            leagueTable.setLayoutParams(rowLeagueParams);
            leagueViews[j] = new TextView(this);
            if (i >= count) {
                leagueViews[j].setLayoutParams(rowLeagueParams);
                rowLeague.addView(leagueViews[j]);
                leagueViews[j].setVisibility(View.INVISIBLE);
            } else {
                final League league = filterLeagueList.get(j);
                leagueViews[j].setText(league.getName());
                leagueViews[j].setLayoutParams(rowLeagueParams);

                CommonUtils.styleLeagueText(this, leagueViews[j]);
                leagueViews[j].setGravity(Gravity.CENTER_VERTICAL);
                // The 10dp left indent goes through dpToPx so it keeps the same physical size on
                // screens of any density.
                leagueViews[j].setPadding(NumberUtil.dpToPx(this, 10f), 0, 0, 0);
                rowLeague.addView( leagueViews[j]);

                // The row joins the table only after its TextView has its text, style and padding.
                leagueTable.addView(rowLeague);
                // 设置联赛点击事件
                setLeagueClickListener(leagueViews[j], league);
            }
        }
    }

    /**
     * 设置联赛点击事件
     *
     * @param league
     */
    private void setLeagueClickListener(final TextView lineButton, final League league) {

        lineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Only the football sport value leads to the Zq screens; any other pageClient
                // value leads to the Lq screens.
                if (pageClient == Sport.FootballSport.INSTANCE.getValue()) {
                    // Only a leagueKind equal to CompetitionType.LEAGUE opens the league screen;
                    // any other kind value opens the cup screen.
                    if (league.leagueKind == CompetitionType.LEAGUE.getValue()) {
                        intent.setClass(v.getContext(), Zq_LeagueInfoActivity.class);
                    } else {
                        intent.setClass(v.getContext(), Zq_CupInfoActivity.class);
                    }
                } else {
                    if (league.leagueKind == CompetitionType.LEAGUE.getValue()) {
                        intent.setClass(v.getContext(), Lq_LeagueInfoActivity.class);
                    } else {
                        intent.setClass(v.getContext(), Lq_CupInfoActivity.class);
                    }
                }
                Bundle bundle = new Bundle();
                // Only the league id travels in the Intent; nothing else about the league is
                // passed on.
                bundle.putString("leagueId", league.getLeagueId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
    private LeagueManager getLeagueRepository() {
        return getPageComponent(pageClient).getSecondary();
    }

    /**
     * Casts the Application to ScoreApplication, which throws ClassCastException under any other
     * Application class. The repository and the filter both come from this one DataStore, chosen
     * by pageClient.
     */
    private DataStore getPageComponent(int pageClient) {
        return ((ScoreApplication) getApplication()).getDataStore(pageClient);
    }

    /**
     * Without a keyword, lists the country's leagues under the country name plus a fixed title
     * suffix. With a keyword, filters every league in the repository and titles the page as search
     * results. A non-empty list is shown and the method returns early. A null or empty result in
     * either mode falls through, showing the no-result view and hiding the table.
     */
    private void loadLeagues() {
        if (keyword == null) {
            topTitle.setTitle(countryName + getResString(R.string.tvTitleSSZLK));
            List<League> leagues = leagueRepository.getLeaguesByCountry(countryId);
            if (leagues != null && leagues.size() > 0) {
                showLeagues(leagues, numColumns);
                noResultView.setVisibility(View.GONE);
                return;
            }
        } else {
            topTitle.setTitle(getResString(R.string.tvTitleSearchResult));
            List<League> leagues = leagueRepository.getLeagues();
            List<League> filteredLeagues = leagueFilter.filterLeagues(leagues, keyword);
            if (filteredLeagues != null && filteredLeagues.size() > 0) {
                showLeagues(filteredLeagues, numColumns);
                noResultView.setVisibility(View.GONE);
                return;
            }
        }
        noResultView.setVisibility(View.VISIBLE);
        leagueTable.setVisibility(View.GONE);
    }

    public void onRetry() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.repository_select_league);

        topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.top_title);
        leagueTable = (TableLayout) findViewById(R.id.selectLeague_tableLayout); //查询结果集
        leagueTable.setStretchAllColumns(true);

        noResultView = (TextView) findViewById(R.id.repository_search_no_result);

        // A missing extra reads back as null, so a launch without "keyword" runs in country mode.
        Intent intent = getIntent();
        countryId = intent.getStringExtra("countryId");
        countryName = intent.getStringExtra("countryName");
        keyword = intent.getStringExtra("keyword");

        // Both fields must be assigned before loadLeagues, which reads them without checks.
        leagueRepository = getLeagueRepository();
        leagueFilter = getLeagueFilter();
        loadLeagues();
    }
}
