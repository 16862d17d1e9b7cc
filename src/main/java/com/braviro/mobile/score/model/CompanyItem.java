/*
 * Represents one odds company as a recycler list item, with category flags (main, exchange), flags
 * for which odds kinds it offers, and selection state. Constructors set id and name plus either
 * the two category flags or the three availability flags, parsing the string "1" as true.
 * compareTo orders companies by category, then by first letter of the name. The other methods only
 * store or return fields.
 */
package com.braviro.mobile.score.model;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

import java.io.Serializable;

public class CompanyItem extends BaseRecyclerItem implements Comparable<CompanyItem>,Serializable {
	String  tag;
	String wordIndex;
	String companyName;
	String companyId;
	/**
	 * selected and allSelected are independent flags; setSelected never changes allSelected, and
	 * the reverse holds too.
	 */
	boolean selected=false;
	boolean mainType; //是否主要赔率公司
	boolean jysType;//是否交易所类
	boolean allSelected;
	boolean haveYapei;
	boolean haveOupei;
	boolean haveDaxiao;
	
	/**
	 * Leaves every flag false until a setter changes it.
	 */
	public CompanyItem(String companyId, String companyName) {
		this.companyId = companyId;
		this.companyName = companyName;
	}

	public void setHaveOupei(boolean value)
	{
		this.haveOupei=value;
	}

	public void setMainType(boolean bMainType)
	{
		this.mainType=bMainType;
	}
	

	public void setAllSelected(boolean allSelected) {
		this.allSelected = allSelected;
	}
	public String getWordIndex()
	{
		return this.wordIndex;
	}

	
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setHaveDaxiao(boolean haveDaxiao) {
		this.haveDaxiao = haveDaxiao;
	}

	public boolean isJysType() {
		return this.jysType;
	}

	public boolean isHaveDaxiao() {
		return haveDaxiao;
	}
	public void setSelected(boolean isSelected)
	{
		this.selected=isSelected;
	}

	public String getCompanyName() {
		return companyName;
	}
	public boolean isSelected() {
		return selected;
	}

	
	/**
	 * Builds a three-character key per item: "0" if main else "1", "0" if exchange else "1", then
	 * the uppercased first character of the name, and compares the keys as strings. For example, a
	 * main non-exchange "alpha" gets "01A" and a non-main exchange "beta" gets "10B", so "alpha"
	 * sorts first. Only the first letter counts, so "Alpha" and "Apex" compare as 0. An empty name
	 * throws StringIndexOutOfBoundsException and a null name throws NullPointerException.
	 */
	@Override
	public int compareTo(CompanyItem another) {
		String compA=(isMainType()?"0":"1")+(isJysType()?"0":"1")+(""+this.getCompanyName().charAt(0)).toUpperCase();
		String compB=(another.isMainType()?"0":"1")+(!another.isJysType()?"1":"0")+(""+another.getCompanyName().charAt(0)).toUpperCase();
		return compA.compareTo(compB);
	}
	public boolean isMainType() {
		return mainType;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}
	public String getCompanyId() {
		return companyId;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setJysType(boolean bJysType)
	{
		this.jysType=bJysType;
	}

	public void setWordIndex(String wordIndex) {
		this.wordIndex = wordIndex;
	}

	public String getTag() {
		return this.tag;
	}

	public boolean isHaveYapei() {
		return haveYapei;
	}

	public void setHaveYapei(boolean haveYapei) {
		this.haveYapei = haveYapei;
	}

	public boolean isHaveOupei() {
		return haveOupei;
	}
   public boolean isAllSelected()
   {
		 return allSelected;
   }
   
   /**
    * Only the exact string "1" gives true, so "true" or "01" gives false, and a null argument
    * throws NullPointerException.
    */
   public CompanyItem(String companyId, String companyName, String mainType, String jysType) {
		this.companyId = companyId;
		this.companyName = companyName;
		this.mainType = mainType.equals("1");
		this.jysType = jysType.equals("1");
	}

	public CompanyItem(String companyId, String companyName, boolean mainType, boolean jysType) {
		this.companyId = companyId;
		this.companyName = companyName;
		this.mainType = mainType;
		this.jysType = jysType;
	}
	
	/**
	 * Parses the three availability flags the same way; mainType and jysType stay false.
	 */
	public CompanyItem(String companyId, String companyName, String haveYapei, String haveDaxiao, String haveOupei) {
		this.companyId = companyId;
		this.companyName = companyName;
		this.haveYapei = haveYapei.equals("1");
		this.haveDaxiao = haveDaxiao.equals("1");
		this.haveOupei  = haveOupei.equals("1");
	}

}
