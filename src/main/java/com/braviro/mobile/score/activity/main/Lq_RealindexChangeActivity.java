/*
 * Shows how one basketball match's odds moved at one company and lets the user switch companies.
 * onCreate reads the play type, match id and company id from the intent extras and fills the
 * header from the match found in the odds store. It then calls onReward, which redraws the company
 * list, shows a loading text and posts the request tagged loadOddsChange. The reply arrives in
 * share, which parses it into the odds store and binds the parsed changes to the lower list, or
 * shows a no-data text on failure. onRetry repeats onReward with the current company id.
 */
package com.braviro.mobile.score.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.odds.adapter.CompanyListAdapter;
import com.braviro.mobile.score.odds.adapter.OddsChangeAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.rrorg.ScoreDataCache;
import com.braviro.mobile.score.manager.OddsManager;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.interfaces.RewardListener;
import com.braviro.mobile.score.model.CompanyItem;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.OddsChange;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;

import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class Lq_RealindexChangeActivity extends BaseActivity implements RewardListener  {
	/**
	 * Obtained with client id 2, the same id the realtime index screen passes to getCoreClient.
	 */
	ScoreDataCache dataRepository;
	OddsManager oddsStore;
	Companies companies;
	/**
	 * Cache for this activity's odds-change requests; a new one is made in each onCreate.
	 */
	TimedCache cache;
	
	TextView oddsText;

	TextView headerText;
	TextView leagueText;
	TextView homeText;
	TextView guestText;
	TextView emptyText;
	
	ListView changeList;
	ListView oddsChangeList;
	
	String companyId;//公司id
	String scheduleId;// 赛事id
	String oddsType;// 玩法
	
	
	/**
	 * Reads whatever the last parseChanges call stored in oddsStore, so it must run after parsing.
	 */
	private void showChangeList(String oddsType){
		List<OddsChange> odds;
		odds  = oddsStore.getChanges();
		OddsChangeAdapter adapter  = new OddsChangeAdapter(odds, this, oddsType, false);
		oddsChangeList.setAdapter(adapter);
	}
	private void showCompanyList(String companyId) {
		List<CompanyItem> companyItems = new ArrayList<CompanyItem>();
		
		// One entry per Company enum constant, in declaration order; the numeric id is turned into
		// a string, the same form as companyId.
		Companies.Company[] companys = Companies.Company.values();
		for (int i = 0; i < companys.length; i++) {
			CompanyItem temp = new CompanyItem(""+companys[i].getId(),companys[i].getName());
			companyItems.add(temp);
		}
		CompanyListAdapter adapter = new CompanyListAdapter(companyItems, this,
				this, companyId);
		changeList.setAdapter(adapter);
	}
		
	
	@Override
	public void share(String statusCode, String alertMsg, String resultData, int requestType,
			String requestTag, String extendData) {
		super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
		
		// Stops here when consumeErrorHandled() returns true, so neither branch below runs.
		if(consumeErrorHandled()) return;
		
		if (ErrorCodes.isSuccessCode(statusCode)) {
			// Replies with any other tag are ignored in both branches; this screen only sends
			// loadOddsChange.
			if (requestTag.equals("loadOddsChange")) {
				oddsStore.parseChanges(resultData);                
	            oddsChangeList.setVisibility(View.VISIBLE);
	            emptyText.setVisibility(View.GONE);
	            showChangeList(oddsType);
			}
		} else {
			if (requestTag.equals("loadOddsChange")) {
	            oddsChangeList.setVisibility(View.GONE);
	            emptyText.setVisibility(View.VISIBLE);
	            emptyText.setText(getResString(R.string.tvNoData));
			}
		}
	}	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.realindex_change);
		Bundle bundle = getIntent().getExtras();
		oddsType            = bundle.getString("oddsType");
		scheduleId      = bundle.getString("scheduleId");
		companyId       = bundle.getString("companyId");
		
		dataRepository = ((ScoreApplication) getApplication()).getCoreClient(2);
		oddsStore = dataRepository.getOddsManager();
		companies = dataRepository.getCompanies();
		cache       = new TimedCache();
		
		headerText = (TextView) findViewById(com.deesport.R.id.asj);
		oddsText  = (TextView) findViewById(R.id.tv_odds);
		leagueText = (TextView) findViewById(R.id.tvLeague);
		homeText = (TextView) findViewById(R.id.tvHome);
		guestText = (TextView) findViewById(R.id.tvGuest);
		emptyText = (TextView) findViewById(com.deesport.R.id.b36);
		
		changeList = (ListView) findViewById(R.id.listView_company);
		oddsChangeList = (ListView) findViewById(R.id.listView_change);
		// scheduleId must match a match already held in oddsStore; the league line shows the short
		// league name above the start time as HH:mm.
		Lq_Match match = oddsStore.getBasketballMatchById(scheduleId);
		leagueText.setText(match.leagueShortName+"\n"+DateUtil.formatTimeMillis(match.matchTime,"HH:mm"));
		homeText.setText(match.homeTeam);
		guestText.setText(match.guestTeam);
		
		// The first load goes through onReward, so it takes the same path as a later company
		// switch.
		onReward(companyId);
		
	}
	@Override
	public void onReward(String companyId) {
		// The field is set first because the URL below and onRetry both read it.
		this.companyId = companyId;
		showCompanyList(companyId);
		oddsChangeList.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(getResString(R.string.tvLoading));
		
		String url = ApiUrls.getLqOddsDetailUrl(this.companyId,scheduleId, oddsType);
		// The tag loadOddsChange is what share matches on; the request uses this activity's
		// TimedCache with the 10L setting.
		new NetRequest(Roles.ContentType.txt, this, 0, "loadOddsChange", "", url).setCache(cache,10L, false).post();
	}


	public void onRetry() {
		onReward(companyId);
	}
}
