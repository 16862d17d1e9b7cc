/*
 * Builds a MyBeCheckVM that forwards every ViewedListContract call to the delegate it is given.
 */
package com.braviro.mobile.score.viewmodel.my

import android.app.Application
import com.braviro.mobile.score.article.viewmodel.ViewedListContract as ViewedInfoListViewModel

class MyBeCheckVMImpl(application: Application, delegate: ViewedInfoListViewModel) : MyBeCheckVM(application),
    ViewedInfoListViewModel by delegate
