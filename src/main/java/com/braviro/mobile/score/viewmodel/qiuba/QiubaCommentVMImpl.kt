/*
 * Every CommentViewModel member, dispose() included, forwards to delegate, so clearing releases
 * the delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application

import com.braviro.mobile.score.qiuba.viewmodel.PostReplyActions as CommentViewModel

class QiubaCommentVMImpl(application: Application, delegate: CommentViewModel) : QiubaCommentVM(application), CommentViewModel by delegate
