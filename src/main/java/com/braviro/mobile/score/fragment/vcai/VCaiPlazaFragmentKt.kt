/*
 * Factory that returns a new VCaiPlazaFragment with no arguments set.
 */
package com.braviro.mobile.score.fragment.vcai

import androidx.fragment.app.Fragment

fun createVCaiPlazaFragment(): Fragment = VCaiPlazaFragment()
