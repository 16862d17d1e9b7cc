/*
 * Declares a view model for a dialog over a nullable ArticleBasicItem, where the show and toast
 * calls take a Context and selectIndex takes a chosen position.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.ArticleBasicItem

interface DialogView:BaseViewModel {

     fun showDialog(context: Context)

     fun dismissDialog()

     fun showToast(context: Context)

     fun getLiveItem(): LiveData<ArticleBasicItem?>

     fun selectIndex(index: Int)

}
