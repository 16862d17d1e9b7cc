package com.braviro.mobile.score.data;

/**
 * The getters always return these same two instances.
 */
public class DataHolder
{
	private ScheduleParser primary = new ScheduleParser();

	private LeagueCache secondary = new LeagueCache();

	public ScheduleParser getPrimary()
	{
		return primary;
	}

	public LeagueCache getSecondary()
	{
		return secondary;
	}

}
