/*
 * Holds one prize-list entry as eight strings. The constructor sets all of them once, and with
 * getters only and no setters, they cannot change after construction.
 */
package com.braviro.mobile.score.model.guess;

public class PrizeUser {

	String prizeTime;
	String userId;
	String userName;
	String inToday;
	String prizeRank;
	String winMoney;
	String winCount;
	String percent;
	
	/**
	 * Arguments map in order to the fields; each value is stored as given, with no parsing or
	 * checks.
	 */
	public PrizeUser(String prize_time,String user_id,String user_name,String intoday,String prize_rank,String win_money,String win_count,String percent){
		prizeTime=prize_time;
		userId=user_id;
		userName=user_name;
		inToday=intoday;
		prizeRank=prize_rank;
		winMoney=win_money;
		winCount=win_count;
		this.percent=percent;
	}

	public String getUserName() {
		return userName;
	}

	public String getPrizeTime() {
		return prizeTime;
	}

	public String getPercent() {
		return percent;
	}

	public String getPrizeRank() {
		return prizeRank;
	}

	public String getUserId() {
		return userId;
	}

	public String getWinCount() {
		return winCount;
	}
	
	public String getInToday() {
		return inToday;
	}

	public String getWinMoney() {
		return winMoney;
	}
}
