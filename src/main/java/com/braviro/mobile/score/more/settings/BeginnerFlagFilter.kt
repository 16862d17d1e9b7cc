/*
 * Maps a config to true only when it is non-null and isBeginner is false.
 */
package com.braviro.mobile.score.more.settings

import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig

internal object BeginnerFlagFilter : Function1<FunctionVersionConfig?, Boolean> {

    override fun invoke(p1: FunctionVersionConfig?): Boolean {
        return (p1?.isBeginner ?: true).not()
    }
}
