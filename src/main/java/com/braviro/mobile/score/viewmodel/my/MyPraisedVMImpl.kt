/*
 * Concrete praised view model whose FollowListContract calls, dispose included, all go to
 * delegate.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.FollowListContract

class MyPraisedVMImpl(application: Application, delegate: FollowListContract) : MyPraisedVM(application), FollowListContract by delegate
