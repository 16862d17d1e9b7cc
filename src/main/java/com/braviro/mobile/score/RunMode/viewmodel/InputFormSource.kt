/*
 * Declares the contract for an input form's view model. It adds image picking and coin selection
 * to the guess-match, tips, list-state, navigation, dialog and disposal contracts. Submit
 * enablement, validity, hint, error, title and subtitle are exposed as LiveData, alongside methods
 * that set text and a checked flag.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.mobile.score.chooseimage.CoinSelectionContract
import com.braviro.mobile.score.chooseimage.ImagePickerViewModel
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface InputFormSource :
    GuessMatchView, PromptTipsHandler, ListStateController, Navigator, DialogController,
    ImagePickerViewModel, CoinSelectionContract, Disposable {

    fun publish()
    fun clearInput()
    fun submit()
    fun onSubmitClick()
    fun setChecked(check: Boolean)
    fun isChecked(): Boolean
    fun submitEnabled(): LiveData<Boolean>
    fun validState(): LiveData<Boolean>
    fun updateText(text: String)
    fun applyText(text: String)
    fun setInputText(text: String)
    fun hintText(): LiveData<String>
    /**
     * Marked override, so this redeclares a reset member that one of the extended interfaces
     * already declares.
     */
    override fun reset()
    fun errorText(): LiveData<String>
    fun titleText(): LiveData<String>
    fun subtitleText(): LiveData<String>
}
