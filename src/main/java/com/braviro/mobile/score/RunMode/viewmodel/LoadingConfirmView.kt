/*
 * Declares a view model over a nullable ArticleNotice that can show a loading dialog, hide the
 * dialog and confirm.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.ArticleMsgItem as ArticleNotice

interface LoadingConfirmView:BaseViewModel
{
    fun showLoading()

    fun hideDialog()

    fun confirm()

    fun getLiveItem(): LiveData<ArticleNotice?>
}
