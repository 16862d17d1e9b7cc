/*
 * Holds a comparison count and a same-home-and-guest flag, both set by the constructor.
 */
package com.braviro.mobile.score.model.fenxi;

public class CompareInfo {
    public int compareNum;
    public boolean sameHomeGuest;
    public CompareInfo(int num, boolean isSameHomeGuest) {
        this.compareNum =num;
        this.sameHomeGuest =isSameHomeGuest;
    }

}
