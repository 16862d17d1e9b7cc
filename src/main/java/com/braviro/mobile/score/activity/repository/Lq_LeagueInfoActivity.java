/*
 * Shows one basketball league's data in four tabs: standings, schedule results, team statistics
 * and player statistics. `loadData` builds the request for the selected tab and sends it. The
 * standings reply comes back to `upload` as a protobuf buffer, and the other tabs' replies come to
 * `share` as text split on "$$". The parsers write into `pageData`, whose lists were given to the
 * adapters in `onCreate`. The first standings reply fills the season list, and the other replies
 * fill the filter options. A pick in any filter dialog reaches `onItemSelected` by its tag, which
 * clears the filters that depend on it and reloads the tab.
 */
package com.braviro.mobile.score.activity.repository;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.ScoreData;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.other.OptionItem;
import com.braviro.mobile.score.model.egggg.MatchItem;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.repository.ShortNameLanguage;
import com.braviro.mobile.score.protobuf.repository.TeamInfoLanguage;
import com.braviro.mobile.score.protobuf.repository.basketball.BbLeaguePointInfo;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoPointData;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoPointHash;
import com.braviro.mobile.score.protobuf.repository.basketball.InfoPointSeason;
import com.braviro.mobile.score.widget.ScrollContainer_HorizontalScrollView;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Basketball league information screen with standings, schedule results, team and player statistics tabs.
 */
public class Lq_LeagueInfoActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener, FollowListener, Uploader, ListCallBack {
	TextView kindView, monthView, pidView, partTipsView, typeView,seasonText;
	PullToRefreshExpandableListView expandableListView;
	PullToRefreshListView pullListView;
	LinearLayout tabBarView, headContainer; 
	
	RelativeLayout leagueLayout;
	/**
	 * Starts on the standings tab, so the first `startLoad` in `onCreate` goes through the
	 * `LoadJFPM` request.
	 */
	int selectedTabId = R.id.view_jfpm;
	String leagueId = "",leagueName = "";
	
	/**
	 * The option lists are filled from server replies. While a list is null, `loadData` sends an
	 * empty string for that filter.
	 */
	List<OptionItem> pidItems,seasonList,kindItems,monthItems,typeItems;
	/**
	 * These are indexes into the lists above, except `selectedPid`, which holds the number parsed
	 * from the third field of the flagged pid record.
	 */
	int selectedPid = 0,selectedSeasonIndex = 0,selectedKindIndex = 0,selectedMonthIndex = 0,selectedPidIndex = 0,selectedTypeIndex = 0;;

    View tabJfpm, tabScsg, tabQdtj, tabQytj;
    Button seasonButton;

