/*
 * Four odds kinds, each holding a fixed int code from 0 to 3 that getValue returns.
 */
package com.braviro.mobile.score.common2;

public enum OddsType {
	Main(0), YAPEI(1), DAXIAO(2), OUPEI(3);

	final int value;

	private OddsType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
