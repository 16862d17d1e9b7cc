/*
 * Returns a new VCaiIndexFragment, typed as a BaseFragment, with no arguments set.
 */
package com.braviro.mobile.score.fragment.vcai

import com.braviro.mobile.score.common.BaseFragment

fun newVCaiIndexFragment(): BaseFragment = VCaiIndexFragment()
