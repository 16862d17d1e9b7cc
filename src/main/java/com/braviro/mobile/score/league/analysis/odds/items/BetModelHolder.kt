/*
 * Wraps one TitleDesc header model for binding; every read of data builds a new LiveData already
 * holding that model.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.base.TitleDescItem as TitleDesc

class BetModelHolder(val model: TitleDesc) : BetModelView {

    override val data: LiveData<TitleDesc>
        get() {
            val data = MutableLiveData<TitleDesc>()
            // setValue runs synchronously here, so the getter has to be read on the main thread.
            data.value = model
            return data
        }
}
