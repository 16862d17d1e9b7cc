/*
 * Callback that receives the list of updated ScoreUpdate items.
 */
package com.braviro.mobile.score.interfaces.score;

import com.braviro.mobile.score.model.other.ScoreUpdate;

import java.util.List;

public interface ScoreUpdateCallback {
    void onScoreUpdate(List<ScoreUpdate> updated);
}
