/*
 * Abstract AndroidViewModel base that also implements IndexContract, leaving the contract's
 * members to subclasses.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.qiuba.viewmodel.IndexContract

abstract class QiubaIndexVM(application: Application) : AndroidViewModel(application), IndexContract
