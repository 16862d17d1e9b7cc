/*
 * Shows the leagues passed by the caller as a grid of toggleable cells and returns the chosen
 * league ids. The ids live in selectedIds, and the label shows the sum of the chosen leagues'
 * counts rather than the number of leagues. onCreate has to run bindViews before bindListeners,
 * and initData before buildTable, because each step uses fields the one before it sets. Select-all
 * and clear buttons change every cell at once, and the title's left button returns the ids and
 * saves them to settings.
 */
package com.braviro.mobile.score.activity.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.rrorg.MatchDataManager;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectCountryActivity extends BaseActivity implements View.OnClickListener {

	public static final int REQUEST_CODE_SELECT_COUNTRY = 1009;
	public static final String KEY_SELECTED_LEAGUE = "Key_Selected_League";
	public static final String KEY_ALL_LEAGUE = "Key_All_League";
	
	MatchDataManager dataFactory;
	MatchManager dataModel;
	
	TableLayout tableLayout;
	CustomTopTitle topTitle;
	Button selectAllButton;
	Button clearButton;
	Button extraButton;

	/**
	 * Holds one cell per grid slot, including blank padding cells, so its length is at least
	 * allLeagues.size(); the select-all and clear loops depend on this.
	 */
	TextView[] cellViews;
	TextView emptyText;
	PullToRefreshScrollView scrollView;
	TextView countText;

	List<String> selectedKeys = new ArrayList<String>();
	List<League> allLeagues = new ArrayList<League>();
	List<String> selectedIds = new ArrayList<String>();

	int cellPadding;
	int selectedCount;
	/**
	 * The sum of every league's count, shown when select-all is pressed.
	 */
	int totalSelectable;

	private void saveInfo(){
		// Stored in List.toString form, for example "[12, 34]".
		String strSelected = selectedIds.toString();
		SystemSettings.putString("2021111612", strSelected);
		LogUtil.info("save info, strSelected: " + strSelected);
	}

	private void computeTotal(List<League> leagues){
		totalSelectable = 0;
		for (int i=0;i<leagues.size();i++) {
			totalSelectable += leagues.get(i).count;
		}
	}
	private void bindListeners() {
		topTitle.setLeftButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmSelection();
			}
		});
		selectAllButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
	}
	private void updateCount(int count) {
		selectedCount = count;
		// Shows the count wrapped in brackets, for example "[ 7 ]".
		countText.setText("[ " + String.valueOf(count) + " ]");
	}
	private void bindViews() {
		scrollView = (PullToRefreshScrollView) findViewById(R.id.league_scrollview);
		emptyText = (TextView) findViewById(com.deesport.R.id.b36);
		selectAllButton = (Button)findViewById(com.deesport.R.id.gf);
		topTitle = (CustomTopTitle)findViewById(com.deesport.R.id.n6);
		clearButton = (Button)findViewById(com.deesport.R.id.gj);
		extraButton = (Button)findViewById(com.deesport.R.id.gl);
		extraButton.setVisibility(View.INVISIBLE);
		
		tableLayout = (TableLayout)findViewById(R.id.selectLeague_tableLayout);
		tableLayout.setStretchAllColumns(true);
		countText = (TextView)findViewById(com.deesport.R.id.b_t); 
	}

	/**
	 * 确定国家返回
	 */
	private void confirmSelection(){
		// With no ids selected the screen stays open and only a toast is shown.
		if(selectedIds == null || selectedIds.size() == 0){
			showToast("至少要选择一个国家");
			return;
		}

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The cast holds because selectedIds is created as an ArrayList and is never reassigned.
		bundle.putStringArrayList(KEY_SELECTED_LEAGUE, (ArrayList<String>) selectedIds);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);

		saveInfo();
		finish();
	}
	
	private void initData() {
		dataFactory = new MatchDataManager();
		dataModel = dataFactory.getMatchManager();
	
		Bundle bundle = this.getIntent().getExtras();
		selectedKeys = bundle.getStringArrayList(KEY_SELECTED_LEAGUE);
	
		allLeagues = bundle.getParcelableArrayList(KEY_ALL_LEAGUE);
		// Without a league list, the ids from the caller are not copied into selectedIds, so the
		// grid opens with nothing selected.
		if (allLeagues == null) {
			allLeagues = new ArrayList<League>();
			return;
		}
		
		Collections.sort(allLeagues);
		computeTotal(allLeagues);
		// Ids from the caller that match no shown league stay in the list and are returned on
		// confirm, unless select-all or clear empties it.
		selectedIds.addAll(selectedKeys);
	}
	
	private void showTable() {
		scrollView.onRefreshComplete();
		emptyText.setVisibility(View.GONE);
		tableLayout.setVisibility(View.VISIBLE);
	}
	
	private void buildTable() {
		tableLayout.removeAllViews();
		selectedCount = 0;
		Collections.sort(allLeagues);
		
		int totalCount = allLeagues.size();
		// Rows are rounded up. For example, 10 leagues in 4 columns give 3 rows and 12 cells, and
		// the last 2 cells are invisible fillers that keep the column widths equal.
		int columnNum = pageClient == 3 ? 2 : 4;
		int rowNum = (totalCount % columnNum) == 0 ? totalCount / columnNum : totalCount / columnNum + 1;

		cellViews = new TextView[rowNum * columnNum];
		// Zero width with weight 1 makes every cell in a row take an equal share of the width; all
		// cells share this one params object.
		TableRow.LayoutParams params = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1);
		params.setMargins(cellPadding, cellPadding, cellPadding, cellPadding);
		
		for (int i=0;i<rowNum;i++) {
			TableRow tableRow = new TableRow(this);
			for (int j=0;j<columnNum;j++) {
				int index = i * columnNum + j;

				cellViews[index] = new TextView(this);
				cellViews[index].setLayoutParams(params);
				CommonUtils.styleCenteredTextView(this, cellViews[index]);
				
				if (index < totalCount) {
					League league = allLeagues.get(index);
					String name = league.getName();
					cellViews[index].setText(name);
					cellViews[index].setEllipsize(TextUtils.TruncateAt.END);

					cellViews[index].setTag(league);
					cellViews[index].setOnClickListener(itemClickListener);
					
					// The displayed count is rebuilt here from the selected ids, so it covers only
					// leagues that are shown.
					if (selectedIds.contains(league.leagueId)) {
						cellViews[index].setSelected(true);
						selectedCount += league.getCount();
					}
					tableRow.addView(cellViews[index]);
				}
				else {
					tableRow.addView(cellViews[index]);
					cellViews[index].setVisibility(View.INVISIBLE);
				}
			}
			tableLayout.addView(tableRow);
		}
		updateCount(selectedCount);
	}

	View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			TextView textView = (TextView) view;
			League league = (League) textView.getTag();
			if (league == null) return;
			
			// The league's count is added or subtracted, so the label is a sum of counts. For
			// example, selecting leagues with counts 3 and 4 shows "[ 7 ]".
			int selectableCount = league.getCount();

			if (textView.isSelected()) {
				// Removes by value, because leagueId is passed as an object to List.remove.
				selectedIds.remove(league.leagueId);
				selectedCount -= selectableCount;
			}
			else {
				selectedIds.add(league.leagueId);
				selectedCount += selectableCount;
			}
			// The cell flips only after the list and count are updated, since both branches read
			// the old state.
			textView.setSelected(!textView.isSelected());
			updateCount(selectedCount);
		}
	};

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case com.deesport.R.id.gf:
			// Clearing first prevents duplicate ids and also drops any caller ids that match no
			// shown league.
			selectedIds.clear();
			for (int i=0;i<allLeagues.size();i++) {
				cellViews[i].setSelected(true);
				League league = allLeagues.get(i);
				selectedIds.add(league.leagueId);
			}
			updateCount(totalSelectable);
			break;
		case com.deesport.R.id.gj:
			for (int i=0;i<allLeagues.size();i++) {
				cellViews[i].setSelected(false);
			}
			selectedIds.clear();
			updateCount(0);
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.select_league);
        
         
		// The 3 dp margin is converted to pixels once and used on all four sides of every cell.
		cellPadding = NumberUtil.dpToPx(this, 3);

		bindViews();
		bindListeners();
		initData();
		buildTable();
		showTable();
	}
	
}
