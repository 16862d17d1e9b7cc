/*
 * Adds to UserInfoProvider a callback for a match change, giving an isZq flag and an int id.
 */
package com.braviro.mobile.score.interfaces;

public interface MatchListener extends UserInfoProvider{
    void onMatchChanged(boolean isZq, int id);

}
