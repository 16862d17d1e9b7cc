package com.braviro.mobile.score.viewmodel.guess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.guess.LqGuessViewModel
import com.braviro.mobile.score.guess.remote.LanguageSourceImpl

class GuessIndexBbMatchVMFactory(private val owner: Fragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val source = LanguageSourceImpl()
        // requireActivity throws if owner is not attached, so create only while the fragment has
        // an activity.
        return GuessIndexBbMatchVMImpl(owner.requireActivity().application, LqGuessViewModel(source)) as T
    }
}
