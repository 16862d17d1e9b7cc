package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import com.braviro.mobile.score.RunMode.viewmodel.ListView2

/**
 * Forwards every [ListView2] member to [delegate].
 */
class QyCorrelativeMatchVMImpl(application: Application, private val delegate: ListView2) :
        QyCorrelativeMatchVM(application), ListView2 by delegate
