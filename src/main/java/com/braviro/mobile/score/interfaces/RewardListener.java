/*
 * Callback that receives the id of the item being rewarded.
 */
package com.braviro.mobile.score.interfaces;

/**
 * 打赏回调
 */
public interface RewardListener {
    void onReward(String id);

}
