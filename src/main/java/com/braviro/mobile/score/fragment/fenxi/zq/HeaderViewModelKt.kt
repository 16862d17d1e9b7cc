/*
 * Adds a HeaderFragment extension that builds its view model with HeaderViewModelCreator("",
 * false).
 */
package com.braviro.mobile.score.fragment.fenxi.zq

fun HeaderFragment.defaultViewModel() = HeaderViewModelCreator("", false).createViewModel(this)
