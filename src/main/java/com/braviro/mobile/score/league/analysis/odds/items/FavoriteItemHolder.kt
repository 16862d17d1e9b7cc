/*
 * Binds one LatelyRecord row through MessageOuterClass; each liveItem read returns a new LiveData
 * set to the model, so read it on the main thread.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LatelyRecord

class FavoriteItemHolder(val model: LatelyRecord ) : MessageOuterClass {
    override val liveItem: LiveData<LatelyRecord>
        get() {
            val data = MutableLiveData<LatelyRecord>()
            data.value = model
            return data
        }

}
