/*
 * Shows a dot on the tab tagged Follow when an observed count is positive, and hides it when the
 * count is null, zero or negative.
 */
package com.braviro.mobile.score.view.holder.vcai

import androidx.lifecycle.Observer
import com.flyco.tablayout.CommonTabLayout

internal class FollowCountObserver(private val tabLayout: CommonTabLayout) : Observer<Int?> {
    override fun onChanged(count: Int?) {
        if (count != null && count > 0) {
            tabLayout.showDot("Follow")
        } else {
            tabLayout.hideMsg("Follow")
        }
    }
}
