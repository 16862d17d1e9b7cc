/*
 * Shows a review list of matches for one client type, chosen by the inherited pageClient: when it
 * is 2 the Lq adapter and Lq store calls are used, otherwise the Zq ones. onCreate takes the
 * MatchListStore and MatchManager for that pageClient from ScoreApplication, loads the month
 * labels and, if there are any, selects the first month; that loads the month's day labels and
 * then the matches for that month and day. Month and day dialogs, league and handicap picker
 * results, the select-all and clear buttons, the delete confirmation and row callbacks from the
 * adapters each re-query or change the store's displayed list. Each of them then either redraws
 * the adapter or switches between the list and the no-data view. selectedMonthIndex and
 * selectedDayIndex are the shared state that every date reload reads.
 */
package com.braviro.mobile.score.activity.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.activity.select.SelectPanKouActivity;
import com.braviro.mobile.score.adapter.main.LqRealtimeMatchListAdapter;
import com.braviro.mobile.score.adapter.main.ZqRealtimeMatchListAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.rrorg.MatchListStore;
import com.braviro.mobile.score.extension.view.RVExtKt;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import java.util.ArrayList;
import java.util.List;

public class BackViewActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener,
        FollowListener, View.OnClickListener {

    /**
     * Obtained in onCreate from ScoreApplication for the current pageClient; every load, filter
     * and delete below goes through it.
     */
    MatchListStore matchRepository;

    RecyclerView recyclerView;

    // Views
    Button btnDelete, btnSelectLeague, btnSelectAll, btnDeselectAll,
            btnSelectPankou;
    /**
     * Only one of these two adapters is created, by setupAdapter, depending on pageClient; the
     * other stays null, so each use sits behind the same pageClient test.
     */
    ZqRealtimeMatchListAdapter zqAdapter;
    LqRealtimeMatchListAdapter lqAdapter;
    LinearLayout lineDate;
    TextView tvNoData, tvHeader, tvDay;
    TextView btnDate;
    /**
     * Indexes into monthList and dayList. selectMonth resets the day index to 0 whenever the month
     * changes, so the day index always points into the current dayList.
     */
    int selectedMonthIndex = 0, selectedDayIndex = 0;

    MatchManager matchFilter;

    /**
     * onActivityResult uses these to tell league-picker results from handicap-picker results.
     */
    int requestCodeLeague = 1002, requestCodePanKou = 1003;
    /**
     * Replaced in onCreate by the store's month labels; dayList is replaced on each month change
     * with the day labels for that month.
     */
    List<String> monthList = new ArrayList<>();
    List<String> dayList = new ArrayList<>();

    /**
     * Makes a month current: resets the day to the first entry, fetches that month's day labels
     * from the store and reloads matches. It reads index 0 of the new dayList, so it expects each
     * month label to have at least one day.
     */
    private void selectMonth(int selectMonth) {
        selectedMonthIndex = selectMonth;
        selectedDayIndex = 0;
        btnDate.setText(monthList.get(selectMonth));
        dayList = matchRepository.getDayLabels(monthList.get(selectedMonthIndex));
        tvDay.setText(dayList.get(selectedDayIndex));
        loadMatches();
    }

    /**
     * Uses recyclerView, so it has to run after findViews.
     */
    private void setupAdapter() {
        if (pageClient == 2) {
            lqAdapter = new LqRealtimeMatchListAdapter(this);
            recyclerView.setAdapter(lqAdapter);
        } else {
            zqAdapter = new ZqRealtimeMatchListAdapter(true, this, null);
            recyclerView.setAdapter(zqAdapter);
        }
    }

    /**
     * The argument decides whether the date bar stays visible. onCreate passes false when there
     * are no months at all, so there is nothing to pick; empty results for a chosen date pass true
     * so another date can still be picked.
     */
    private void showNoData(boolean bShowDateLine) {
        tvNoData.setText(getResString(R.string.tvNoData));
        tvNoData.setVisibility(View.VISIBLE);
        if (bShowDateLine)
            lineDate.setVisibility(View.VISIBLE);
        else
            lineDate.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void setupClickListeners() {
        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> timeAxis = matchRepository.getMonthLabels();
                // Lists with fewer than 7 entries pass a max height of 0 instead of the measured
                // dropdown height; for example 5 months gives 0, while 12 months gives
                // ViewMetrics.getDropdownHeight.
                int minDropdownHeight = timeAxis.size() < 7 ? 0 : ViewMetrics.getDropdownHeight(BackViewActivity.this);
                // The "ym" tag makes onItemSelected pass the chosen position to selectMonth; the
                // current month index is preselected.
                new SimpleDialogBuilder(BackViewActivity.this)
                        .setMaxHeight(minDropdownHeight)
                        .setTag("ym")
                        .setSingleChoiceAdapter(new ArrayAdapter<>(BackViewActivity.this, R.layout.index_dropdown_item, timeAxis), selectedMonthIndex, BackViewActivity.this)
                        .setTitle("选择年月").create().show();
            }
        });

        tvDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same height rule as the month dialog, applied to the current month's day labels.
                int min = dayList.size() < 7 ? 0 : ViewMetrics.getDropdownHeight(BackViewActivity.this);
                // The "day" tag makes onItemSelected store the position as the day index and
                // reload.
                new SimpleDialogBuilder(BackViewActivity.this)
                        .setMaxHeight(min)
                        .setTag("day")
                        .setSingleChoiceAdapter(new ArrayAdapter<>(BackViewActivity.this, R.layout.index_dropdown_item, dayList), selectedDayIndex, BackViewActivity.this)
                        .setTitle("选择日期").create().show();
            }
        });
    }

    /**
     * Rebuilds the displayed list for the selected month and day. The steps run in order: load
     * that date's matches, pass matchFilter to the remove-followed call, give the resulting
     * matches to the league store, then build and apply the filters and read the displayed list.
     * The adapter gets the new list only when it is non-empty; otherwise the no-data view hides
     * the recycler and keeps the date bar visible.
     */
    private void loadMatches() {
        String currentSelectedMonth = monthList.get(selectedMonthIndex);
        String currentSelectedDay = dayList.get(selectedDayIndex);
        if (pageClient == 2) {
            matchRepository.loadLqByDate(currentSelectedMonth, currentSelectedDay);
            matchRepository.removeFollowedLq(matchFilter);
            matchRepository.getLeagueStore().loadBasketballMatches(matchRepository.getLqMatches());
            matchRepository.buildLqDates(); matchRepository.filterLqByDate();
            List<Lq_Match> lqList = matchRepository.getLqDisplayed();
            if (lqList.size() > 0) {
                lqAdapter.setDataListPointer(lqList);
                showList();
            } else {
                showNoData(true);
            }
        } else {
            // Unlike the Lq path, the Zq path also builds handicaps from the loaded matches and
            // refreshes selected league ids and handicaps before the combined league-and-handicap
            // filter runs.
            matchRepository.loadZqByDate(currentSelectedMonth, currentSelectedDay);
            matchRepository.removeFollowedZq(matchFilter);
            matchRepository.buildPankouFromZq();
            matchRepository.refreshSelectedLeagueIds(); matchRepository.refreshHandicaps();
            matchRepository.getLeagueStore().loadFootballMatches(matchRepository.getZqSnapshot());
            matchRepository.filterZqByLeagueAndHandicap();
            List<Zq_Match> zqList = matchRepository.getZqShown();
            if (zqList.size() > 0) {
                zqAdapter.setDataListPointer(zqList);
                showList();
            } else {
                showNoData(true);
            }
        }
    }

    /**
     * Binds views and routes every button to this activity's onClick. The handicap button is shown
     * only when pageClient is 1, and is hidden either way when ReviewFeatures.Flags is disabled;
     * its click listener is set in all cases.
     */
    private void findViews() {
        tvHeader = findViewById(com.deesport.R.id.bb2);
        lineDate = (LinearLayout) findViewById(R.id.line_date);
        btnDate = findViewById(R.id.btn_date);
        tvDay = findViewById(R.id.btn_day);
        btnSelectAll = (Button) findViewById(com.deesport.R.id.gf);
        btnDeselectAll = (Button) findViewById(com.deesport.R.id.gj);
        btnDelete = (Button) findViewById(R.id.btn_delete);
        btnSelectLeague = findViewById(R.id.btn_select_league);
        btnSelectPankou = findViewById(R.id.btn_select_pankou);
        if (pageClient == 1) {
            btnSelectPankou.setVisibility(View.VISIBLE);
        } else {
            btnSelectPankou.setVisibility(View.GONE);
        }
        tvNoData = (TextView) findViewById(com.deesport.R.id.b36);
        recyclerView = (RecyclerView) findViewById(com.deesport.R.id.afv);
        RVExtKt.recycleInit(recyclerView, this, false, false);

        if ( !ReviewFeatures.Flags.isEnabled() ) {
            btnSelectPankou.setVisibility(View.GONE);
        }

        btnSelectAll.setOnClickListener(this);
        btnDeselectAll.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnSelectLeague.setOnClickListener(this);
        btnSelectPankou.setOnClickListener(this);
    }

    private void showList() {
        tvNoData.setVisibility(View.GONE);
        lineDate.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Both date dialogs share this callback. It dismisses the dialog first, then the tag given
     * when the dialog was built decides whether the month or the day index changes.
     */
    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();
        if (dialog.getTag().equals("ym")) {
            selectMonth(position);
        } else if (dialog.getTag().equals("day")) {
            selectedDayIndex = position;
            tvDay.setText(dayList.get(position));
            loadMatches();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeLeague) {
            if (data == null) {
                return;
            }
            ArrayList<String> curSelectedLeague = data.getStringArrayListExtra("Key_Selected_League");
            if (curSelectedLeague == null) {
                return;
            }
            // For pageClient 2 the chosen list goes to setSelectedDates and only filterLqByDate is
            // rerun; nothing is reloaded for the date.
            if (pageClient == 2) {
                matchRepository.setSelectedDates(curSelectedLeague);
                matchRepository.filterLqByDate();
                List<Lq_Match> lqList = matchRepository.getLqDisplayed();
                lqAdapter.setDataListPointer(lqList);
                if (lqList.size() > 0) {
                    showList();
                } else {
                    showNoData(true);
                }
            } else {
                // League ids and handicaps are refreshed before the selection is stored, then the
                // combined filter is rerun on the Zq list.
                matchRepository.refreshSelectedLeagueIds(); matchRepository.refreshHandicaps();
                matchRepository.setSelectedDates(curSelectedLeague);
                matchRepository.filterZqByLeagueAndHandicap();
                List<Zq_Match> zqList = matchRepository.getZqShown();
                zqAdapter.setDataListPointer(zqList);
                if (zqList.size() > 0) {
                    showList();
                } else {
                    showNoData(true);
                }
            }
        } else if (requestCode == requestCodePanKou) {
            if (resultCode != RESULT_OK) {
                return;
            }
            if (data == null) {
                return;
            }
            // The picker's selection replaces the store's handicap selection and the Zq list is
            // filtered again. This branch uses zqAdapter, which exists because the handicap button
            // is shown only when pageClient is 1.
            ArrayList<String> selectedPanKou = data.getStringArrayListExtra(SelectPanKouActivity.SELECTED_KEY);
            matchRepository.setSelectedHandicaps(selectedPanKou);
            matchRepository.filterZqByLeagueAndHandicap();
            matchRepository.filterZqByLeagueAndHandicap();
            List<Zq_Match> zqList = matchRepository.getZqShown();
            zqAdapter.setDataListPointer(zqList);
            if (zqList.size() > 0) {
                showList();
            } else {
                showNoData(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sets isFollow on every match in the list the store currently displays and redraws
            // the rows; nothing is reloaded or filtered.
            case com.deesport.R.id.gf: // "全选"
                if (pageClient == 2) {
                    List<Lq_Match> lqList = matchRepository.getLqDisplayed();
                    for (int i = 0; i < lqList.size(); i++) {
                        lqList.get(i).isFollow = true;
                    }
                    lqAdapter.notifyDataSetChanged();
                } else {
                    List<Zq_Match> zqList = matchRepository.getZqShown();
                    for (int i = 0; i < zqList.size(); i++) {
                        zqList.get(i).isFollow = true;
                    }
                    zqAdapter.notifyDataSetChanged();
                }
                break;
            // Same as select-all, but clears isFollow on every displayed match.
            case com.deesport.R.id.gj:        //"全不选"
                if (pageClient == 2) {
                    List<Lq_Match> lqList = matchRepository.getLqDisplayed();
                    for (int i = 0; i < lqList.size(); i++) {
                        lqList.get(i).isFollow = false;
                    }
                    lqAdapter.notifyDataSetChanged();
                } else {
                    List<Zq_Match> zqList = matchRepository.getZqShown();
                    for (int i = 0; i < zqList.size(); i++) {
                        zqList.get(i).isFollow = false;
                    }
                    zqAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_delete:
                // Asks for confirmation first. On OK it passes matchFilter to the remove-finished
                // call, hands the refreshed displayed list to the adapter, reloads the league
                // store from the remaining matches and switches to the list or the no-data view.
                // Cancel only closes the dialog.
                new SimpleDialogBuilder(this)
                        .setContent(getResString(R.string.sure_to_delete_backview))
                        .addButton(getResString(R.string.ok), true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                if (pageClient == 2) {
                                    matchRepository.removeFinishedLq(matchFilter);
                                    List<Lq_Match> lqList = matchRepository.getLqDisplayed();
                                    lqAdapter.setDataListPointer(lqList);
                                    matchRepository.getLeagueStore().loadBasketballMatches(matchRepository.getLqMatches());
                                    if (lqList.size() > 0) {
                                        showList();
                                    } else {
                                        showNoData(true);
                                    }
                                } else {
                                    matchRepository.removeFinishedZq(matchFilter);
                                    List<Zq_Match> zqList = matchRepository.getZqShown();
                                    zqAdapter.setDataListPointer(zqList);
                                    matchRepository.getLeagueStore().loadFootballMatches(matchRepository.getZqSnapshot());
                                    if (zqList.size() > 0) {
                                        showList();
                                    } else {
                                        showNoData(true);
                                    }
                                }
                            }
                        })
                        .addButton(getResString(R.string.cancl), false, null).create().show();
                break;
            // Sends the page type, the current selection from getZqDates and every league in the
            // league store; the result comes back under requestCodeLeague. getZqDates is sent for
            // either pageClient.
            case R.id.btn_select_league:
                Intent selectLeagueIntent = new Intent();
                selectLeagueIntent.setClass(this, SelectLeagueActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Key_League_From", Roles.PageType.关注回查);
                bundle.putStringArrayList("Key_Selected_League", (ArrayList<String>) matchRepository.getZqDates());
                bundle.putParcelableArrayList("Key_All_League", (ArrayList) matchRepository.getLeagueStore().getLeagues());
                selectLeagueIntent.putExtras(bundle);
                startActivityForResult(selectLeagueIntent, requestCodeLeague);
                break;
            // Sends 2 under KEY_PANKOU_FROM and a new ArrayList holding a copy of the current
            // handicap selection; the result comes back under requestCodePanKou.
            case R.id.btn_select_pankou:
                Intent selectPankouIntent = new Intent();
                Bundle b = new Bundle();
                selectPankouIntent.setClass(this, SelectPanKouActivity.class);
                b.putInt("KEY_PANKOU_FROM", 2);
                ArrayList<String> pankouList = new ArrayList<>();
                pankouList.addAll(matchRepository.getSelectedHandicaps());
                b.putStringArrayList(SelectPanKouActivity.SELECTED_KEY, pankouList);
                selectPankouIntent.putExtras(b);
                startActivityForResult(selectPankouIntent, requestCodePanKou);
                break;
        }
    }

    /**
     * The store and matchFilter are fetched before anything is loaded, and setupAdapter runs
     * before selectMonth so the adapter exists when matches are pushed into it. With no month
     * labels the date dialogs are never wired and showNoData(false) hides the date bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.follow_backview);
        ScoreApplication app = (ScoreApplication) getApplication();
        matchRepository = app.getApiClient(pageClient);
        matchFilter = app.getClientStore(pageClient).getMatchManager();
        findViews();
        setupAdapter();
        matchRepository.loadDatesForType(pageClient);
        monthList = matchRepository.getMonthLabels();
        if (monthList.size() > 0) {
            setupClickListeners();
            selectMonth(0);
        } else {
            showNoData(false);
        }
    }

    /**
     * Row callback from the adapters. "do_follow" flips isFollow on the tapped match and redraws;
     * the cast follows pageClient, matching the adapter that setupAdapter created. "to_fenxi_lq"
     * and "to_fenxi_zq" call openLqFenXiTab or openZqFenXiTab, passing true as the last argument
     * only when paras is "1".
     */
    @Override
    public void onResult(Object item, String clickTag, String paras) {
        if (clickTag.equals("do_follow")) {
            if (pageClient != 2) {
                Zq_Match match = (Zq_Match) item;
                match.isFollow = !match.isFollow;
                zqAdapter.notifyDataSetChanged();
            } else {
                if (pageClient == 2) {
                    Lq_Match match = (Lq_Match) item;
                    match.isFollow = !match.isFollow;
                    lqAdapter.notifyDataSetChanged();
                }
            }
        } else if (clickTag.equals("to_fenxi_lq")) {
            openLqFenXiTab(null, (Lq_Match) item, null, null, null, paras.equals("1"));
        } else if (clickTag.equals("to_fenxi_zq")) {
            openZqFenXiTab(null, (Zq_Match) item, null, null, null, paras.equals("1"));
        }
    }
}
