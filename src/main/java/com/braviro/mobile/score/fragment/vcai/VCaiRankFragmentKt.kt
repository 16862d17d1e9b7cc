package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Stored under the key VCaiRankFragment reads. The default 0 matches none of the PageType values.
 */
fun createRankFragment(rankType: Int=0): Fragment =VCaiRankFragment().apply {
    val bundle=Bundle()
    bundle.putInt("KEY_PAGE_TYPE",rankType)
    arguments=bundle
}
