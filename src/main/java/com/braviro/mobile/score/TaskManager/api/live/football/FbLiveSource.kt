/*
 * Declares how to fetch live football data for one match id as a Gson JsonObject.
 */
package com.braviro.mobile.score.TaskManager.api.live.football

import com.google.gson.JsonObject
import io.reactivex.Single

interface FbLiveSource {

    fun getFbLive(matchId: Int): Single<JsonObject>

}
