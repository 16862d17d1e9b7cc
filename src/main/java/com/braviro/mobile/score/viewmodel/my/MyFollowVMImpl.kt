package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.UserListViewModel

/**
 * Every UserListViewModel call, including release() from onCleared, goes to the delegate.
 */
class MyFollowVMImpl(application: Application, delegate: UserListViewModel) : MyFollowVM(application),
    UserListViewModel by delegate
