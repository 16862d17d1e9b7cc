package com.braviro.mobile.score.fragment.vcai

import androidx.fragment.app.Fragment

/**
 * Each call returns a new instance with no arguments set.
 */
fun createPublishFragment(): Fragment  = VCaiPublishFragment()
