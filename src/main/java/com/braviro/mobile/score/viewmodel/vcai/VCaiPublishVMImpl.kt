package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import com.braviro.mobile.score.main.vcai.MatchFilterView as VCaiPublish

/**
 * 发表预测页
 */
class VCaiPublishVMImpl(application: Application, private val delegate: VCaiPublish) :
    VCaiPublishVM(application),
    VCaiPublish by delegate
