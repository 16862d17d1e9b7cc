/*
 * Carries one match's odds from one company as a recycler list item: ids, an OddsType, and two
 * OddsCls triples, cpOdds and jsOdds.
 */
package com.braviro.mobile.score.model;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.model.odds.OddsCls;

public class OddsItem extends BaseRecyclerItem {
	public String matchId,companyId,oddsId,leagueId;
	public OddsType oddsType;//oddstype取值
	public OddsCls cpOdds=new OddsCls();
	public OddsCls  jsOdds=new OddsCls();
	
	/**
	 * Fixes itemType at 2 and replaces both field-initialized OddsCls objects with ones built from
	 * the three cp and three js values.
	 */
	public OddsItem(String matchId,String leagueId,String companyId, String oddsId,
			OddsType oddsType,String cp_odds1,String cp_odds2,String cp_odds3,String js_odds1,String js_odds2,String js_odds3) {
		this.itemType=2;
		this.matchId=matchId;
		this.companyId=companyId;
		this.oddsId=oddsId;
		this.leagueId=leagueId;
		this.oddsType=oddsType;
		cpOdds=new OddsCls(cp_odds1, cp_odds2, cp_odds3);
		jsOdds=new OddsCls(js_odds1, js_odds2,js_odds3);
		
	}
	
	
	/**
	 * Sets only itemType, leaving the ids and oddsType null and the field-initialized OddsCls
	 * objects in place.
	 */
	public OddsItem(int type){
		this.itemType=type;
	}

}
