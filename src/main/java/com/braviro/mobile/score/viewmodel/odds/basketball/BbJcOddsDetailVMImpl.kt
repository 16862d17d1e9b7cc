package com.braviro.mobile.score.viewmodel.odds.basketball

import android.app.Application

import com.braviro.mobile.score.odds.viewmodel.basketball.BbOddsViewModel

/**
 * 赔率详情
 */
class BbJcOddsDetailVMImpl(application: Application, delegate: BbOddsViewModel) : BbJcOddsDetailVM(application), BbOddsViewModel by delegate
