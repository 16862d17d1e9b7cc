package com.braviro.mobile.score.fragment.vcai

import androidx.fragment.app.Fragment

/** The older VCai index's content area (VCaiIndexHolder): a page with no view of its own. */
class EmptyFragment : Fragment() {
    companion object {
        fun create(): Fragment = EmptyFragment()
    }
}
