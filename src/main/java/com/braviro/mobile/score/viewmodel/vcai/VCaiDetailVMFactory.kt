/*
 * Builds the detail ViewModel. A VCaiDetailPresenter, imported here as VCaiDetailRepository, is
 * made from the sub-type, the match id, a ViewpointRepositoryImpl and a PromptRepository, then
 * passed with the application to VCaiDetailVMImpl.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.presenter.viewpoint.VCaiDetailPresenter as VCaiDetailRepository
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.repository.user.PromptRepository as TxtApi
import com.braviro.mobile.score.repository.viewpoint.ViewpointRepositoryImpl

/**
 * When a caller passes only the application and sub-type, matchId is 0.
 */
class VCaiDetailVMFactory(private val application: Application, private val detailSubType: DetailSubType, private val matchId: Int = 0) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repository = VCaiDetailRepository(detailSubType, matchId, ViewpointRepositoryImpl(), TxtApi())
        return VCaiDetailVMImpl(application, repository) as T
    }

}
