/*
 * Every FollowListView call on this view model is forwarded to the given delegate.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.FollowListView

class MyGroupVMImpl(application: Application, delegate: FollowListView) :
    MyGroupVM(application), FollowListView by delegate
