package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import com.braviro.mobile.score.RunMode.viewmodel.FollowListViewModel

/** FollowListViewModel members go to [delegate]. */
class QySystemMsgVMImpl(
        application: Application,
        delegate: FollowListViewModel
) : QySystemMsgVM(application), FollowListViewModel by delegate
