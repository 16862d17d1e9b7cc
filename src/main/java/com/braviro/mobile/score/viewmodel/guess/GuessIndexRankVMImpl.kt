/*
 * Pairs the rank-list base with HotListView, sending every interface call to the supplied
 * delegate.
 */
package com.braviro.mobile.score.viewmodel.guess

import android.app.Application
import com.braviro.mobile.score.guess.HotListView

class GuessIndexRankVMImpl(
    application: Application,
    delegate: HotListView
) : GuessIndexRankVM(application), HotListView by delegate
