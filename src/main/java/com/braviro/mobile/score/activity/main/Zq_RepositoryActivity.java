/*
 * Builds the football data-library screen: continent tabs, a grid of countries for the chosen
 * continent, a grid of hot leagues, and a keyword search box. onCreate binds the views, sets up
 * the tabs and posts one network request tagged "LoadAddData", with the shared ScoreData as its
 * cache. The reply reaches share, which splits the text into continent, country, league and
 * optional hot-league-id sections. It feeds these into the ScoreData and LeagueManager taken from
 * the application's football DataStore, then draws both grids. Changing tabs redraws from the data
 * already loaded, and cell clicks open country league lists or league and cup detail screens.
 */
package com.braviro.mobile.score.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.model.SimpleTabItem;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.Zq_CupInfoActivity;
import com.braviro.mobile.score.activity.repository.Zq_LeagueInfoActivity;
import com.braviro.mobile.score.activity.select.SelectRepositoryLeagueActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.CompetitionType;
import com.braviro.mobile.score.common2.ContinentRegion;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.data.DataStore;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.ScoreData;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.model.Country;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.base.Sport;
import com.braviro.mobile.score.model.json.Json_Config;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;

import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.util.ArrayList;
import java.util.List;

public class Zq_RepositoryActivity extends BaseActivity {
	/**
	 * Initialised as a field, so getAppConfig runs when the activity object is constructed, before
	 * onCreate; share reads version_cache.db_zq from it.
	 */
	Json_Config config= getAppConfig();
	/**
	 * Preference key that share writes the football database cache version under, only after a
	 * successful load.
	 */
	final String dbVersionKey = "key_version_db_zq";

	TextView searchButton;
	EditText searchInput;
	TextView noDataLabel;
	TextView hotLabel;
	Button focusButton;
	CommonTabLayout tabLayout;

	/**
	 * holder, repository and dataSource are assigned in onCreate and again in initDataSource
	 * before every load.
	 */
	DataStore holder;
	ScoreData repository;
	LeagueManager dataSource;
		TableLayout allTable;
	TextView[] allViews;
	TableLayout hotTable;
	TextView[] hotViews;
	/**
	 * Parallel to continents: tab position i shows continentNames[i] and selects continents[i], so
	 * both arrays must keep the same order and length.
	 */
	String[] continentNames={"国际","欧洲","美洲","亚洲","非洲","大洋洲"};
	ContinentRegion[] continents = {ContinentRegion.INTERNATION, ContinentRegion.EUROPE, ContinentRegion.AMERICA,
			ContinentRegion.ASIA, ContinentRegion.AFRICA, ContinentRegion.OCEANIA};
	
