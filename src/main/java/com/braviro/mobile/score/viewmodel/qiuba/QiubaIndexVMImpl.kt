/*
 * Fulfils QiubaIndexVM by forwarding every IndexContract member to the delegate passed in at
 * construction.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.IndexContract

class QiubaIndexVMImpl(application: Application, private val delegate: IndexContract) :
        QiubaIndexVM(application), IndexContract by delegate
