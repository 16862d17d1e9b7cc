/*
 * Forwards every VCaiRankContract call to the given delegate; VCaiRankVM calls its dispose() from
 * onCleared.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import com.braviro.mobile.score.main.vcai.VCaiRankContract as FollowListViewModel

class VCaiRankVMImpl(application: Application, private val delegate: FollowListViewModel) :
    VCaiRankVM(application), FollowListViewModel by delegate
