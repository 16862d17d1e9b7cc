/*
 * Models a league for list screens and filters, with many constructors each filling a different
 * subset of public fields from raw strings, a basketball protobuf league or a Parcel. Three parse
 * methods split server strings on '!' into entries and '^' into fields, refill the kinds, players
 * or month list, and return the selected entry. putKinds and putCupGroups build per-season maps of
 * kind selections and cup groups. compareTo puts top leagues first and then orders by sort, and
 * writeToParcel and the Parcel constructor must keep one shared field order.
 */
package com.braviro.mobile.score.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.android.common.adapter.ListItem;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.AppConstants;
import com.braviro.mobile.score.protobuf.repository.football.FbCupSchedule;
import com.braviro.mobile.score.protobuf.schedule.basketball.LqLeague;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class League implements Parcelable, Comparable<League>, ListItem
{
	public boolean isFavorite;
	/**
	 * Starts as the empty string, but the Parcel constructor sets it to null when null was
	 * written.
	 */
	public String leagueId = "";
	public String name;
	public String fullName;
	public boolean isTop;		//是否热门
	public int count = 0;		//赛程个数
	public boolean selected = false;	//筛选状态
	public boolean isNba;

	/**
	 * Starts empty; only the LqLeague constructor fills it, and it is not written to the Parcel.
	 */
	public String color = "";
	public int sort = 0;		//赛程排序
	public String label;				//赛程标签
	/**
	 * Set only by the constructor that takes countryId and seasonList, and by the Parcel
	 * constructor.
	 */
	public int leagueKind ;
	public List<String> seasonList;

	public String nameSb;
	public String shortName;
	public String kindId;
	public String kind;
	public String currentSeason;
	public String leagueMonth;
	public String startTime;
	public String endTime;
	/**
	 * Cleared and refilled by parseKinds; getKinds hands out this same list.
	 */
	List<KindItem> kinds = new ArrayList<League.KindItem>();
	public String countryId;
	public String currentPid;
	/**
	 * Cleared and refilled by parsePlayers.
	 */
	List<PlayerItem> players = new ArrayList<PlayerItem>();
	public int currentKind;
	public String currentMonth;
	/**
	 * Cleared and refilled by parseMonths.
	 */
	List<MonthItem> monthList = new ArrayList<MonthItem>();
	/**
	 * Null until putKinds or setKindsBySeason runs; lists built by putKinds are already sorted.
	 */
	Map<String, List<KindSelection>> kindsBySeason;	//赛程各赛季(season)各球类(kind)是否选中(selected)
	/**
	 * Returned by getItemType for ListItem; it stays 0 unless a constructor taking a type or the
	 * Parcel constructor sets it.
	 */
	public int itemType;
    public String floor;
	/**
	 * Null until putCupGroups or setGroupsBySeason runs; keyed by season string.
	 */
	Map<String, List<CupGroup>> groupsBySeason;		//杯赛分组


	public League() {
	}

	public League(int type) {
		itemType = type;
	}

	public League(String leagueId, String name) {
		this.leagueId = leagueId;
		this.name = name;
	}

	public League(String leagueId, String name, int sort){
		this.leagueId = leagueId;
		this.name = name;
		this.sort = sort;
	}

	/**
	 * isTop is left false for a null or empty string without calling the parser; otherwise it is
	 * true only when parseIntOrZero returns 1.
	 */
	public League(String leagueId, String name, String name_f, 
			String name_sb,String isTop, int tmp){
		super();
		this.leagueId = leagueId;
		this.name = name;
		this.fullName = name_f;
		this.nameSb = name_sb;
		if(isTop != null && isTop.length() >0){
			this.isTop = CommonUtils.parseIntOrZero(isTop)==1;
		}

	}
	
	/**
	 * Same isTop rule as the six-argument string constructor.
	 */
	public League(String leagueId, String name, String isTop){
		this.leagueId = leagueId;
		this.name = name;
		if(isTop != null && isTop.length() >0){
			this.isTop = CommonUtils.parseIntOrZero(isTop)==1;
		}
	}
		
	public League(String leagueId, String name, boolean isTop, 
			int MatchCount, int indexOrder){
		this.leagueId = leagueId;
		this.name = name;
		this.isTop = isTop;
		this.count = MatchCount;
		this.sort = indexOrder;
	}

	public League(String leagueId, String name, String name_f, String wqFloor){
		super();
		this.leagueId = leagueId;
		this.name = name;
		this.fullName = name_f;
		this.floor = wqFloor;
	}

	/**
	 * Same isTop rule as the six-argument string constructor, plus the match count.
	 */
	public League(String leagueId, String name, String isTop,int matchCount){
		super();
		this.leagueId = leagueId;
		this.name = name;
		if(isTop != null && isTop.length() >0){
			this.isTop = CommonUtils.parseIntOrZero(isTop)==1;
		}
		this.count = matchCount;
	}

	/**
	 * Builds a list row with its item type and filter state already set.
	 */
	public League(int ItemType, String leagueID, String leagueName,
				  boolean isTop, int count, boolean isSelect){
		super();
		this.itemType   = ItemType;
		this.leagueId   = leagueID;
		this.name       = leagueName;
		this.isTop		= isTop;
		this.count      = count;
		this.selected   = isSelect;
	}

	/**
	 * Keeps input order and duplicates; an empty input gives an empty list.
	 */
	public static List<String> toIdList(List<League> leagues)
	{
		List<String> ids = new ArrayList<String>();

		for (League league : leagues)
		{
			ids.add(league.getLeagueId());
		}
		return ids;
	}

	public League(String id,String name, String kindid,
				  String currentSeason, String leaguemonth){
		super();
		this.leagueId=id;
		this.name=name;
		this.kindId=kindid;
		this.currentSeason=currentSeason;
		this.leagueMonth=leaguemonth;
	}
	//解析kinds列表，返回种类2是否被选中
	public boolean parseKinds(String strKindsLeague)
	{
		// Clearing first stops repeated calls from piling up entries; a null argument throws
		// NullPointerException from split after the list is already cleared.
		this.kinds.clear();//清空kinds
		boolean bHasFootball = false;
		// The -1 limit keeps empty pieces, such as the one after a trailing '!', and the length
		// check then skips them; for example "1^0!2^1" adds kind 1 unselected and kind 2 selected
		// and returns true.
		String[] arr_Kinds = strKindsLeague.split("\\!", -1);//Kinds
		for(int i=0;i<arr_Kinds.length;i++)
		{
			String[] arr = arr_Kinds[i].split("\\^", -1);
			if(arr.length>=2)
			{
				this.kinds.add(new KindItem(arr[0], arr[1].equals("1")));
			}
			// The flag is never reset, so any selected entry with kind "2" makes the result true
			// whatever follows it.
			if(arr.length>=2&&arr[1].equals("1")&&arr[0].equals("2"))
				bHasFootball = true;

		}

		return bHasFootball;
	}

	public League(String id,String name, String kindid,String kind,
				  String currentSeason, String leaguemonth, String starttime, String endtime){
		super();
		this.leagueId=id;
		this.name=name;
		this.kindId=kindid;
		this.kind=kind;
		this.currentSeason=currentSeason;
		this.leagueMonth=leaguemonth;
		this.startTime=starttime;
		this.endTime=endtime;
	}

	//解析players列表，返回选中项的名称
	public String parsePlayers(String strPlayers)
	{
		// Each entry needs four '^' fields: id, name, number and selected flag; shorter entries
		// are skipped. For example "a^x^3^0!b^y^5^1" adds two players and returns "y".
		this.players.clear();//清空players
		String strCurrentPId = "";
		String[] arr_Players = strPlayers.split("\\!", -1);//players
		for(int j=0;j<arr_Players.length;j++)
		{
			String[] arr = arr_Players[j].split("\\^", -1);
			if(arr.length>=4)
			{
				this.players.add(new PlayerItem(arr[0], arr[1], CommonUtils.parseIntOrZero(arr[2]),arr[3].equals("1")));
				// When several entries are flagged "1", the last one wins; with none flagged, the
				// result stays "".
				if(arr[3].equals("1"))
					strCurrentPId = arr[1];

			}
		}

		return  strCurrentPId;
	}

	public void setCurrentKind(int currentKind) {
		this.currentKind = currentKind;
	}

	public int getCurrentKind() {
		return currentKind;
	}
	
	public League(String leagueId, String shortName, List<String> seasonList){
		super();
		this.leagueId=leagueId;
		this.shortName=shortName;
		this.seasonList=seasonList;
	}

	public League(String id,String name,String shortName,String countryId,int kind,List<String> seasonList){
		super();
		this.leagueId=id;
		this.name=name;
		this.shortName=shortName;
		this.countryId=countryId;
		this.leagueKind=kind;
		this.seasonList=seasonList;
	}

	/**
	 * A null lqLeague leaves every field at its default; otherwise both name and shortName take
	 * the short name, so getTitle works for these leagues.
	 */
	public League(LqLeague lqLeague){
		super();
		if(lqLeague != null){
			this.leagueId=String.valueOf(lqLeague.getId());
			this.shortName=lqLeague.getShortName();
			this.name=lqLeague.getShortName();
			this.isTop=lqLeague.getIsLevel1();
			this.isNba=lqLeague.getIsNba();
			this.count=lqLeague.getCount();
			this.sort=lqLeague.getSort();
			this.color=lqLeague.getColor();
		}
	}

	/**
	 * Splits the same way as parseKinds and refills monthList, returning the month of the last
	 * entry flagged "1", or "" if none; for example "a^0!b^1" returns "b".
	 */
	public String parseMonths(String strMonths)
	{
		this.monthList.clear();//清空monthlist
		String strCurrentMonth = "";
		String[] arr_Months = strMonths.split("\\!", -1);
		for(int i=0;i<arr_Months.length;i++)
		{
			String[] arr = arr_Months[i].split("\\^", -1);
			if(arr.length>=2)
			{
				this.monthList.add(new MonthItem(arr[0], arr[1].equals("1")));
			}
			if(arr.length>=2&&arr[1].equals("1"))
				strCurrentMonth = arr[0];
		}

		return strCurrentMonth;
	}

    
    public String getLeagueId() {
        return leagueId;
    }
    public void setId(String leagueId){
        this.leagueId = leagueId;
    }
    public String getName() {
        return name;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getFullName() {
        return fullName;
    }
    public void setFullName(String name_f){
        this.fullName = name_f;
    }
    
    public void setNameSb(String name_sb){
        this.nameSb = name_sb;
    }

    public String getNameSb() {
        return nameSb;
    }
    public void setShortName(String shortName){
        this.shortName = shortName;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Returns name, which the (leagueId, shortName, seasonList) constructor leaves null.
     */
    public String getTitle() {
        return name;
    }
    
    /**
     * Returns the live list, so changes by callers show in this League until the next parseKinds
     * clears it.
     */
    public List<KindItem> getKinds(){
        return kinds;
    }

    /**
     * Non-static inner classes like this one hold a reference to their League, so they must be
     * created through a League instance.
     */
    public  class KindItem{
    	public String kind;
    	public boolean selected;
		public KindItem(String kind, boolean selected) {
			super();
			this.kind = kind;
			this.selected = selected;
		}
		public boolean isSelected() {
			return selected;
		}
		public String getKind() {
			return kind;
		}
	}

	/**
	 * Pairs a kind with its month strings; the months array is stored as passed in.
	 */
	public  class KindMonths implements Comparable<KindMonths>{
		int kind;
		String[] months;
		public void setKind(int kind) {
			this.kind = kind;
		}
		public int getKind() {
			return kind;
		}
		public String[] getMonths() {
			return months;
		}
		public void setMonths(String[] months) {
			this.months = months;
		}
		//按kind在"312"中的位置排序
		@Override
		public int compareTo(KindMonths otherkiKindRefMonth) {
	 		String sortIdstr = "312";
			// Positions are compared as strings: kind 3 gives "0", 1 gives "1" and 2 gives "2",
			// while a kind not found gives "-1", which sorts ahead of "0" because '-' comes before
			// the digits. The lookup is a substring search, so kind 12 is found at index 1.
			String s1 = sortIdstr.indexOf(this.kind+"")+"";
			String s2 = sortIdstr.indexOf(otherkiKindRefMonth.kind+"")+"";
			return  s1.compareTo(s2);
		}
	}

	public  class KindSelection implements Comparable<KindSelection>{
		int kind;
		boolean selected;
		public void setKind(int kind) {
			this.kind = kind;
		}
		public int getKind() {
			return kind;
		}
		public boolean isSelected() {
			return selected;
		}
		public void setSelected(boolean bCurrent) {
			this.selected = bCurrent;
		}

		//按kind在"312"中的位置排序
		@Override
		public int compareTo(KindSelection otherKindRefBoolean) {
	 		String sortIdstr = "312";
			// Same position ordering as KindMonths, so a sorted list reads kind 3, then 1, then 2.
			String s1 = sortIdstr.indexOf(this.kind+"")+"";
			String s2 = sortIdstr.indexOf(otherKindRefBoolean.kind+"")+"";
			return  s1.compareTo(s2);
		}
	}

	/**
	 * Built by putCupGroups; name is "" when the group has no name for the current language.
	 */
	public  class CupGroup {
		String name;
		int id;
		boolean selected;
		public void setSelected(boolean bCurrent) {
			this.selected = bCurrent;
		}
		public void setId(int iId) {
			this.id = iId;
		}
		public String getName() {
			return name;
		}
		public boolean isSelected() {
			return selected;
		}

		public void setName(String sName) {
			this.name = sName;
		}
		public int getId() {
			return id;
		}
	}

	/**
	 * One player entry parsed by parsePlayers, with num taken from the third field.
	 */
	public  class PlayerItem{
		String id;
		String name;
		int num;
		boolean selected;
		
		public PlayerItem(String PID, String PName,  int PNum, boolean selected) {
			super();
			this.id = PID;
			this.name = PName;
			this.num = PNum;
			this.selected = selected;
		}
		public boolean isSelected() {
			return selected;
		}

		public String getName() {
			return name;
		}
		public int getNum() {
			return num;
		}
		public String getId() {
			return id;
		}

	}
	

    

    public String getKindId() {
		return kindId;
	}
    public String getKind() {
		return kind;
	}
    public String getCurrentSeason() {
		return currentSeason;
	}
	public String getLeagueMonth() {
		return leagueMonth;
	}

	public String getStartTime() {
		return startTime;
	}
	public String getEndTime() {
	 	return endTime;
	}

	public String getCurrentPid() {
		return currentPid;
	}
	public String getCountryId() {
		return countryId;
	}

	/**
	 * Returns the live list refilled by parsePlayers.
	 */
	public List<PlayerItem> getPlayers() {
		return players;
	}
	public List<String> getSeasonList() {
		return seasonList;
	}

	public void setSeasonList(List<String> seasonList) {
		this.seasonList = seasonList;
	}

    public String getCurrentMonth() {
		return currentMonth;
	}
	/**
	 * Returns the live list refilled by parseMonths.
	 */
	public List<MonthItem> getMonthList() {
		return monthList;
	}



    /**
     * One month entry parsed by parseMonths.
     */
    public class MonthItem{

    	 String month;
    	 boolean selected;
		public MonthItem(String month, boolean selected) {
			super();
			this.month = month;
			this.selected = selected;
		}
    	public boolean isSelected() {
			return selected;
		}
    	public String getMonth() {
			return month;
		}
    }

    public int getCount(){
		return count;
    }
    /**
     * Adds one to count for each match tallied against this league.
     */
    public void incrementCount(){
		count = count + 1;
    }


	@Override
	public String toString() {
		return "League [isTop=" + isTop + ", leagueId=" + leagueId + ", name="
				+ name + ", count=" + count + "]";
	}
	
	public String getFloor() {
        return floor;
    }
    public void setFloor(String WqFloor) {
        this.floor = WqFloor;
    }
    public void setStartTime(String wqStartTime) {
        this.startTime = wqStartTime;
    }
    public void setEndTime(String wqEndTime) {
        this.endTime = wqEndTime;
    }
    public void setCurrentMonth(String currentMonth) {
		this.currentMonth = currentMonth;
	}
    public void setCurrentPid(String currentPID) {
        this.currentPid = currentPID;
    }
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

	public Map<String, List<KindSelection>> getKindsBySeason() {
		return kindsBySeason;
	}

	public void setKindsBySeason(Map<String, List<KindSelection>> mapSeasonToKind) {
		this.kindsBySeason = mapSeasonToKind;
	}

	public void putKinds(String sSeason, String sSeasonKinds)
	{
		// A null or empty map is replaced by a new HashMap, so an empty map passed to
		// setKindsBySeason is not the one that gets filled.
		if (kindsBySeason == null || kindsBySeason.size() == 0)
			kindsBySeason = new HashMap<String, List<KindSelection>>();

		List<KindSelection> kinds = new ArrayList<League.KindSelection>();
		// Entries are '^'-separated "kind,flag" pairs, and pieces without a comma are skipped. For
		// example "2,true^3,FALSE" gives kind 2 selected and kind 3 not, and after sorting kind 3
		// comes first. The flag is compared case-insensitively to "true", and a kind that does not
		// parse goes through parseIntOrZero.
		String[] sFields = sSeasonKinds.split("\\^");
		for(int i=0;i<sFields.length;i++)
		{
			String[] sLeagueKind = sFields[i].split(",");
			if( sLeagueKind.length >= 2)
			{
				KindSelection kindSelect = new KindSelection();
				kindSelect.setKind( CommonUtils.parseIntOrZero(sLeagueKind[0]) );
				kindSelect.setSelected( sLeagueKind[1].toLowerCase().equals("true") );
				kinds.add( kindSelect );

			}

		}
		// Sorting uses KindSelection's position order, so kinds not in "312" end up ahead of the
		// known ones.
		Collections.sort(kinds);
		// Any earlier list for this season is replaced, not merged.
		if (kindsBySeason.containsKey(sSeason))
			kindsBySeason.remove(sSeason);
		kindsBySeason.put(sSeason, kinds);
	}

	public void putCupGroups(String sSeason, FbCupSchedule pFbCupSchedule)
	{
		// Same map setup rule as putKinds: a null or empty map is swapped for a new one.
		if (groupsBySeason == null || groupsBySeason.size() == 0)
			groupsBySeason = new HashMap<String, List<CupGroup>>();

		List<CupGroup> cupGroups = new ArrayList<CupGroup>();
		// A null schedule still stores an empty list for the season.
		if (pFbCupSchedule != null)
		{
			List<FbCupSchedule.CupGroup> tGroups = pFbCupSchedule.getCupGroupsList();
			int nGroups = tGroups.size();
			for(int i=0;i<nGroups;i++)
			{
				CupGroup cupGroup = new CupGroup();

				FbCupSchedule.CupGroup tGroup = tGroups.get(i);
				cupGroup.setId(tGroup.getId());
				Map<String,String> sNameMap = tGroup.getNameMapMap();
				if (sNameMap != null)
				{
					// Names are looked up by the language code of the app-wide
					// ScoreApplication.langType, so the result depends on the language current at
					// call time; a missing entry becomes "".
					String sName = sNameMap.get(AppConstants.getLangCode(ScoreApplication.langType));
					cupGroup.setName(sName != null ? sName : "");
				}
				else
					cupGroup.setName("");

				cupGroup.setSelected(tGroup.getIsSelected());
				cupGroups.add(cupGroup);
			}

		}
		if (groupsBySeason.containsKey(sSeason))
			groupsBySeason.remove(sSeason);
		groupsBySeason.put(sSeason, cupGroups);
	}

	public Map<String, List<CupGroup>> getGroupsBySeason() {
		return groupsBySeason;
	}

	public void setGroupsBySeason(Map<String, List<CupGroup>> mapSeasonToGroup) {
		this.groupsBySeason = mapSeasonToGroup;
	}

	/**
	 * Top leagues come before the others; within the same top status the lower sort comes first
	 * through subtraction, so sort 2 against 5 gives -3.
	 */
	@Override
	public int compareTo(League another) {
		if (this.isTop && !another.isTop) {
  			return -1;
			} else if (!this.isTop && another.isTop) {
  			return 1;
		} else {
			return this.sort - another.sort;
				}
			}
    
    @Override
	public int getItemType() {
		return this.itemType;
    }

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * This write order must match the reads in the Parcel constructor field for field. isFavorite,
	 * color, label, kinds, players, monthList and both per-season maps are not written, so a copy
	 * read from a Parcel gets their defaults.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.itemType);
		dest.writeByte(selected ? (byte) 1 : (byte) 0);
		dest.writeString(this.leagueId);
		dest.writeString(this.name);
		dest.writeString(this.fullName);
		dest.writeString(this.nameSb);
		dest.writeString(this.shortName);
		dest.writeByte(isTop ? (byte) 1 : (byte) 0);
		dest.writeByte(isNba ? (byte) 1 : (byte) 0);
		dest.writeInt(this.count);
		dest.writeString(this.floor);
		dest.writeString(this.kindId);
		dest.writeString(this.kind);
		dest.writeString(this.currentSeason);
		dest.writeString(this.leagueMonth);
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
		dest.writeInt(this.sort);
		dest.writeInt(this.currentKind);	
		dest.writeString(this.currentMonth);
		dest.writeString(this.currentPid);		
		dest.writeString(this.countryId);
		dest.writeInt(this.leagueKind);
		dest.writeStringList(this.seasonList);
	}

	/**
	 * Reads in exactly the order writeToParcel writes; any new field has to go in at the same
	 * position in both methods.
	 */
	protected League(Parcel in) {
		this.itemType = in.readInt();
		this.selected = in.readByte() != 0;
		this.leagueId = in.readString();
		this.name = in.readString();
		this.fullName = in.readString();
		this.nameSb = in.readString();
		this.shortName = in.readString();
		this.isTop = in.readByte() != 0;
		this.isNba = in.readByte() != 0;
		this.count = in.readInt();
		this.floor = in.readString();
		this.kindId = in.readString();
		this.kind = in.readString();
		this.currentSeason = in.readString();
		this.leagueMonth = in.readString();
		this.startTime = in.readString();
		this.endTime = in.readString();
		this.sort = in.readInt();
		this.currentKind = in.readInt();
		this.currentMonth = in.readString();
		this.currentPid = in.readString();
		this.countryId = in.readString();
		this.leagueKind = in.readInt();
		// A seasonList written as null reads back as null instead of as an empty list.
		this.seasonList = in.createStringArrayList();
	}

	/**
	 * Parcelable requires this to rebuild single Leagues and arrays of them from a Parcel.
	 */
	public static final Parcelable.Creator<League> CREATOR = new Parcelable.Creator<League>() {
		@Override
		public League[] newArray(int size) {
			return new League[size];
		}

		@Override
		public League createFromParcel(Parcel source) {
			return new League(source);
		}
	};
}
