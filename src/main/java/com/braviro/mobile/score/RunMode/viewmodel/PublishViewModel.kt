/*
 * Contract for a view model that exposes live content items, reloads them, and opens the publish
 * and detail screens with a Context.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.ArticleLiveItem as LiveContentItem

interface PublishViewModel : BaseViewModel {
    fun getContentItems(): LiveData<LiveContentItem>
    fun reload()
    fun openPublish(context: Context)
    fun showDetail(context: Context)
}
