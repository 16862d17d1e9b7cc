/*
 * Contract for a dialog's view model, with visibility exposed as LiveData and changed through
 * setVisible or dismiss.
 */
package com.braviro.mobile.score.chooseimage

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.ParamsHolder

interface DialogViewModel : IViewModel , ParamsHolder , Navigator {

    fun getVisibleState(): LiveData<Boolean>

    fun dismiss()

    fun setVisible(showFlag: Boolean)
}
