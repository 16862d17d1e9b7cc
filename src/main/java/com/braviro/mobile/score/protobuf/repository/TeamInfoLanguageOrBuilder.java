/*
 * Read access to four maps keyed by int: team, order and qualify hold FullNameLanguage values, and
 * league holds ShortNameLanguage values. Each map has a size, a key check, a map view, and two
 * lookups by key, one of which takes a fallback value for when the key is absent.
 */
package com.braviro.mobile.score.protobuf.repository;

import com.google.protobuf.MessageOrBuilder;

import java.util.Map;

public interface TeamInfoLanguageOrBuilder extends MessageOrBuilder {
	int getTeamCount();

	boolean containsTeam(int key);

	/**
	 * Deprecated; getTeamMap has the same signature and return type and is the accessor to use.
	 */
	@Deprecated
	Map<Integer, FullNameLanguage> getTeam();

	Map<Integer, FullNameLanguage> getTeamMap();

	FullNameLanguage getTeamOrDefault(int key, FullNameLanguage defaultValue);

	FullNameLanguage getTeamOrThrow(int key);

	int getLeagueCount();

	boolean containsLeague(int key);

	/**
	 * Deprecated; use getLeagueMap, which returns the same map type.
	 */
	@Deprecated
	Map<Integer, ShortNameLanguage> getLeague();

	Map<Integer, ShortNameLanguage> getLeagueMap();

	ShortNameLanguage getLeagueOrDefault(int key, ShortNameLanguage defaultValue);

	ShortNameLanguage getLeagueOrThrow(int key);

	int getOrderCount();

	boolean containsOrder(int key);

	@Deprecated
	Map<Integer, FullNameLanguage> getOrder();

	Map<Integer, FullNameLanguage> getOrderMap();

	FullNameLanguage getOrderOrDefault(int key, FullNameLanguage defaultValue);

	FullNameLanguage getOrderOrThrow(int key);

	int getQualifyCount();

	boolean containsQualify(int key);

	@Deprecated
	Map<Integer, FullNameLanguage> getQualify();

	Map<Integer, FullNameLanguage> getQualifyMap();

	FullNameLanguage getQualifyOrDefault(int key, FullNameLanguage defaultValue);

	FullNameLanguage getQualifyOrThrow(int key);
}
