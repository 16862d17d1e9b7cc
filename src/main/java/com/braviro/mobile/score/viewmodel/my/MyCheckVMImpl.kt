package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.MineSubListView

/**
 * Every MineSubListView call, including dispose() from onCleared, goes to the delegate.
 */
class MyCheckVMImpl(application: Application, delegate: MineSubListView) : MyCheckVM(application),
    MineSubListView by delegate
