/*
 * Holds one ScoreData and one LeagueManager, created with the store and never replaced, so each
 * getter returns the same instance.
 */
package com.braviro.mobile.score.data;

import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.ScoreData;

public class DataStore
{
	private ScoreData primary = new ScoreData();

	private LeagueManager secondary = new LeagueManager();

	public ScoreData getPrimary()
	{
		return primary;
	}

	public LeagueManager getSecondary()
	{
		return secondary;
	}

}
