/*
 * Implements all three tab callbacks as no-ops, so an open subclass overrides only the ones it
 * needs.
 */
package com.braviro.mobile.score.model.base

import com.google.android.material.tabs.TabLayout

open class TabSelectionListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {

    }

}
