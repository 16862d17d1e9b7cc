package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.dpotepro.NoticeItem as Notice
import io.reactivex.disposables.Disposable

/**
 * fetchNotice restarts the unread polling timer and cancelFollowUnreadTimer stops it.
 */
interface FollowNoticeContract : ViewModelContract, GuessTabPage, Navigator, Disposable {
  fun fetchFollowUnread2()

  fun showNoticeEntry()

  fun fetchNotice2()

  fun setFollowUnread(isUnread: Boolean)

  fun openNoticeList()

  fun getNoticeList(): LiveData<List<Notice>>

  fun cancelFollowUnreadTimer()

  fun openNoticeDetail(noticeId: Int)

  fun fetchNotice()

}
