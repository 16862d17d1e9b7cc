package com.braviro.mobile.score.viewmodel.odds.football

import android.app.Application

import com.braviro.mobile.score.odds.viewmodel.football.FbOddsViewModel

/**
 * 赔率详情
 */
class FbOddsDetailVMImpl(application: Application, delegate: FbOddsViewModel) : FbOddsDetailVM(application), FbOddsViewModel by delegate
