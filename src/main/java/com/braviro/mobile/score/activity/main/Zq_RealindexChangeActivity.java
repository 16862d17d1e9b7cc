/*
 * Displays the odds-change history of one football match for one chosen company and odds type, and
 * lets the user switch company or retry. onCreate reads the match, odds type and company from the
 * intent extras, fills the match header, and then calls onReward with the starting company.
 * onReward redraws the company list, shows a loading message and posts a request tagged
 * "loadOddsChange". share receives the reply and either shows the parsed changes or a no-data
 * message. The odds type set in onCreate stays fixed, while companyId changes with each onReward
 * call.
 */
package com.braviro.mobile.score.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.rrorg.ScoreDataCache;
import com.braviro.mobile.score.manager.OddsManager;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.interfaces.RewardListener;
import com.braviro.mobile.score.model.CompanyItem;
import com.braviro.mobile.score.model.OddsChange;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.odds.adapter.CompanyListAdapter;
import com.braviro.mobile.score.odds.adapter.OddsChangeAdapter;

import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class Zq_RealindexChangeActivity extends BaseActivity implements RewardListener{

	TextView infoText;
	TextView extraText;
	ListView companyList;
	ListView changeList;
	TextView emptyText;
	TextView leagueText;
	TextView homeText;
	TextView guestText;
	TextView oddsText;

	/**
	 * Both the manager and the company lists come from the application's shared client, so parsed
	 * change data lives in that manager rather than in this activity.
	 */
	ScoreDataCache coreClient;
	OddsManager dataStore;
	Companies companies;
	/**
	 * Created once per activity in onCreate and passed to every request, so repeated loads on this
	 * screen use the same cache instance.
	 */
	TimedCache timedCache;

	String scheduleId;
	String oddsId;
	String oddsType;
	String companyId;


	@Override
	public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData){
		super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
		// When consumeErrorHandled returns true, the reply has already been dealt with and none of
		// the handling below runs.
		if(consumeErrorHandled()){
			return;
		}
		if(ErrorCodes.isSuccessCode(statusCode)){
			// Only replies carrying the tag set in onReward are handled; other tags fall through
			// with no change to the views.
			if(requestTag.equals("loadOddsChange")){
				dataStore.parseChanges(resultData);
				changeList.setVisibility(View.VISIBLE);
				emptyText.setVisibility(View.GONE);
				// The adapter reads the changes that parseChanges has just stored, so parsing must
				// come first.
				showChangeList(oddsType);
			}
		}else{
			if(requestTag.equals("loadOddsChange")){
				changeList.setVisibility(View.GONE);
				emptyText.setVisibility(View.VISIBLE);
				emptyText.setText(getResString(R.string.tvNoData));
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.realindex_change);

		Bundle bundle = getIntent().getExtras();

		// The extras bundle is read without checks, so each of these keys is expected to be
		// present.
		oddsType = bundle.getString("oddsType");
		scheduleId = bundle.getString("scheduleId");
		oddsId = bundle.getString("oddsId");
		companyId = bundle.getString("companyId");

		coreClient = ((ScoreApplication)getApplication()).getCoreClient(1);
		dataStore = coreClient.getOddsManager();
		companies = coreClient.getCompanies();
		timedCache = new TimedCache();

		infoText = (TextView)findViewById(com.deesport.R.id.bb2);
		extraText = (TextView)findViewById(com.deesport.R.id.asj);
		oddsText = (TextView)findViewById(R.id.tv_odds);
		leagueText = (TextView)findViewById(R.id.tvLeague);
		homeText = (TextView)findViewById(R.id.tvHome);
		guestText = (TextView)findViewById(R.id.tvGuest);
		emptyText = (TextView)findViewById(com.deesport.R.id.b36);

		companyList = (ListView)findViewById(R.id.listView_company);
		changeList = (ListView)findViewById(R.id.listView_change);


		Zq_Match match = dataStore.getFootballMatchById(scheduleId);
		leagueText.setText(match.leagueName + "\n" + DateUtil.format(match.matchTime, "HH:mm"));
		homeText.setText(match.homeName);
		guestText.setText(match.awayName);
		// Reuses the company-switch path for the first load, so the first screen is built exactly
		// as it is after a later switch.
		onReward(companyId);
	}

	@Override
	public void onReward(String item){
		// The chosen company is stored before the URL is built, so the request and any later
		// onRetry use the new value.
		companyId = item;
		showCompanyList(item);
		// The old change list is hidden and the loading text shown until share replaces them.
		changeList.setVisibility(View.GONE);
		emptyText.setVisibility(View.VISIBLE);
		emptyText.setText(getResString(R.string.tvLoading));

		String url = ApiUrls.getOddsDetailUrl(companyId, scheduleId, oddsType);
		new NetRequest(Roles.ContentType.txt, this, 0, "loadOddsChange", "", url).setCache(timedCache, 10L, false)
				.post();
	}

	private void showChangeList(String oddsType){
		List<OddsChange> listOdds = dataStore.getChanges();
		OddsChangeAdapter oddsAdapter = new OddsChangeAdapter(listOdds, this, oddsType, true);
		changeList.setAdapter(oddsAdapter);
	}

	private void showCompanyList(String companyId){
		List<CompanyItem> listCompany = new ArrayList<CompanyItem>();
		// An odds type other than these three leaves the list empty, so the company list shows no
		// entries.
		if(oddsType.equals("YAPEI")){
			listCompany = companies.getYapeiCompanies();
		}else if(oddsType.equals("OUPEI")){
			listCompany = companies.getOupeiCompanies();
		}else if(oddsType.equals("DAXIAO")){
			listCompany = companies.getDaxiaoCompanies();
		}

		// The current companyId is passed so the adapter can tell which company is selected;
		// onReward rebuilds this list each time the company changes.
		CompanyListAdapter companyListAdapter = new CompanyListAdapter(listCompany, this, this, companyId);
		companyList.setAdapter(companyListAdapter);
	}

	/**
	 * Repeats the last load for the stored company without changing the selection.
	 */
	public void onRetry(){
		onReward(companyId);
	}
}
