/*
 * Concrete MicroVCaiIndexVM whose MatchViewModel members, including release() on clear, all
 * forward to the given delegate.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application

import com.braviro.mobile.score.main.vcai.MatchViewModel

class MicroVCaiIndexVMImpl(application: Application, private val delegate: MatchViewModel) : MicroVCaiIndexVM(application), MatchViewModel by delegate
