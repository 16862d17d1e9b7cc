/*
 * Gives DebugFragment a concrete view model that forwards every MessageViewModel member to the
 * delegate.
 */
package com.braviro.mobile.score.fragment.more

import android.app.Application
import com.braviro.mobile.score.viewmodel.MessageViewModel as DebugViewModel

class ViewModelImpl(
        application: Application,
        private val delegate: DebugViewModel
) : DebugFragment.ViewModel(application), DebugViewModel by delegate
