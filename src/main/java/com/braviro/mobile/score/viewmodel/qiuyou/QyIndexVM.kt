/*
 * Abstract base that pairs an AndroidViewModel with the GroupView interface and leaves GroupView's
 * members to subclasses.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.RunMode.viewmodel.GroupView

abstract class QyIndexVM(application: Application) : AndroidViewModel(application),
    GroupView
