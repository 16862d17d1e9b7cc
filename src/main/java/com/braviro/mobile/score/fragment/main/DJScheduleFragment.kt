/*
 * Shows an esports fixtures page in a child WebViewFragment placed in flContent, under a title bar
 * whose right button starts hidden. The web fragment is created lazily, once per instance, and it
 * reuses whatever the child fragment manager already holds in flContent. Both the filter button
 * and loadFixtures act on the page only through setUrl on that fragment.
 */
package com.braviro.mobile.score.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import gggd.rpd.topped.stdgge.util.StatusBarHelper
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.DomainConfig
import com.braviro.mobile.score.widget.CustomTopTitle
import com.braviro.webview.base.WebViewFragment

class DJScheduleFragment : BaseFragment() {

    /**
     * Built on first read from DomainConfig.getEsportsUrl(), so the address stays fixed for the
     * life of this fragment instance.
     */
    private val fixturesUrl by lazy { DomainConfig.getEsportsUrl() + "/fixtures?timeZone=8&markTopFav=1" }

    // Reuses the fragment already held by the fragment manager, if any.
    private val webFragment by lazy {
        var fragment = childFragmentManager.findFragmentById(R.id.flContent)
        if (fragment == null) {
            fragment = WebViewFragment.newInstance(fixturesUrl, false)
        }
        // as? gives null when flContent holds a fragment of another type, and every use goes
        // through ?., so the calls then do nothing.
        fragment as? WebViewFragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.single_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setStatusBarPadding(view.findViewById(R.id.status_bar))
        requireView().findViewById<CustomTopTitle>(R.id.ctt_title).setTitle(ResUtils.getString(R.string.realtime_schedule))
        requireView().findViewById<CustomTopTitle>(R.id.ctt_title).setRightButtonVisibility(View.GONE)
        requireView().findViewById<CustomTopTitle>(R.id.ctt_title).setRightButtonText(LanguageHelper.getString(
            R.string.realtime_filter))
        // The click hands the web fragment a javascript: URL instead of a page address.
        requireView().findViewById<CustomTopTitle>(R.id.ctt_title).setRightButtonClickListener {
            webFragment?.setUrl("javascript:sFilter.nav();")
        }

        // This is the first read of webFragment, which runs the lazy lookup. That lookup needs the
        // fragment attached so that childFragmentManager is usable.
        showFragment(R.id.flContent, webFragment)
    }

    fun loadFixtures() {
        webFragment?.setUrl(fixturesUrl)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
