/*
 * Binds the reply list base to a CommentReplyContract, forwarding every contract member, including
 * dispose, to the delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.CommentReplyContract

class QiubaReplyListVMImpl(
	application: Application,
	delegate: CommentReplyContract
) : QiubaReplyListVM(application), CommentReplyContract by delegate
