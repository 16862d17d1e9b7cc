/*
 * Pairs a continent id with its display name; the constructor sets both and setters may replace
 * either. toString prints both fields, e.g. "Continent [continentId=1, name=Asia]".
 */
package com.braviro.mobile.score.model;

public class Continent {
	private String continentId;
	private String name;

	public Continent(String continentId, String name) {
		this.continentId = continentId;
		this.name = name;
	}

	public void setName(String continentName) {
		this.name = continentName;
	}

	public String getName() {
		return name;
	}

	public void setContinentId(String continentId) {
		this.continentId = continentId;
	}

	public String getContinentId() {
		return continentId;
	}

	@Override
	public String toString() {
		return "Continent [continentId=" + continentId + ", name=" + name + "]";
	}
}
