package com.braviro.mobile.score.model.match.football.live

/**
 * Partial-rebind payloads of the in-play live list: Unchanged redraws an odds row whose change
 * mark was just cleared.
 */
sealed class FbLivePayload {
    object Unchanged : FbLivePayload()
}
