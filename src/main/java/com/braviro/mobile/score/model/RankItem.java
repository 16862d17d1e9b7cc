/*
 * Carries one row of a ranking list as a recycler item: rank, previous rank, change, player,
 * country and two counts, all as Strings, plus a rowHead flag.
 */
package com.braviro.mobile.score.model;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class RankItem extends BaseRecyclerItem {
	boolean rowHead;
	String rank,oldRank;
	String change;
	String player;
	String country;
	String totalCount;
	String joinCount;
	
	public String getOldRank() {
		return oldRank;
	}
	public String getRank() {
		return rank;
	}
	public String getCountry() {
		return country;
	}
	public boolean isRowHead() {
		return rowHead;
	}
	
	public String getChange() {
		return change;
	}
	public String getJoinCount() {
		return joinCount;
	}
	public String getTotalCount() {
		return totalCount;
	}
	public String getPlayer() {
		return player;
	}
	/**
	 * The only constructor sets every field and fixes itemType at 1; with no setters, values
	 * change afterward only through code in the same package.
	 */
	public RankItem(boolean bRowHead,String rank,String oldRank,String change,String player,String country,String totalcount,String joincount) {
		super();
		this.itemType=1;
		this.rowHead=bRowHead;
		this.rank=rank;
		this.oldRank=oldRank;
		this.change=change;
		this.player=player;
		this.country=country;
		this.totalCount=totalcount;
		this.joinCount=joincount;
	}

	

}
