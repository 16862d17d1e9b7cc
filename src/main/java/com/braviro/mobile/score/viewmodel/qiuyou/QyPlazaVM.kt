/*
 * Abstract base that pairs an AndroidViewModel with TagListView and leaves TagListView's members
 * to subclasses.
 */
package com.braviro.mobile.score.viewmodel.qiuyou

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.RunMode.viewmodel.TagListView

abstract class QyPlazaVM(application: Application) : AndroidViewModel(application),
    TagListView
