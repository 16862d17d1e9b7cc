/*
 * Joins QyPublishVM to an InputFormSource, forwarding every InputFormSource call to the supplied
 * delegate.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application

import com.braviro.mobile.score.RunMode.viewmodel.InputFormSource

class QyPublishVMImpl(
        application: Application,
        private val delegate: InputFormSource
) : QyPublishVM(application), InputFormSource by delegate
