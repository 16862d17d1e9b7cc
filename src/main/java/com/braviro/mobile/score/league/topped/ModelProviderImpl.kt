/*
 * Serves a fixed title-description model to an item view through the ModelProvider contract.
 */
package com.braviro.mobile.score.league.topped

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.base.TitleDescItem as TitleModel

class ModelProviderImpl(val model : TitleModel) : ModelProvider {

    /**
     * Each call returns a fresh LiveData already holding the constructor's model.
     */
    override fun observeModel(): LiveData<TitleModel> = MutableLiveData<TitleModel>().apply { value = model }

}
