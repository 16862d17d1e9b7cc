/*
 * Parcelable recipe for one page: it builds a single QyCorrelativeMatchFragment for the given ball
 * kind and schedule, supplies its title bar config, and injects a view model when the host
 * attaches the fragment. Because the class is @Parcelize, its four constructor values can travel
 * in a Bundle, so attach can rebuild the view model from the same ballKind and scheduleId.
 */
package com.braviro.mobile.score.fragment.creator

import android.app.Application
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.qiuyou.QyCorrelativeMatchFragment
import com.braviro.mobile.score.interfaces.IFragmentCreator
import com.braviro.mobile.score.interfaces.PageConfig as TitleBarConfig
import com.braviro.mobile.score.RunMode.viewmodel.MatchListViewModel as QyRequestParams
import com.braviro.mobile.score.viewmodel.qiuyou.QyCorrelativeMatchVMImpl
import kotlinx.android.parcel.Parcelize

@Parcelize
class QyCorrelativeMatchFragmentCreator(val ballKind: Int, val scheduleId: Int,
                                        val homeTeam: String?, val awayTeam: String?) : IFragmentCreator {

    override fun getFragments(): List<Fragment> {
        return listOf(QyCorrelativeMatchFragment(ballKind, scheduleId))
    }

    override fun getPageConfig(): TitleBarConfig {
        // Falls back to the generic module title if either team name is null; the teamVsTeam
        // format is filled only when both names are present, home first and then away.
        val title = if (homeTeam == null || awayTeam == null) ResUtils.getString(R.string.module_qiuyou)
            else ResUtils.getFormattedString(R.string.teamVsTeam, homeTeam, awayTeam)
        return TitleBarConfig(title, true)
    }

    override fun attach(application: Application, fragment: Fragment) {
        // Fragments of any other type are left untouched.
        if (fragment is QyCorrelativeMatchFragment) {
            // The request parameters reuse the same ballKind and scheduleId that were given to the
            // fragment constructor.
            val viewModel = QyCorrelativeMatchVMImpl(application, QyRequestParams(ballKind, scheduleId))
            fragment.viewModel = viewModel
        }
    }
}
