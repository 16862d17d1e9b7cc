/*
 * Declares one call that loads a ChooseSyncBa message as an RxJava Single.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa
import io.reactivex.Single

interface SyncBaChooserApi {

    fun loadSyncBaChooser(): Single<ChooseSyncBa>

}
