/*
 * Pairs an AdItemInfo with an int type; both are public and set by the caller.
 */
package com.braviro.mobile.score.model.base;

import com.braviro.mobile.score.model.other.AdItemInfo;

public class TopItem {

    public AdItemInfo info;

    public int type;
}
