package com.braviro.mobile.score.viewmodel.guess

import android.app.Application

import com.braviro.mobile.score.guess.LqMatchListView

/**
 * LqMatchListView calls, including release on clearing, forward to delegate.
 */
class GuessIndexBbMatchVMImpl(application: Application, delegate: LqMatchListView) : GuessIndexBbMatchVM(application), LqMatchListView by delegate
