/*
 * View model contract that receives an Android Context through attach and exposes one item as
 * LiveData.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.ArticlePurchaseItem as ContextItem

interface ContextViewModel : BaseViewModel {
    fun attach(context: Context)
    fun getItem(): LiveData<ContextItem>
}
