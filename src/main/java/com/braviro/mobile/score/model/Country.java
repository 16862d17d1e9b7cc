/*
 * Holds a country's id, display name and continent id as plain mutable strings, set through the
 * constructor or the setters and read back through the getters, with toString joining all three
 * for logging.
 */
package com.braviro.mobile.score.model;

public class Country
{
	String countryId;
	String countryName;
	String continentId;//大陆ID
	
	/**
	 * Arguments are stored exactly as given, with no null or empty checks.
	 */
	public Country(String CountryID, String CountryName,String continentId){
		super();
		this.countryId = CountryID;
		this.countryName = CountryName;
		this.continentId = continentId;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public void setContinentId(String continentId) {
		this.continentId = continentId;
	}
	public String getCountryId() {
		return countryId;
	}
	public String getCountryName() {
		return countryName;
	}
	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}
	public String getContinentId() { return continentId;}
	@Override
	public String toString() {
		return "Country [countryId=" + countryId + "continentId =" + continentId +", countrynName=" + countryName  +  "]";
	}
	
}
