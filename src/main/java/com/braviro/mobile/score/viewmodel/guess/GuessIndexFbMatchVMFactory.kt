package com.braviro.mobile.score.viewmodel.guess

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.guess.GuessMatchViewModel
import com.braviro.mobile.score.guess.remote.LanguageProviderImpl

class GuessIndexFbMatchVMFactory(private val owner: Fragment) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = LanguageProviderImpl()
        // requireActivity throws if owner is detached; modelClass is ignored and a new
        // LanguageProviderImpl backs each instance.
        return GuessIndexFbMatchVMImpl(owner.requireActivity().application, GuessMatchViewModel(provider)) as T
    }
}
