package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.UserSearchViewModel as UserListViewModel

/**
 * Every UserListViewModel call, including dispose() from onCleared, goes to the delegate.
 */
class MyFollowVMImpl(application: Application, delegate: UserListViewModel) : MyFollowVM(application),
    UserListViewModel by delegate
