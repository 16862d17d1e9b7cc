package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.protobuf.qiuba.MemberStatistics

/**
 * One row of a bar's member statistics: its member, and the tap that opens the member's page.
 */
interface TopicMemberViewModel : BaseViewModel {
    fun getMember(): LiveData<MemberStatistics.MemberInfo>
    fun onMoreClick()
}
