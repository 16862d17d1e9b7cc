package com.braviro.mobile.score.qiuba.viewmodel

import com.braviro.mobile.score.viewmodelsource.qiuba.QiubaIndexTitleVMS

/**
 * The forum tab's view model: the notify event that refreshes the current page, the title bar's
 * actions and the routes it emits.
 */
interface IndexContract : NotifyViewModel, QiubaIndexTitleVMS

/** The name the tab's holders give the same view model. */
typealias QiubaIndexViewModel = IndexContract
