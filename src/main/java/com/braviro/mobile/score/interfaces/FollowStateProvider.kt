package com.braviro.mobile.score.interfaces

import com.braviro.mobile.score.model.fenxi.FollowBack

/**
 * Holds the follow change a match page hands back to its caller when it closes.
 */
interface FollowStateProvider {
    val followBack: FollowBack?
}
