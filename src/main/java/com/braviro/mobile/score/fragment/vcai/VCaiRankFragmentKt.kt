package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Stored under the key VCaiRankFragment reads. The default is IndexPageType.
 */
fun createRankFragment(rankType: Int=PageType.IndexPageType.value): Fragment =VCaiRankFragment().apply {
    val bundle=Bundle()
    bundle.putInt("KEY_PAGE_TYPE",rankType)
    arguments=bundle
}
