/*
 * Concrete QyMsgVM that forwards every DetailView member to the delegate, so the dispose call in
 * onCleared reaches it.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import com.braviro.mobile.score.RunMode.viewmodel.DetailView

class QyMsgVMImpl(
    application: Application,
    delegate: DetailView
) : QyMsgVM(application), DetailView by delegate
