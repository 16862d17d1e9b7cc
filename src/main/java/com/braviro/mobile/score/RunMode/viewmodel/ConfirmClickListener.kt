/*
 * Dialog button handler that closes the dialog and then asks the article detail presenter to
 * unfollow the spread article's author.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import android.content.Context
import android.content.DialogInterface
import com.braviro.mobile.score.model.qiuyou.SpreadArticleInfo

class ConfirmClickListener(
        private val spreadInfo: SpreadArticleInfo,
        private val presenter: ArticleDetailPresenter, private val context: Context) : DialogInterface.OnClickListener {

    /**
     * The which index is never checked, so any button sent to this listener both dismisses and
     * unfollows.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {

        dialog.dismiss()
        presenter.unFollow(true, spreadInfo.author.userId)
    }
}
