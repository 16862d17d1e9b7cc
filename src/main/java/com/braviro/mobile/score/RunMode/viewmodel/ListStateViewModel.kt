/*
 * View model contract that exposes article info as LiveData and is controlled through start, stop
 * and reset.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.ArticleInfo2

interface ListStateViewModel : BaseViewModel {

    fun getArticleInfo(): LiveData<ArticleInfo2>
    fun start()
    fun stop()
    fun reset()
}
