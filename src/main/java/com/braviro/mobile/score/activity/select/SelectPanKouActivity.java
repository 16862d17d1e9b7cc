/*
 * Lets the user pick handicap entries from a two-column grid and returns the chosen values to the
 * caller. readIntent loads the entry list from one of three sources chosen by the FROM_KEY extra,
 * copies any preselected values and sums every entry's match count. buildTable then sorts the
 * list, creates one cell per entry and works out the running count of matches whose entries are
 * not selected. The item, select-all and clear listeners keep selectedNames, the cell selection
 * states and that count in step. Confirm puts the values in the result intent under SELECTED_KEY,
 * may notify the source, and finishes. readIntent must run before buildTable, and buildTable
 * before any listener, because they share pankouList, selectedNames and cells.
 */
package com.braviro.mobile.score.activity.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.MatchDataManager;
import com.braviro.mobile.score.rrorg.MatchListStore;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.model.PanKou;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectPanKouActivity extends BaseActivity {
    /**
     * Extra key holding the parcelable entry list, read only when fromType is 3.
     */
    public static String ALL_PANKOU_KEY = "Key_All_PanKou";
    /**
     * Extra key choosing the list source (1, 2 or 3); it defaults to 1 when absent.
     */
    public static final String FROM_KEY = "KEY_PANKOU_FROM";
    /**
     * Extra key for the list kind; under source 1 the value 2 picks the Asian list and any other
     * value picks the plain list.
     */
    public static final String KIND_KEY = "KEY_PANKOU_KIND";
    /**
     * Used both to read the preselected values from the incoming intent and to return the chosen
     * values.
     */
    public static String SELECTED_KEY = "KEY_SELECTED_PANKOU";

    Button clearButton;
    Button selectAllButton;
    CustomTopTitle titleBar;
    TableLayout tableLayout;
    /**
     * Same index as the sorted pankouList. The length is rounded up to an even number, so the
     * extra cell of an odd-sized list exists but has no entry.
     */
    TextView[] cells;
    TextView hiddenCountText;
    TextView hiddenLabel;
    int cellMargin = 3;
    TextView noDataText;
    ScrollView scrollView;
    ArrayList<String> initialSelected = new ArrayList<>();
    ArrayList<String> selectedNames = new ArrayList<>();
    List<PanKou> pankouList;
    /**
     * Sum of match counts over all entries; clearing restores the shown count to this value.
     */
    int totalHidden = 0;
    /**
     * Sum of match counts over the entries that are not selected, as shown in hiddenCountText.
     */
    int currentHidden = 0;
    int fromType = 0;
    LeagueManager leagueCache;
    MatchDataManager matchManager;
    MatchManager pankouSource;
    MatchListStore feed;
    int panKouKind = 1;

    /**
     * Only cells that hold an entry get this listener; the tag is checked anyway and a cell with
     * no tag is ignored.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView tv = (TextView) v;
            PanKou pan = (PanKou) tv.getTag();
            if (pan == null) {
                return;
            }
            int count = pan.getMatchCount();

            // The state is read before it is flipped. Example: with currentHidden 10, selecting an
            // entry with count 4 gives 6, and deselecting it again gives 10.
            if (tv.isSelected()) {
                selectedNames.remove(pan.getPankouValue());
                currentHidden = currentHidden + count;
            } else {
                selectedNames.add(pan.getPankouValue());
                currentHidden = currentHidden - count;
            }

            tv.setSelected(!tv.isSelected());
            updateHiddenCount(currentHidden);
        }
    };

    View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An empty selection shows a hint and leaves the activity open with no result set.
            if (selectedNames == null || selectedNames.size() == 0) {
                ToastUtil.showShortText(ScoreApplication.getAppContext(),
                        getResString(R.string.select_pankou_tip));
                return;
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList(SELECTED_KEY, selectedNames);
            intent.putExtras(bundle);
            SelectPanKouActivity.this.setResult(0, intent);

            // Source 1 hands the league list to the match manager and source 2 asks the feed to
            // filter again; source 3 does nothing here.
            if (fromType == 1) {
                pankouSource.updateSelectedLeagues(leagueCache.getLeagues());
            } else if (fromType == 2) {
                feed.filterZqByLeagueAndHandicap();
            }

            SelectPanKouActivity.this.setResult(Activity.RESULT_OK, intent);
            SelectPanKouActivity.this.finish();
        }
    };


    View.OnClickListener selectAllListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Loops over the entries, not over cells, so the padding cell is left alone; the
            // contains check stops duplicate values in selectedNames.
            for (int i = 0; i < pankouList.size(); i++) {
                cells[i].setSelected(true);
                PanKou pan = pankouList.get(i);
                if (!selectedNames.contains(pan.getPankouValue())) {
                    selectedNames.add(pan.getPankouValue());
                }
            }
            // With every entry selected nothing is unselected, so the count is 0.
            updateHiddenCount(0);
        }
    };

    View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < pankouList.size(); i++) {
                cells[i].setSelected(false);
            }
            selectedNames.clear();
            // With nothing selected, every entry's count is unselected, which is the total
            // computed in readIntent.
            updateHiddenCount(totalHidden);
        }
    };


    private void showNoData() {
        noDataText.setText(getResString(R.string.tvNoData));
        scrollView.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
    }

    /**
     * Requires the intent extras to be present. After it returns, pankouList must be non-null,
     * since countHiddenForPankou and buildTable iterate it.
     */
    private void readIntent() {
        Bundle intentBundle = getIntent().getExtras();

        panKouKind = intentBundle.getInt(KIND_KEY, 1);

        fromType = intentBundle.getInt(FROM_KEY, 1);
        initialSelected = intentBundle.getStringArrayList(SELECTED_KEY);

        // selectedNames is a separate list from the one in the extras, so toggling does not change
        // the list the caller passed in.
        selectedNames.clear();
        if (initialSelected != null) {
            selectedNames.addAll(initialSelected);
        }


        ScoreApplication application = (ScoreApplication) getApplication();

        if (fromType == 1) {
            matchManager = application.getClientStore(pageClient);
            leagueCache = matchManager.getLeagueList();
            pankouSource = matchManager.getMatchManager();
            pankouList = panKouKind == 2 ? pankouSource.getAsianPanKouList():pankouSource.getPanKouList();
        } else if (fromType == 2) {
            feed = application.getApiClient(pageClient);
            pankouList = feed.getPankouList();
        } else if (fromType == 3) {
            pankouList = intentBundle.getParcelableArrayList(ALL_PANKOU_KEY);
        }

        countHiddenForPankou();
    }

    /**
     * Example: entries with counts 3, 4 and 2 give totalHidden 9.
     */
    private void countHiddenForPankou() {
        totalHidden = 0;
        for (int i = 0, size = pankouList.size(); i < size; i++) {
            PanKou pan = pankouList.get(i);
            totalHidden = totalHidden + pan.getMatchCount();
        }
    }

    private void showData() {
        noDataText.setText("");
        noDataText.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    private void updateHiddenCount(int count) {
        currentHidden = count;
        hiddenCountText.setText(currentHidden + "");
    }

    /**
     * Sorting happens in place, so the select-all and clear loops, which index pankouList, line up
     * with cells. Example: 5 entries give 3 rows and 6 cells, and cell 5 is made invisible; it
     * still takes up space, which keeps both columns equal in width.
     */
    private void buildTable() {
        tableLayout.removeAllViews();
        currentHidden = 0;
        int cnt = pankouList.size();
        Collections.sort(pankouList);

        int rows = (cnt % 2 == 0) ? (cnt / 2) : (cnt / 2 + 1);
        cells = new TextView[rows * 2];

        // Width 0 with weight 1 splits each row evenly between its two cells; all cells share this
        // one params object.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);

        for (int i = 0; i < rows; i++) {
            TableRow row = new TableRow(this);

            for (int j = 0; j < 2; j++) {
                int index = i * 2 + j;
                cells[index] = new TextView(this);
                cells[index].setLayoutParams(params);
                CommonUtils.styleCenteredTextView(this, cells[index]);

                if (index >= cnt) {
                    row.addView(cells[index]);
                    cells[index].setVisibility(View.INVISIBLE);
                } else {
                    PanKou pankou = pankouList.get(index);
                    cells[index].setText(pankou.getPankouString() + "(" + pankou.getMatchCount() + ")");
                    cells[index].setTag(pankou);
                    cells[index].setOnClickListener(itemClickListener);

                    if (selectedNames.contains(pankou.getPankouValue())) {
                        cells[index].setSelected(true);
                    } else {
                        // Only unselected entries add to the shown count.
                        currentHidden = currentHidden + pankou.getMatchCount();
                    }

                    row.addView(cells[index]);
                }
            }

            tableLayout.addView(row);
        }

        updateHiddenCount(currentHidden);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pankou);

        // The margin is converted from dp to pixels before buildTable reads it.
        cellMargin = NumberUtil.dpToPx(this, 3.0f);

        noDataText = (TextView) findViewById(com.deesport.R.id.b36);
        scrollView = (ScrollView) findViewById(com.deesport.R.id.ad4);

        selectAllButton = (Button) findViewById(com.deesport.R.id.gf);
        titleBar = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
        clearButton = (Button) findViewById(com.deesport.R.id.gj);

        tableLayout = (TableLayout) findViewById(R.id.tableLayout);
        tableLayout.setStretchAllColumns(true);

        hiddenCountText = (TextView) findViewById(R.id.tv_hidden_count);
        hiddenLabel = (TextView) findViewById(R.id.tv_hidden);

        readIntent();
        buildTable();

        // An empty list still builds an empty table; only the no-data text is shown.
        if (pankouList.size() > 0) {
            showData();
        } else {
            showNoData();
        }

        titleBar.setRightButtonClickListener(confirmListener);
        selectAllButton.setOnClickListener(selectAllListener);
        clearButton.setOnClickListener(clearListener);
    }
}
