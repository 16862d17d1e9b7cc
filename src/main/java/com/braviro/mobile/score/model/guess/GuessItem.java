/*
 * Model for one row of a RecyclerView list, extending BaseRecyclerItem. Each constructor sets the
 * inherited itemType to a fixed value (1, 2, 4 or 6) or to a value the caller passes in, and fills
 * only the fields for that kind of row; every other field keeps its Java default. Rows built with
 * itemType 2 or 6 carry two parallel sets of values, one suffixed Rq and one Dx, and resolveColors
 * turns their bet info codes and betable flags into eight color ints. Most fields are
 * package-private and read through getters; the rest are public and read or written directly.
 */
package com.braviro.mobile.score.model.guess;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.epordrop.PercentSummary;
import com.braviro.mobile.score.model.epordrop.RecordSummary;

public class GuessItem extends BaseRecyclerItem {

	public boolean isFocused() {
		return focused;
	}

	public String getUserName() {
		return userName;
	}

	public int getStreak() {
		return streak;
	}

	public String getGoalTime() {
		return goalTime;
	}

	public String getUpOdds() {
		return upOdds;
	}

	public String getUserId() {
		return userId;
	}

	public String getPankou() {
		return pankou;
	}

	public String getGuessTime() {
		return guessTime;
	}

	public boolean hasResult() {
		return hasResult;
	}

	public String getDownOdds() {
		return downOdds;
	}

	/**
	 * Set by the itemType 4 constructors, and setBetInfo can replace it later, so a row's bet info
	 * can change after construction.
	 */
	String betInfo;

	public String getLotteryId() {
		return lotteryId;
	}

	public String getTitle() {
		return title;
	}



	public String getResult() {
		return result;
	}

	public String getTimeText() {
		return timeText;
	}

	public String getBetInfo() {
		return betInfo;
	}

	public boolean isHotView() {
		return hotView;
	}

	public void setBetInfo(String betInfo) {
		this.betInfo = betInfo;
	}

	/**
	 * No constructor assigns imgHostUrl, so getImgHostUrl returns null until this setter runs.
	 */
	public void setImgHostUrl(String imgHostUrl) {
		this.imgHostUrl = imgHostUrl;
	}

	public boolean isZd() {
		return zd;
	}

	public boolean isTj() {
		return tj;
	}

	public String getOddsText() {
		return oddsText;
	}

	public String getHint() {
		return hint;
	}

	public String getImgHostUrl() {
		return imgHostUrl;
	}