	/**
	 * Leagues whose leagueKind equals the LEAGUE value open the league info screen, and every
	 * other kind opens the cup screen; both receive the id under the "leagueId" extra.
	 */
	private void bindLeagueClick(TextView tv,final League league) {
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				if (league.leagueKind == CompetitionType.LEAGUE.getValue()) {
					intent.setClass(Zq_RepositoryActivity.this, Zq_LeagueInfoActivity.class);
				} else {
					intent.setClass(Zq_RepositoryActivity.this, Zq_CupInfoActivity.class);
				}
				Bundle b = new Bundle();
				b.putString("leagueId", league.getLeagueId());
				intent.putExtras(b);
				startActivity(intent);
			}
		});
	}
	/**
	 * Input that is empty after trimming only shows a toast; otherwise the search screen opens
	 * with the keyword and null country id and name.
	 */
	private void bindSearchClick() {
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String key = searchInput.getText().toString().trim();
				if (key.equals("")) {
					ToastUtil.showShortText(ScoreApplication.getAppContext(), getResString(R.string.tipInputKeyWord));
				} else {
					SelectRepositoryLeagueActivity.start(v.getContext(), Sport.FootballSport.INSTANCE.getValue(), null, null, key);
				}
			}
		});
	}

	public void onReload() {
		loadData();
	}

	private void initDataSource() {
		holder = ((ScoreApplication) getApplication()).getDataStore(Sport.FootballSport.INSTANCE.getValue());
		repository = holder.getPrimary();
		dataSource = holder.getSecondary();
	}

	/**
	 * Re-reads the data store before each request, so the reply and its cache go into the current
	 * repository; share handles the result by matching the "LoadAddData" tag.
	 */
	private void loadData() {
		initDataSource();
		String url = ApiUrls.getInfoIndexUrl(ScoreApplication.langType);
		new NetRequest(Roles.ContentType.txt, this, 0, "LoadAddData", "", url)
				.setCache(repository,3600, true)
				.post();
	}

	/**
	 * Lays items out four per row, with rows = count / 4 rounded up; for 10 countries that gives 3
	 * rows and 12 cells, and the last 2 cells are invisible placeholders so every column keeps the
	 * same width. A null or empty list returns right after clearing, so the hot grid is not drawn
	 * in that case either.
	 */
	private void renderGrids(List<Country> countries){
		clearGrids();
		if ( (countries==null) || (countries.size()==0)) return;

		int margin = NumberUtil.dpToPx(this,3.0F);
		// Width 0 with weight 1 makes the four cells in a row share its width equally; this one
		// params object is reused for every cell.
		TableRow.LayoutParams gridLayoutParams = new TableRow.LayoutParams( 0,  TableRow.LayoutParams.WRAP_CONTENT,1 );
		gridLayoutParams.setMargins(margin, margin, margin, margin);

		int count = countries.size();
		int columnCount = 4;
		int rowCount = count / columnCount;
		if ( (count%columnCount)!=0 ) rowCount++;
		allViews = new TextView[rowCount*columnCount];
		allTable.removeAllViewsInLayout();
		for(int i=0;i< rowCount;i++){
			TableRow tabRow= new TableRow(this);
			for(int j=0; j<columnCount;j++) {
				int index = i*columnCount+j;
				if( index>=count){
					allViews[index]=new TextView(this);
					allViews[index].setLayoutParams(gridLayoutParams);
					allViews[index].setVisibility(View.INVISIBLE);
					tabRow.addView(allViews[index]);
					continue;
				}
				allViews[index] = new TextView(this);
				Country country = countries.get(index);
				allViews[index].setLayoutParams(gridLayoutParams);
				CommonUtils.styleCenteredTextView(this, allViews[index]);
				allViews[index].setText(country.getCountryName());
				tabRow.addView(allViews[index]);
				bindCountryClick(allViews[index],country.getCountryId(),country.getCountryName());
			}
			allTable.addView(tabRow);
		}


		// 热门比赛
		count = repository.leagueIds.size();
		rowCount = count / columnCount;
		if ( (count%columnCount)!=0 ) rowCount++;
		hotViews = new TextView[rowCount*columnCount];
		hotTable.removeAllViewsInLayout();
		for(int i=0;i< rowCount;i++){
			TableRow tabRow= new TableRow(this);
			for(int j=0; j<columnCount;j++) {
				int index = i*columnCount+j;
				if( index>=count){
					hotViews[index]=new TextView(this);
					hotViews[index].setLayoutParams(gridLayoutParams);
					hotViews[index].setVisibility(View.INVISIBLE);
					tabRow.addView(hotViews[index]);
					continue;
				}
				String leagueId = repository.leagueIds.get(index);
				League league = holder.getSecondary().getLeagueById(leagueId);
				// An id with no matching league still takes its cell as an invisible placeholder,
				// so the remaining leagues keep their positions.
				if (league==null){
					hotViews[index]=new TextView(this);
					hotViews[index].setLayoutParams(gridLayoutParams);
					hotViews[index].setVisibility(View.INVISIBLE);
					tabRow.addView(hotViews[index]);
					continue;
				}
				hotViews[index] = new TextView(this);

				hotViews[index].setLayoutParams(gridLayoutParams);
				CommonUtils.styleCenteredTextView(this, hotViews[index]);
				hotViews[index].setText(league.getShortName());
				tabRow.addView(hotViews[index]);
				bindLeagueClick(hotViews[index],league);
			}
			hotTable.addView(tabRow);
		}

		// The label is shown once at least one row exists, even if every cell in it is a
		// placeholder.
		if(hotTable.getChildCount()>0) hotLabel.setVisibility(View.VISIBLE);

	}
	private void clearGrids() {
		allTable.removeAllViews();
		hotTable.removeAllViews();
	}

	private void bindCountryClick(TextView tv,final String id,final String name) {
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SelectRepositoryLeagueActivity.start(v.getContext(),Sport.FootballSport.INSTANCE.getValue(),id,name,null);
			}
		});

	}

	/**
	 * Creates one tab per continent name and selects tab 1 (continents[1]) before any data
	 * arrives, so the first render after loading shows that continent.
	 */
	private void setupTabs(){
		ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

		for(int i = 0; i< continentNames.length; i++){
			String name = continentNames[i];
			tabEntities.add(
					new SimpleTabItem( name)
			);
		}
		tabLayout.setTabData(tabEntities);
		int index=1;
		tabLayout.setCurrentTab(index);
		repository.setContinent(continents[index]);
		// Selecting a tab stores the continent in the repository and redraws from the loaded data;
		// no new request is sent.
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position, String tabTag) {
				int index = position;
				repository.setContinent(continents[index]);
				renderGrids(repository.getCountriesForPage(Sport.FootballSport.INSTANCE.getValue()));
			}

			@Override
			public void onTabReselect(int position, String tabTag) {

			}
		});

	}

	/**
	 * Runs from onCreate, after a login state change and from onRefresh.
	 */
	private void refresh(){
		showAdLine(2);
	}

	@Override
	public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent eventType) {
		super.onLoginStateChanged(eventType);
		refresh();
	}

	public void onRefresh() {
		refresh();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setPageClient(1);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.repository);
		holder = ((ScoreApplication) getApplication()).getDataStore(Sport.FootballSport.INSTANCE.getValue());
		repository = holder.getPrimary();
		dataSource=holder.getSecondary();

		searchButton = (TextView) this.findViewById(R.id.btn_search);
		searchInput = (EditText) this.findViewById(R.id.txt_search_key);
		noDataLabel = (TextView) this.findViewById(R.id.tv_nodata);
		hotLabel = (TextView) this.findViewById(R.id.tv_hot);
		noDataLabel.setVisibility(View.GONE);

		focusButton = (Button) findViewById(com.deesport.R.id.f8);

		tabLayout = (CommonTabLayout) findViewById(com.deesport.R.id.alt);
		// Must run after repository is assigned above, because setupTabs calls
		// repository.setContinent.
		setupTabs();
		bindSearchClick();
		allTable = (TableLayout) findViewById(R.id.table_all);
		allTable.setStretchAllColumns(true);
		hotTable = (TableLayout) findViewById(R.id.table_hot);
		hotTable.setStretchAllColumns(true);
		// Runs after both tables are looked up, because share renders into them.
		loadData();
		refresh();
	}

	@Override
	public void onResume() {
		super.onResume();
		//焦点放在Button上
		if (focusButton != null) {
			focusButton.setFocusable(true);
			focusButton.setFocusableInTouchMode(true);
			focusButton.requestFocus();
		}
	}

	@Override
	public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
		super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
		if (consumeErrorHandled()) return;

		if (ErrorCodes.isSuccessCode(statusCode)) {
			if ( requestTag.equals("LoadAddData") ) {
				// The reply is "$$"-separated sections whose fields are separated by "!". The
				// limit of -1 keeps trailing empty strings, so "a$$b$$c$$" yields four sections
				// with an empty last one. Sections 0 to 2 are read unconditionally, and section 3
				// only when present.
				String[] lines = resultData.split("\\$\\$", -1);
				String[] lines0 = lines[0].split("\\!", -1);
				repository.parseContinents(lines0);
				lines0 = lines[1].split("\\!", -1);
				repository.parseCountries(Sport.FootballSport.INSTANCE.getValue(), lines0);
				lines0 = lines[2].split("\\!", -1);
				dataSource.loadFromLines(1,lines0, Roles.PageType.资料库,false);
				if (lines.length>3){
					repository.setLeagueIds(lines[3]);
				}

				noDataLabel.setVisibility(View.GONE);
				allTable.setVisibility(View.VISIBLE);
				hotTable.setVisibility(View.VISIBLE);
				renderGrids(repository.getCountriesForPage(Sport.FootballSport.INSTANCE.getValue()));
				// Stores the configured version only after parsing and rendering have finished.
				SystemSettings.putInt(dbVersionKey,config.version_cache.db_zq);
			}
		} else {
			// On failure the message is shown, and for this request the no-data label replaces
			// both tables.
			showStatusMessage(statusCode, alertMsg);
			if (requestTag.equals("LoadAddData")) {
				noDataLabel.setVisibility(View.VISIBLE);
				allTable.setVisibility(View.GONE);
				hotTable.setVisibility(View.GONE);
			}
		}
	}

}
