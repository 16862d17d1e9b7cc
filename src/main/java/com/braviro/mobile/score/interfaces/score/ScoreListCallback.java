/*
 * Callback that receives a list of ScoreUpdate items.
 */
package com.braviro.mobile.score.interfaces.score;

import com.braviro.mobile.score.model.other.ScoreUpdate;

import java.util.List;

public interface ScoreListCallback {
    void onScoreList(List<ScoreUpdate> list);
}
