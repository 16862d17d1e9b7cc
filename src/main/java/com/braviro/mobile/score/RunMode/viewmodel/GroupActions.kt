package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel

/**
 * The circles index's actions: GroupViewModel carries them out, GuessTipsViewModel hands them on to
 * its GroupViewModel, and the index's title bar calls them through GroupView.
 */
interface GroupActions : BaseViewModel {
    /** Whether the add (scan / search / create) button shows. */
    val canManage: LiveData<Boolean>
    val ballKind: LiveData<Int>
    fun selectBallKind(ballKind: Int)
    /** Search for a circle. */
    fun openFirstPage()
    /** Create a circle, unless the user already owns one. */
    fun tryTransferMaster()
    fun showRules()
    /** The circles' rules (help) page. */
    fun openRulePage()
}
