/*
 * Declares a view model contract exposing a message stream and a call that loads it.
 */
package com.braviro.mobile.score.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract

interface MessageViewModel : ViewModelContract {

    val message: LiveData<String>

    fun loadMessage()

}
