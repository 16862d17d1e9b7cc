/*
 * Records one odds change: home odds, pankou, guest odds and change time, all Strings set once by
 * the constructor and read only through getters.
 */
package com.braviro.mobile.score.model;

public class OddsChange {
   String pankou;   
   String homeOdds;
   String guestOdds;
   String changeTime;
   /**
    * Takes pankou as the second argument, between the two odds values, which is not the order the
    * fields are declared in.
    */
   public OddsChange(String homeOdds,String pankou,String guestOdds,String changeTime) {
		super();
		this.homeOdds = homeOdds;
		this.pankou = pankou;
		this.guestOdds = guestOdds;
		this.changeTime = changeTime;
   } 
  

	public String getChangeTime() {
		return changeTime;
	}
	
    public String getPankou() {
		return pankou;
	}
	public String getGuestOdds() {
		return guestOdds;
	}
	public String getHomeOdds() {
		return homeOdds;
	}
   
   

}
