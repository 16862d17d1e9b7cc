/*
 * Builds the reply list view model: each create call wraps a fresh CommentReplyViewModel2 over a
 * new ReplyRepositoryImpl in a QiubaReplyListVMImpl, whatever modelClass is requested.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.qiuba.viewmodel.CommentReplyViewModel2
import com.braviro.mobile.score.topic.ReplyRepositoryImpl

class QiubaReplyListVMFactory(
	private val application: Application
) : ViewModelProvider.Factory {

	@Suppress("UNCHECKED_CAST")
	override fun <T : ViewModel?> create(modelClass: Class<T>): T {
		val impl = CommentReplyViewModel2(
			ReplyRepositoryImpl()
		)
		return QiubaReplyListVMImpl(application, impl) as T
	}
}
