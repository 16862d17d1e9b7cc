/*
 * Builds a ScheduleResultFbFragment with the page type under KEY_PAGE_TYPE, which its onCreate
 * reads, falling back to 1.
 */
package com.braviro.mobile.score.fragment.more.schedule

import android.os.Bundle

object ScheduleResultFbFragmentFactory {

    @JvmStatic
    fun create(pagetype: Int): ScheduleResultFbFragment {
        val fragment = ScheduleResultFbFragment()
        val bundle = Bundle()
        bundle.putInt("KEY_PAGE_TYPE", pagetype)
        fragment.arguments = bundle
        return fragment
    }

}