	public String getExtraText() {
		return extraText;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getGoingScore() {
		return goingScore;
	}

	/**
	 * No constructor writes this public flag, so every row starts unselected.
	 */
	public boolean selected;
	int streak;
	String title;
	String subtitle;

	String goalTime;
	String upOdds;
	String pankou;
	String downOdds;
	String guessTime;
	public String guessId;
	String timeText;
	/**
	 * These three start as empty strings, so they are non-null on rows whose constructor never
	 * assigns them; the itemType 4 constructors overwrite viewCount, and only the first of them
	 * sets topYingLi and topOdds.
	 */
	public String viewCount="";
	public String topYingLi="";
	public String topOdds="";
	String oddsText;
	String hint;
	String imgHostUrl;
	String extraText;
	String goingScore;
	public String message;
	/**
	 * Assigned only by the Lq_Match constructor and by the itemType 2 constructor that takes an
	 * Lq_Match; other rows keep 0.
	 */
	public int lqKind;
	boolean zd;
	boolean tj;
	boolean hotView;
	boolean hasResult;
	boolean focused;
	String result;

	String userId;
	String userName;
	String imageUrl;

	/**
	 * The itemType 2 and 6 constructors that take both matches store whatever they are given, so
	 * either reference may be null.
	 */
	public Zq_Match zqMatch;
	public Lq_Match lqMatch;

	public int pageKind;
	/**
	 * Filled only by the itemType 2 and 6 constructors; the homeCount/guestCount fields below
	 * replace the per-side pankou fields on itemType 6 rows.
	 */
	public String pankouRq, dxPankou, pankouRqStr, homePankouRq, homeOddsRq, guestPankouRq,
			guestOddsRq,dxPankouStr;
	public String homePankouDx, homeOddsDx, guestPankouDx, guestOddsDx;
	public String betInfoRq, betInfoDx;
	public boolean betableRq, betableDx, homeBetableRq, guestRqBetable, homeBetableDx,
			guestBetableDx, fengPanDx, rqFengPan;
	/** color use */
	public int homeRqBgColor, guestRqBgColor, homeDxBgColor, guestDxBgColor;
	/**
	 * These stay 0 until resolveColors runs.
	 */
	public int homeRqTextColor, guestRqTextColor, homeDxTextColor, guestDxTextColor;
	/**
	 * Set only by the itemType 6 constructor.
	 */
	public boolean showCountRq,showCountDx;
	
	public String homeCountRq, guestCountRq, homeCountDx, guestCountDx;
	String lotteryId;
	public int todayGuessCount;
	public int winComboCount;
	public String rankDay;
	public String yinLi,kind,last10Zj;
	public boolean isDouble;
	public String guessOdds;
	/**
	 * Built only by the itemType 4 constructors.
	 */
	public RecordSummary recordSummary;
	public PercentSummary percentSummary;
	public boolean zj;
	
	/** Picks the background and text colors of the four bet buttons from the bet info and betable flags. */
	public void resolveColors() {
		// Each array is read as index 0 for the background and index 1 for the text color.
		int[] red = CommonUtils.getColorDrawableRes("red");
		int[] blue = CommonUtils.getColorDrawableRes("blue");
		int[] white = CommonUtils.getColorDrawableRes("white");
		int[] gray = CommonUtils.getColorDrawableRes("gray");
		
		int[] colors = null;
		// betInfoRq and betInfoDx must be non-null before this call, and only the itemType 2 and 6
		// constructors assign them. Example: betInfoRq "5" gives the home side red, and "6" gives
		// it gray; any other code gives white when betableRq is true and gray when it is false.
		if (betInfoRq.equals("1") || betInfoRq.equals("5"))
			colors = red;
		else if (betInfoRq.equals("2") || betInfoRq.equals("6")) 
			colors = gray;
		else 
			colors = betableRq ? white : gray;
		
		homeRqBgColor   = colors[0];
		homeRqTextColor = colors[1];
		
		// Mirrors the home choice: codes that made home red make guest gray, and codes that made
		// home gray make guest blue. So for "6", home is gray and guest is blue. Only betableRq is
		// checked here; homeBetableRq and guestRqBetable are ignored.
		if (betInfoRq.equals("1") || betInfoRq.equals("5")) 
			colors = gray;
		else if (betInfoRq.equals("2") || betInfoRq.equals("6")) 
			colors = blue;
		else
			colors = betableRq ? white : gray;
			
		guestRqBgColor   = colors[0];
		guestRqTextColor = colors[1];
		
		// The Dx side uses its own codes: "3" or "7" gives home red and guest gray, "4" or "8"
		// gives home gray and guest blue, and any other code falls back to the betableDx
		// white/gray choice for both sides.
		if (betInfoDx.equals("3") || betInfoDx.equals("7")) 
			colors = red;
		else if (betInfoDx.equals("4") || betInfoDx.equals("8")) 
			colors = gray;
		else 
			colors = betableDx ? white : gray;

		homeDxBgColor   = colors[0];
		homeDxTextColor = colors[1];
		
		if (betInfoDx.equals("3") || betInfoDx.equals("7")) 
			colors = gray;
		else if (betInfoDx.equals("4") || betInfoDx.equals("8")) 
			colors = blue;
		else 
			colors = betableDx ? white : gray;
		
		guestDxBgColor   = colors[0];
		guestDxTextColor = colors[1];

	}

	public GuessItem(int itemType) {
		this.itemType = itemType;
	}

	/**
	 * Row that carries a message and pageKind under a caller-chosen itemType.
	 */
	public GuessItem(int itemType, String message, int pageKind) {
		this.itemType = itemType;
		this.message = message;
		this.pageKind = pageKind;
	}
	
	/**
	 * itemType 1 row holding only a Zq_Match.
	 */
	public GuessItem(Zq_Match match_zq) {
		this.itemType = 1;
		this.zqMatch = match_zq;
	}
	

	/**
	 * itemType 1 row holding an Lq_Match together with its kind.
	 */
	public GuessItem(Lq_Match match_lq,int kind) {
		this.itemType = 1;
		this.lqMatch = match_lq;
		this.lqKind=kind;
	}

	/**
	 * itemType 2 row with separate home, guest, overall and fengPan flags for each of the two sets
	 * of values.
	 */
	public GuessItem(String guessId, Zq_Match match_zq, String pankou_rq, String pankou_dx,
			String home_pankou_rq, String home_odds_rq, String guest_pankou_rq,
			String guest_odds_rq, String home_pankou_dx, String home_odds_dx,
			String guest_pankou_dx, String guest_odds_dx, String isFengPan_rq,
			String isBetable_rq, String isHomeBetable_rq, String isGuestBetable_rq,
			String isFengPan_dx, String isBetable_dx, String isHomeBetable_dx,
			String isGuestBetable_dx, String betInfo_rq, String betInfo_dx,
			String pankou_dx_str) {
		this.itemType = 2;
		this.guessId = guessId;
		this.zqMatch = match_zq;
		this.pankouRq = pankou_rq;
		this.dxPankou = pankou_dx;
		this.dxPankouStr=pankou_dx_str;
		this.homePankouRq = home_pankou_rq;
		this.homeOddsRq = home_odds_rq;
		this.guestPankouRq = guest_pankou_rq;
		this.guestOddsRq = guest_odds_rq;
		this.homePankouDx = home_pankou_dx;
		this.homeOddsDx = home_odds_dx;
		this.guestPankouDx = guest_pankou_dx;
		this.guestOddsDx = guest_odds_dx;
		
		this.betInfoRq = betInfo_rq;
		// A flag is true only when its string is exactly "1"; a null flag argument throws
		// NullPointerException.
		this.betableRq = isBetable_rq.equals("1");
		this.homeBetableRq = isHomeBetable_rq.equals("1");
		this.guestRqBetable = isGuestBetable_rq.equals("1");
		this.rqFengPan = isFengPan_rq.equals("1");
		
		this.betInfoDx = betInfo_dx;
		this.betableDx = isBetable_dx.equals("1");
		this.homeBetableDx = isHomeBetable_dx.equals("1");
		this.guestBetableDx = isGuestBetable_dx.equals("1");
		this.fengPanDx = isFengPan_dx.equals("1");
	}
	
	/**
	 * itemType 2 row that takes one betable string per set and copies it into the overall, home
	 * and guest flags.
	 */
	public GuessItem(String guessId, Zq_Match match_zq,Lq_Match match_lq, String pankou_rq, String pankou_dx,
			String home_pankou_rq, String home_odds_rq, String guest_pankou_rq,
			String guest_odds_rq, String home_pankou_dx, String home_odds_dx,
			String guest_pankou_dx, String guest_odds_dx, String betInfo_rq, String isBetable_rq,
			String betInfo_dx, String isBetable_dx,int lqKind,String dxPankou_str) {
		this.itemType = 2;
		this.lqKind=lqKind;
		this.guessId = guessId;
		this.zqMatch = match_zq;
		this.lqMatch=match_lq;
		this.pankouRq = pankou_rq;
		this.dxPankou = pankou_dx;
		this.dxPankouStr=dxPankou_str;
		this.homePankouRq = home_pankou_rq;
		this.homeOddsRq = home_odds_rq;
		this.guestPankouRq = guest_pankou_rq;
		this.guestOddsRq = guest_odds_rq;
		this.homePankouDx = home_pankou_dx;
		this.homeOddsDx = home_odds_dx;
		this.guestPankouDx = guest_pankou_dx;
		this.guestOddsDx = guest_odds_dx;
		
		this.betInfoRq = betInfo_rq;
		this.betableRq = isBetable_rq.equals("1");
		// This constructor never assigns rqFengPan or fengPanDx, so both remain false.
		this.homeBetableRq = isBetable_rq.equals("1");
		this.guestRqBetable = isBetable_rq.equals("1");
		
		this.betInfoDx = betInfo_dx;
		this.betableDx = isBetable_dx.equals("1");
		this.homeBetableDx = isBetable_dx.equals("1");
		this.guestBetableDx = isBetable_dx.equals("1");
	}
	
	/**
	 * itemType 6 row: it stores counts where the other constructors store per-side pankou values,
	 * and it also sets both pankou string fields and the show-count flags.
	 */
	public GuessItem(String guessId, Zq_Match match_zq,Lq_Match match_lq, String pankou_rq, String pankou_dx,
			String home_count_rq, String home_odds_rq, String guest_count_rq,
			String guest_odds_rq, String home_count_dx, String home_odds_dx,
			String guest_count_dx, String guest_odds_dx, String betInfo_rq, String isBetable_rq,
			String betInfo_dx, String isBetable_dx,String pankou_rq_str,String pankou_dx_str, String isShowCount_RQ, String isShowCount_DX) {
		this.itemType = 6;
		this.guessId = guessId;
		this.zqMatch = match_zq;
		this.lqMatch=match_lq;
		this.pankouRq = pankou_rq;
		this.dxPankou = pankou_dx;
		this.homeCountRq = home_count_rq;
		this.homeOddsRq = home_odds_rq;
		this.guestCountRq = guest_count_rq;
		this.guestOddsRq = guest_odds_rq;
		this.homeCountDx = home_count_dx;
		this.homeOddsDx = home_odds_dx;
		this.guestCountDx = guest_count_dx;
		this.guestOddsDx = guest_odds_dx;
		
		this.betInfoRq = betInfo_rq;
		this.betableRq = isBetable_rq.equals("1");
		this.homeBetableRq = isBetable_rq.equals("1");
		this.guestRqBetable = isBetable_rq.equals("1");
		
		this.betInfoDx = betInfo_dx;
		this.betableDx = isBetable_dx.equals("1");
		this.homeBetableDx = isBetable_dx.equals("1");
		this.guestBetableDx = isBetable_dx.equals("1");
		
		this.pankouRqStr=pankou_rq_str;
		this.dxPankouStr=pankou_dx_str;
		
		// As with the betable flags, only the exact string "1" yields true, and a null argument
		// throws.
		this.showCountRq=isShowCount_RQ.equals("1");
		this.showCountDx=isShowCount_DX.equals("1");
	}

	/**
	 * itemType 4 row with user, guess and ranking data; it is the only constructor that sets
	 * guessTime, goalTime, goingScore, tj, rankDay, topOdds and topYingLi.
	 */
	public GuessItem(String userId, String userName, String imageUrl, boolean tj, String rank_W,
			String percent_w, String rank_M, String percent_m, String betInfo, String lotteryId,
			String result, boolean zd, String guessTime, String goalTime, String goingScore,
			String upOdds, String pankou, String downOdds, String yinLi, String last10zj, String rank_J,
			String kind, String viewCount, String rank_S, String percent_s, String guessOdds,
			String rank_day,String topOdds,String topYingLi) {
		this.itemType = 4;
		this.userId = userId;
		this.userName = userName;
		this.imageUrl = imageUrl;
		this.tj = tj;
		this.betInfo = betInfo;
		this.lotteryId = lotteryId;
		this.result = result;
		this.zd = zd;

		this.guessTime = guessTime;
		this.goalTime = goalTime;
		this.goingScore = goingScore;
		this.upOdds = upOdds;
		this.pankou = pankou;
		this.downOdds = downOdds;
		this.yinLi = yinLi;
		this.last10Zj = last10zj;
		this.kind = kind;
		this.viewCount = viewCount;
		this.guessOdds = guessOdds;
		this.topOdds=topOdds;
		this.topYingLi=topYingLi;
		rankDay=rank_day;
		
		// The rank and percent arguments are grouped into summary objects, each given "" as its
		// first argument; this version uses the five-argument RecordSummary form, with no win/loss
		// values.
		this.recordSummary = new RecordSummary("", rank_W, rank_M, rank_S, rank_J);
		this.percentSummary = new PercentSummary("", percent_w, percent_m, percent_s);
	}
	
	/**
	 * itemType 4 variant that adds zj, isDouble, hotView, today's guess count, the win combo count
	 * and the win/loss strings, which go to the eight-argument RecordSummary form.
	 */
	public GuessItem(String userId, String userName, String imageUrl, boolean zj, String rank_W, String percent_w, String rank_M, String percent_m, 
			String rank_S, String percent_s, String rank_J, String last10zj, String lotteryId, String betInfo, String result, String upOdds, String pankou, String downOdds, String kind, 
			boolean zd, boolean isDouble, boolean hotView, String viewCount, String guessOdds, 
			String w_win_loss, String m_win_loss, String s_win_loss, int todayGuessCount, int winComboCount) {
		this.itemType = 4;
		this.userId = userId;
		this.userName = userName;
		this.imageUrl = imageUrl;
		this.zj = zj;
		this.last10Zj = last10zj;
		this.lotteryId = lotteryId;
		this.betInfo = betInfo;
		this.result = result;
		this.upOdds = upOdds;
		this.pankou = pankou;
		this.downOdds = downOdds;
		this.kind = kind;
		this.zd = zd;
		this.isDouble = isDouble;
		this.hotView = hotView;
		this.viewCount = viewCount;
		this.guessOdds = guessOdds;
		this.recordSummary = new RecordSummary("", rank_W, rank_M, rank_S, rank_J, w_win_loss, m_win_loss, s_win_loss);
		this.percentSummary = new PercentSummary("", percent_w, percent_m, percent_s);
		this.todayGuessCount = todayGuessCount;
		this.winComboCount = winComboCount;
	}

	/**
	 * Same as the previous itemType 4 constructor but without zj, isDouble and hotView, so those
	 * three stay false.
	 */
	public GuessItem(String userId, String userName, String imageUrl,  String rank_W,
			String percent_w, String rank_M, String percent_m, String rank_S, String percent_s,
			 String rank_J, String last10zj, String lotteryId,
			String kind, String betInfo, String result, String upOdds, String pankou, String downOdds,
			boolean zd,
			String viewCount, String guessOdds, 
			String w_win_loss, String m_win_loss, String s_win_loss, int todayGuessCount, int winComboCount) {
		this.itemType = 4;
		this.userId = userId;
		this.userName = userName;
		this.imageUrl = imageUrl;
		
		this.last10Zj = last10zj;
		this.lotteryId = lotteryId;
		this.betInfo = betInfo;
		this.result = result;
		this.upOdds = upOdds;
		this.pankou = pankou;
		this.downOdds = downOdds;
		this.kind = kind;
		this.zd = zd;
		
		this.viewCount = viewCount;
		this.guessOdds = guessOdds;
		this.recordSummary = new RecordSummary("", rank_W, rank_M, rank_S, rank_J, w_win_loss, m_win_loss, s_win_loss);
		this.percentSummary = new PercentSummary("", percent_w, percent_m, percent_s);
		this.todayGuessCount = todayGuessCount;
		this.winComboCount = winComboCount;
	}
}