	/**
	 * Passes touches on the fixed header row to its horizontal scroll view so the header can be
	 * dragged. Returning false leaves the event unconsumed.
	 */
	class HorizontalTouchListener implements View.OnTouchListener{
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			// tabBarView contains a HorizontalScrollView
			((HorizontalScrollView) tabBarView.findViewById(R.id.horizontalScrollView1)).onTouchEvent(event);
			return false;
		}		
	}

	/**
	 * Marks exactly one of the four tab views as selected by comparing each id with
	 * `selectedTabId`, so it must run after that field changes.
	 */
	private void updateTabSelection() {
		int[] tabIds = {R.id.view_jfpm, R.id.view_scsg, R.id.view_qdtj, R.id.view_qytj};
		for (int i = 0; i < tabIds.length; i++) {
			findViewById(tabIds[i]).setSelected(tabIds[i] == selectedTabId);
		}
	}

	/**
	 * Each filter opens a single-choice dialog with this activity as listener. The tag string is
	 * the only way `onItemSelected` tells the dialogs apart, so these tags must match the strings
	 * checked there.
	 */
	private void bindClickListeners(){
		seasonButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {

				String prompt = getResString(R.string.repository_cup_season_prompt);
				CommonUtils.showSingleChoice(Lq_LeagueInfoActivity.this, Lq_LeagueInfoActivity.this, prompt, seasonList, selectedSeasonIndex, "btn_season", null);
			}
		});
		kindView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {

				String prompt = getResString(R.string.score_filter_type_prompt);
				CommonUtils.showSingleChoice(Lq_LeagueInfoActivity.this, Lq_LeagueInfoActivity.this, prompt, kindItems, selectedKindIndex, "btnKind",null);
			}
		});
		monthView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {

				String prompt = getResString(R.string.dpSelectMatchTime);
				CommonUtils.showSingleChoice(Lq_LeagueInfoActivity.this, Lq_LeagueInfoActivity.this, prompt, monthItems, selectedMonthIndex, "btnMonth", null);

			}
		});
		pidView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {

				String prompt = getResString(R.string.score_filter_type_prompt);
				CommonUtils.showSingleChoice(Lq_LeagueInfoActivity.this, Lq_LeagueInfoActivity.this, prompt, pidItems, selectedPidIndex, "btnPid", null);
			}
		});
		typeView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {

				String prompt = getResString(R.string.ZLK_SelectType);
				CommonUtils.showSingleChoice(Lq_LeagueInfoActivity.this, Lq_LeagueInfoActivity.this, prompt, typeItems, selectedTypeIndex, "btnType", null);
			}
		});
	}
	
	/**
	 * The id travels under the key "leagueId", the same key `onCreate` reads back.
	 */
	public static Intent newIntent(Context context, String leagueId){
		Intent intent = new Intent();
		intent.setClass(context, Lq_LeagueInfoActivity.class);
		
		Bundle bundle =new Bundle();
		bundle.putString("leagueId", leagueId);
		intent.putExtras(bundle);

		return intent;
	}
	/**
	 * Parsers write into this object's lists, and the adapters built in `onCreate` read those same
	 * lists.
	 */
	ScoreData pageData;
	// kind records separated by '^', fields separated by ','
	private void parseKindLines(String result){
		// With "3,false^5,true" two items are added, `selectedKindIndex` becomes 1, and the label
		// shows the caption for kind 5.
		String[] lines = result.split("\\^",-1);
		kindItems = new ArrayList<OptionItem>();
		for(int i=0;i<lines.length;i++){
			String[] fields = lines[i].split(",",-1);
			if(fields.length<2)continue;
			String caption = LeagueManager.kindToString(CommonUtils.parseIntOrZero(fields[0]));
			kindItems.add(new OptionItem(fields[0],caption));
			if(fields[1].equals("true")){
				selectedKindIndex= i;
				kindView.setText(caption);
			}
		}
		kindView.setVisibility(View.VISIBLE);
	}

	/**
	 * Month records are split on '!' and fields on '^'; the first field is both value and label,
	 * and "1" marks the current one. With "A^0!B^1", `selectedMonthIndex` becomes 1 and the label
	 * reads B.
	 */
	private void parseMonthLines(String result){
		String[] lines = result.split("!",-1);
		monthItems = new ArrayList<OptionItem>();
		for(int i=0;i<lines.length;i++){
			String[] fields=lines[i].split("\\^",-1);
			if(fields.length<2)continue;
			monthItems.add(new OptionItem(fields[0]));
			if(fields[1].equals("1")){
				selectedMonthIndex = i;
				monthView.setText(fields[0]);
			}
		}
		monthView.setVisibility(View.VISIBLE);
	}
	/**
	 * Each record needs four fields: value, label, a number and a flag. With "a^b^7^1" at position
	 * 0, `selectedPid` becomes 7, `selectedPidIndex` becomes 0, and the label reads b.
	 */
	private void parsePids(String result){
		String[] lines = result.split("!",-1);
		pidItems = new ArrayList<OptionItem>();
		for(int i=0;i<lines.length;i++){
			String[] fields =lines[i].split("\\^",-1);
			if(fields.length<4)continue;
			pidItems.add(new OptionItem(fields[0],fields[1]));
			if(fields[3].equals("1")){
				selectedPid = CommonUtils.parseIntOrZero(fields[2]);
				selectedPidIndex = i;
				pidView.setText(fields[1]);
			}
		}
		pidView.setVisibility(View.VISIBLE);
	}

	/**
	 * Builds one option per `StatType`, with the numeric value as a string for the value and the
	 * constant name as the label. Order follows the enum declaration, so index 0 carries value
	 * "1". `valueOf(toString())` returns the same constant it started from.
	 */
	private void buildTypeItems(){
		StatType[] types = StatType.values();
		typeItems = new ArrayList<OptionItem>();
		for(int i= 0; i<types.length; i++){
			typeItems.add(new OptionItem(String.valueOf(StatType.valueOf(types[i].toString()).getValue()),types[i].toString()));
		}
		typeView.setVisibility(View.VISIBLE);
	}
	/**
	 * The numeric values 1 to 12 are what `loadData` sends as the player-statistics type filter.
	 */
	public enum StatType{
		得分(1),投篮(2),三分(3),罚球(4),篮板(5),助攻(6),盖帽(7),抢断(8),失误(9),犯规(10),两双(11),三双(12); //共12种
		final int value;
		private StatType(int val){
			value = val;
		}
		public  int getValue(){
			return value;
		}
	}

	/**
	 * Only the team statistics tab shows the header row.
	 */
	private void refreshTabContent(){
		if (selectedTabId == R.id.view_qdtj)
			headContainer.setVisibility(View.VISIBLE);
		else
			headContainer.setVisibility(View.GONE);
		// Standings use the expandable list and hide the league filter bar, while the other three
		// tabs share `pullListView` and only swap its adapter.
		if (selectedTabId == R.id.view_jfpm) {
			pullListView.setVisibility(View.GONE);
			expandableListView.setVisibility(View.VISIBLE);
			leagueLayout.setVisibility(View.GONE);
			expandableListView.refresh();
			
		} else {
			pullListView.setVisibility(View.VISIBLE);
			expandableListView.setVisibility(View.GONE);
			resetTabViews();
			leagueLayout.setVisibility(View.VISIBLE);

			if (selectedTabId == R.id.view_scsg)// schedule results
				pullListView.setAdapter(matchHistoryAdapter, this,	AppConfig.getDefaultSize());
			else if (selectedTabId == R.id.view_qdtj){
				pullListView.setAdapter(tabBar,this, AppConfig.getDefaultSize()); 
				ScrollContainer_HorizontalScrollView horizontalScrollView = (ScrollContainer_HorizontalScrollView) tabBarView.findViewById(R.id.horizontalScrollView1);
				// Returns the header row to its leftmost scroll position each time this tab is
				// shown.
				horizontalScrollView.scrollTo(0, 0);
			}
			else if (selectedTabId == R.id.view_qytj)
				pullListView.setAdapter(qytjAdapter, this,	AppConfig.getDefaultSize());

			// The list is refreshed after the adapter swap so it is shown against the newly
			// selected tab.
			pullListView.refresh();
		}
	}

	/**
	 * `INVISIBLE` keeps each filter's space in the layout. A filter becomes visible again only
	 * when a parser rebuilds its options from a reply.
	 */
	private void resetTabViews(){
		leagueLayout.setVisibility(View.GONE);
		kindView.setVisibility(View.INVISIBLE);
		monthView.setVisibility(View.INVISIBLE);
		pidView.setVisibility(View.INVISIBLE);
		partTipsView.setVisibility(View.INVISIBLE);
	  	typeView.setVisibility(View.INVISIBLE);
	}
	//year and season.
	private void updateSeasonLabel(){
		// Requires `seasonList`, which is set only when a standings reply succeeds in `upload`.
		String season = seasonList.get(selectedSeasonIndex).value;
		seasonText.setText(leagueName + "  " + season + getResString(R.string.tvMatchSeason));
	}
	// schedule results
	private void onScsgResult(String body){
		// A reply needs three "$$" parts: kinds, then months or pids, then records. With fewer
		// parts the list completes with its second flag false and nothing is parsed.
		String[] parts = body.split("\\$\\$",-1);
		if(parts.length<3){
			pullListView.onRequestComplete(true,false);
			return;
		}else{
			parseKindSelection(parts[0]);
			// The variable named `season` holds the selected kind's value. Kind "2" means the
			// middle part is parsed as pid records, and any other kind parses it as months.
			String season = kindItems.get(selectedKindIndex).value;
			if(season.equals("2"))
				parsePids(parts[1]);
			else
				parseMonthLines(parts[1]);
	        String data = parts[2];
	        pageData.buildRecords(season, data, selectedPid);
	        pullListView.setAdapter(matchHistoryAdapter, this, AppConfig.getDefaultSize());
	        pullListView.onRequestComplete(true, true);
		}
		
	}
	// kind records separated by '!', fields separated by '^'
	private void parseKindSelection(String result){
		String[] lines = result.split("!",-1);
		kindItems = new ArrayList<OptionItem>();
		for(int i=0;i<lines.length;i++){
			String[] fields = lines[i].split("\\^",-1);
			if(fields.length<2)continue;
			String caption = LeagueManager.kindToString(CommonUtils.parseIntOrZero(fields[0]));
			kindItems.add(new OptionItem(fields[0],caption));
			if(fields[1].equals("1")){
				selectedKindIndex= i;
				kindView.setText(caption);
			}
		}
		kindView.setVisibility(View.VISIBLE);
	}
	private void onQdtjResult(String body){
		// A team statistics reply needs two "$$" parts: the kind records, then the standings text
		// handed to `pageData`.
		String[] parts = body.split("\\$\\$",-1);
		if(parts.length<2){
			pullListView.onRequestComplete(true,false);
			return;
		}else{
			partTipsView.setVisibility(View.VISIBLE);
			headContainer.setVisibility(View.VISIBLE);
			parseKindLines(parts[0]);
	        pageData.parseStandings(parts[1]);
	        pullListView.onRequestComplete(true, true);
		}
	}
	private void onQytjResult(String body){
		// A player statistics reply has kind records, then rows split on '!'.
		String[] parts = body.split("\\$\\$",-1);
		if(parts.length<2){
			pullListView.onRequestComplete(true,false);
			return;
		}else{
			parseKindLines(parts[0]);
			// `typeItems` is rebuilt on each reply, while `selectedTypeIndex` keeps its earlier
			// value.
			buildTypeItems();
			String[] data = parts[1].split("\\!",-1);
			// When there is no second row, or it is empty, the old rows are cleared so the list
			// does not keep showing the previous filter's data.
			if(data.length<2 || data[1].equals("")){
				pageData.tableRows.clear();
				pullListView.onRequestComplete(true,false);
				return;
			}
			pageData.parseTableRows(data);
			pullListView.onRequestComplete(true,true);
		}
	}

	/**
	 * All four adapters are created once in `onCreate` on lists owned by `pageData`. `tabBar`
	 * serves the team statistics tab and also builds its header row.
	 */
	ScoreTableAdapter qytjAdapter;
	StandingsAdapter standingsAdapter;
	MatchHistoryAdapter matchHistoryAdapter;
	BasketballStatsAdapter tabBar;
	/**
	 * Each tab container holds a `TextView` with id `bb2` that carries its caption.
	 */
	private void setTabLabel(View container, String text) {
		TextView caption = (TextView) container.findViewById(com.deesport.R.id.bb2);
		caption.setText(text);
	}
	
	private void setTabLabels(){
		setTabLabel(tabJfpm, getResString(R.string.btnJFPM));
		setTabLabel(tabScsg, getResString(R.string.btnSCSG));
		setTabLabel(tabQdtj, getResString(R.string.ZLK_QDTJ));
		setTabLabel(tabQytj, getResString(R.string.ZLK_QYTJ));
	}
	private void initViews(){
		seasonText = (TextView) findViewById(R.id.txt_season);
		seasonButton = (Button) findViewById(R.id.btn_season);
		kindView = (TextView)findViewById(R.id.btn_repository_kind);
		monthView = (TextView)findViewById(R.id.btn_repository_month);
		pidView= (TextView)findViewById(R.id.btn_repository_pid);
		typeView= (TextView)findViewById(R.id.btn_repository_type);
		partTipsView = (TextView)findViewById(R.id.btn_repository_part_tips);
		tabJfpm = findViewById(R.id.view_jfpm);
		tabScsg = findViewById(R.id.view_scsg);
		tabQdtj = findViewById(R.id.view_qdtj);
		tabQytj = findViewById(R.id.view_qytj);
		setTabLabels();
		leagueLayout = (RelativeLayout) findViewById(R.id.lineLeague);
		headContainer = (LinearLayout) findViewById(R.id.lineHead_container);
	}
	private void bindTabClicks(){
		bindTabClick(R.id.view_jfpm);
		bindTabClick(R.id.view_scsg);
		bindTabClick(R.id.view_qdtj);
		bindTabClick(R.id.view_qytj);
	}
	
	/**
	 * A tab click records the tab, updates the highlight, hides the filter views, then reloads the
	 * tab's content.
	 */
	private void bindTabClick(final int btnId){
		View v = findViewById(btnId);
		v.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				selectedTabId = btnId;
				updateTabSelection();
				resetTabViews();
				refreshTabContent();
			}});
	}
	
	@Override
	public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
		// A null or empty tag returns before `dismiss`, so the dialog stays open.
		String tag = dialog.getTag();
		if(tag==null || tag.equals("")) return;
		dialog.dismiss();
		if(tag.equals("btn_season")){
			selectedSeasonIndex = position;
			updateSeasonLabel();
			resetTabViews();
			// A new season invalidates every filter. All four lists are nulled so the next request
			// sends empty filter values and the reply rebuilds them.
			kindItems = null;
			monthItems = null;
			pidItems = null;
			typeItems = null;
			refreshTabContent();
		}else if(tag.equals("btnKind")){
			selectedKindIndex = position;
			kindView.setText(kindItems.get(position).name);
			// Months and pids depend on the kind and are cleared, while the type list is kept.
			monthItems = null;
			pidItems = null;
			refreshTabContent();
		}else if(tag.equals("btnMonth")){
			selectedMonthIndex = position;
			monthView.setText(monthItems.get(position).name);
			refreshTabContent();
		}else if(tag.equals("btnPid")){
			selectedPidIndex= position;
			pidView.setText(pidItems.get(position).name);
			refreshTabContent();
		}else if(tag.equals("btnType")){
			selectedTypeIndex= position;
			typeView.setText(typeItems.get(position).name);
			refreshTabContent();
		}
		
	}

	@Override
	public void share(String error, String msg,
			String result, int id, String tag, String token) {
		// `super.share` runs first, and `consumeErrorHandled` can end handling before any tag is
		// checked.
		super.share(error, msg, result, id, tag, token);
		if(consumeErrorHandled()) return;
    	
		// The standings tag is not routed here because its reply arrives through `upload`. Any
		// failure code completes the shared list as failed, whatever the tag.
		if(ErrorCodes.isSuccessCode(error)){
			if(tag.equals("LoadSCSG")) // schedule results
				onScsgResult(result);
			else if(tag.equals("LoadQDTJ"))
				onQdtjResult(result);
			else if(tag.equals("LoadQYTJ"))
				onQytjResult(result);
		} else {
			pullListView.onRequestComplete(false,false);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.db_league_lq);
		bindBackButton();
		pageData = new ScoreData();
		
		// Views must be found before the click listeners are bound to them.
		initViews();
		// Reads the id under the same key that `newIntent` writes.
		leagueId = CommonUtils.getStringExtraSafe(getIntent(),"leagueId");

		bindClickListeners();
		bindTabClicks();
		updateTabSelection();
        pullListView = (PullToRefreshListView) findViewById(com.deesport.R.id.a6v);
        expandableListView = (PullToRefreshExpandableListView) findViewById(R.id.expandListView);
        standingsAdapter = new StandingsAdapter(this, pageData.groups, this);
        matchHistoryAdapter = new MatchHistoryAdapter(pageData.records, this, this);
        // Each statistics column is one seventh of the screen width.
        tabBar = new BasketballStatsAdapter(pageData.standings, this, getWindowManager().getDefaultDisplay().getWidth()/7); 
        // The header row built by the adapter is placed in `headContainer`, and the adapter is
        // given it as its header layout.
        tabBarView = tabBar.buildRow(true);
        tabBarView.setClickable(true);
        tabBarView.setOnTouchListener(new HorizontalTouchListener());
        headContainer.removeAllViews();
        headContainer.addView(tabBarView);
        tabBar.setHeaderLayout(tabBarView);
        qytjAdapter = new ScoreTableAdapter(pageData.tableRows, this);
        expandableListView.setAdapter(standingsAdapter, this, AppConfig.getDefaultSize(), "");
        // Starts the first load, which is the standings request because `selectedTabId` begins on
        // that tab.
        expandableListView.startLoad();
	}
	
	private void showPointHashes(List<InfoPointHash> jfpmHashes, TeamInfoLanguage language) {
		// An empty hash list completes the standings list with no data and leaves the groups
		// unbuilt.
		if(jfpmHashes.size() == 0) {
			expandableListView.onRequestComplete(true, false, false, "");
			return;
		}
		pageData.buildPointGroups(jfpmHashes, language);
		expandableListView.onRequestComplete(true, true, false, "");
	}

	
	@Override
	public void upload(String error, String msg, byte[] buffer, int id, String tag, String token) {
		// Only the `LoadJFPM` tag is handled, and a buffer that fails to parse leaves
		// `leaguePointInfo` null.
		hideLoading();
		if(tag.equals("LoadJFPM")) {
			if (ErrorCodes.isSuccessCode(error)) {
				BbLeaguePointInfo leaguePointInfo = null;
				try {
					leaguePointInfo = BbLeaguePointInfo.parseFrom(buffer);
				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
				}
				// An unparseable buffer stops here and reports a failed request to the standings list.
				if(leaguePointInfo == null){
					expandableListView.onRequestComplete(false, false, false, "");
					return;
				}
				// Status 0 is success. Any other status shows the server's message in a toast and
				// completes the list as failed.
				if(leaguePointInfo.getStatus() == 0) {
					InfoPointData pointData = leaguePointInfo.getData();
					InfoPointSeason pointSeason = pointData.getPointSeason();
					int index = pointSeason.getSelectedIndex();
					// The server supplies both the season list and the selected index, so later
					// requests use its season until the user picks another.
					seasonList = OptionItem.fromStrings(pointSeason.getSeasonList());
					selectedSeasonIndex = index;
					seasonButton.setVisibility(View.VISIBLE);
					
					// The league name is looked up by league id in the reply's language map, then
					// shortened for the app's current language.
					ShortNameLanguage shortNameLanguage = pointData.getLanguage().getLeagueMap().get(pointData.getLeagueID());
					leagueName = CommonUtils.getShortName(ScoreApplication.langType, shortNameLanguage);
					
					updateSeasonLabel();
					showPointHashes(pointData.getPointHashList(), pointData.getLanguage());
				} else {
					showToast(leaguePointInfo.getErrMessage());
					expandableListView.onRequestComplete(false, false, false, "");
				}
			} else {
				expandableListView.onRequestComplete(false, false, false, "");
			}
		}
	}


	@Override
	public void loadData(String tag) {
		// Before the first standings reply `seasonList` is null, so the season is sent as an empty
		// string.
		String season = (seasonList == null ? "" : seasonList.get(selectedSeasonIndex).value);
		if(selectedTabId == R.id.view_jfpm) {
			String url = ApiUrls.getLqStandingsUrl(leagueId, season);
    		// Standings are requested with POST and answered as bytes through `upload`. The other
    		// tabs use GET for text answered through `share`.
    		NetRequest req = new NetRequest(this, 0, "LoadJFPM", "", url);
    		req.post();
		} else {
			int lang = ScoreApplication.langType;
			String kid = (kindItems == null ? "" : kindItems.get(selectedKindIndex).value);
	        if(selectedTabId == R.id.view_scsg){//the schedule results of basketball match
	        	// Both month and pid are sent, but only one of the two lists is filled for a given
	        	// kind, so the other one goes as an empty string.
	        	String month = (monthItems == null ? "" : monthItems.get(selectedMonthIndex).value);
	            String pid = (pidItems == null ? "" : pidItems.get(selectedPidIndex).value);
				String url = ApiUrls.getLqScheduleByMonthUrl(leagueId, season, lang, kid, month, pid);
				NetRequest req = new NetRequest(Roles.ContentType.txt, this, 0, "LoadSCSG", "", url);
				req.get();
			} else if(selectedTabId == R.id.view_qdtj){
				String url = ApiUrls.getLqTeamCountUrl(leagueId, season, kid,lang);
				NetRequest req = new NetRequest(Roles.ContentType.txt, this, 0, "LoadQDTJ", "", url);
				req.get();
			} else if(selectedTabId == R.id.view_qytj){
				String tid = (typeItems == null ? "" : typeItems.get(selectedTypeIndex).value);
				String url = ApiUrls.getLqPlayerTechnicUrl(leagueId, season, kid, tid,lang);

				NetRequest req = new NetRequest(Roles.ContentType.txt, this, 0, "LoadQYTJ", "", url);
				req.get();
				}
		}
	}

	@Override
	public void onRetry() {
		// A retry re-shows and refreshes the current tab with the filters already chosen.
		refreshTabContent();
	}

	@Override
	public void onResult(Object info, String tag, String extra) {
		// For the "gofenxi" tag a `MatchItem` is copied into an `Lq_Match`, with its status parsed
		// to an int and fixed empty strings and false for the remaining arguments, then opened
		// with `openLqFenXi`. A null item is ignored.
		if(tag.equals("gofenxi")){
			MatchItem it = (MatchItem)info;
			if(it==null) return;
			Lq_Match detail = new Lq_Match(it.matchId, it.home, it.guest, CommonUtils.parseIntOrZero(it.status), it.time, 
					it.homeScore, it.guestScore, "", "", false);
			openLqFenXi(detail,"");
		}
		
	}
	
}
