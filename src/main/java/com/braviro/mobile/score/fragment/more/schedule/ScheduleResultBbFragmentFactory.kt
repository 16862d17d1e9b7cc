/*
 * Builds a ScheduleResultBbFragment and stores the given page type in its arguments under
 * KEY_PAGE_TYPE.
 */
package com.braviro.mobile.score.fragment.more.schedule

import android.os.Bundle

object ScheduleResultBbFragmentFactory {

    @JvmStatic
    fun create(pagetype: Int): ScheduleResultBbFragment {
        val fragment = ScheduleResultBbFragment()
        val bundle = Bundle()
        bundle.putInt("KEY_PAGE_TYPE", pagetype)
        fragment.arguments = bundle
        return fragment
    }

}
