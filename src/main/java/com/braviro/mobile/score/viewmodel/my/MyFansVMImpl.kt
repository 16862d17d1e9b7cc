package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.UserListContract as FansListViewModel

/**
 * Every FansListViewModel call, including dispose() from onCleared, goes to the delegate.
 */
class MyFansVMImpl(application: Application, delegate: FansListViewModel) : MyFansVM(application),
    FansListViewModel by delegate
