/*
 * Combines the publish view model base with a PostReplyScreen, and forwards that interface's
 * members to the given delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.PostReplyScreen

class QiubaPublishVMImpl(
  application: Application,
  delegate: PostReplyScreen
) : QiubaPublishVM(application), PostReplyScreen by delegate
