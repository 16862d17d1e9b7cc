/*
 * Row for a per-company odds list holding first and current home, pankou and guest strings. The
 * ten-argument constructor builds a data row with itemType 1. The int constructor sets only
 * itemType, leaving adItemInfo for callers to assign through its public field. The eight-argument
 * constructor assigns neither itemType nor companyId nor num.
 */
package com.braviro.mobile.score.model.fenxi;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.model.other.AdItemInfo;

/**
 * 盘赔
 */
public class OddsCompanyItem extends BaseRecyclerItem {
	String company;
	String oddsId;      //=id
	String companyId;//公司id
	String homeFirst;
	String pankouFirst;
	String guestFirst;
	String homeNow;
	String pankouNow;
	String guestNow;

	String num;
	/**
	 * Display flags, false until a caller sets them; no constructor changes them.
	 */
	public boolean highlighted = false;

	public boolean dimmed = false;

	public AdItemInfo getAdItemInfo() {
		return adItemInfo;
	}

	public AdItemInfo adItemInfo;

	public OddsCompanyItem(int num) {
		this.itemType = num;
	}

	/**
	 * Returns the field directly, whatever code a constructor or a later write left in it.
	 */
	@Override
	public int getItemType() {
		return itemType;
	}

	public String getGuestNow() {
		return guestNow;
	}

	public String getPankouNow() {
		return pankouNow;
	}

	public String getHomeNow() {
		return homeNow;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getPankouFirst() {
		return pankouFirst;
	}

	public String getCompany() {
		return company;
	}

	public String getGuestFirst() {
		return guestFirst;
	}

	public String getOddsId() {
		return oddsId;
	}

	public String getNum() {
		return num;
	}

	public String getHomeFirst() {
		return homeFirst;
	}

	public OddsCompanyItem(String companyId, String company, String oddsid, String homeFirst, String pankouFirst, String guestFirst, String homeNow,
						   String pankouNow, String guestNow, String num) {
		this.itemType = 1;

		this.companyId = companyId;
		this.company = company;
		this.oddsId = oddsid;
		this.homeFirst = homeFirst;
		this.pankouFirst = pankouFirst;
		this.guestFirst = guestFirst;
		this.homeNow = homeNow;
		this.pankouNow = pankouNow;
		this.guestNow = guestNow;
		this.num = num;
	}

	public OddsCompanyItem(String company, String oddsid, String msOddsCompPkAwaycash, String msOddsCompPkPknumfirst, String msOddsCompPkHomecash,
						   String msOddsRealtimeAvgwin, String msOddsRealtimeAvgpankou, String msOddsRealtimeAvglost) {

		// itemType is not written here, so it keeps the value BaseRecyclerItem starts with;
		// companyId and num remain null.
		this.company = company;
		this.oddsId = oddsid;

		this.homeFirst = msOddsCompPkAwaycash;
		this.pankouFirst = msOddsCompPkPknumfirst;
		this.guestFirst = msOddsCompPkHomecash;

		this.homeNow = msOddsRealtimeAvgwin;
		this.pankouNow = msOddsRealtimeAvgpankou;
		this.guestNow = msOddsRealtimeAvglost;
	}
}
