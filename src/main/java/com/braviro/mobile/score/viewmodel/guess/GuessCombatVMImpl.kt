package com.braviro.mobile.score.viewmodel.guess

import android.app.Application

import com.braviro.mobile.score.guess.GuessRecordContract

/**
 * GuessRecordContract calls, including release from onCleared, forward to delegate.
 */
class GuessCombatVMImpl(application: Application, delegate: GuessRecordContract) : GuessCombatVM(application), GuessRecordContract by delegate
