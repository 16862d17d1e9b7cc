package com.braviro.mobile.score.viewmodel.guess

import android.app.Application

import com.braviro.mobile.score.guess.ZqMatchListView

/**
 * ZqMatchListView calls, including release on clearing, forward to delegate.
 */
class GuessIndexFbMatchVMImpl(application: Application, delegate: ZqMatchListView) : GuessIndexFbMatchVM(application), ZqMatchListView by delegate
