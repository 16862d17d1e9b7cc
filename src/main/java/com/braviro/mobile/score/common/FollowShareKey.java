/*
 * Maps a match event type to a follow share key: 2 and 3 have their own keys, and every other
 * value gets the default.
 */
package com.braviro.mobile.score.common;

/**
 * 支持关注的赛事类型key
 */
public class FollowShareKey {


    public static String getShareKey(int matchEventType) {
        switch (matchEventType) {
            case 2:
                return "ShareKey_Follow_Lq";
            case 3:
                return "ShareKey_Follow_Wq";
            default:
                return "ShareKey_Follow_Zq";

        }
    }


}
