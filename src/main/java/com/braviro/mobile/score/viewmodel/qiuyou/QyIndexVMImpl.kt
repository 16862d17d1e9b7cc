/*
 * Concrete QyIndexVM whose GroupView members all forward to the delegate given at construction.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import com.braviro.mobile.score.RunMode.viewmodel.GroupView

class QyIndexVMImpl(
    application: Application,
    delegate: GroupView
) : QyIndexVM(application), GroupView by delegate
