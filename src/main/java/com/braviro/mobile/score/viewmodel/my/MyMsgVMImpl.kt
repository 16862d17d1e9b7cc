/*
 * Forwards every MineActionView call, including the dispose() from onCleared, to the delegate.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.MineActionView

class MyMsgVMImpl(application: Application, delegate: MineActionView) :
    MyMsgVM(application), MineActionView by delegate
