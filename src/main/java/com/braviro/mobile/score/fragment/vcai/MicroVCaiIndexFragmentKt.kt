/*
 * Factory that returns a new MicroVCaiIndexFragment typed as BaseFragment.
 */
package com.braviro.mobile.score.fragment.vcai

import com.braviro.mobile.score.common.BaseFragment

fun createMicroVCaiIndexFragment(): BaseFragment = MicroVCaiIndexFragment()
