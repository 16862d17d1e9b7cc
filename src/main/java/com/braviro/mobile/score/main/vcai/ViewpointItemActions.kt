/*
 * Declares the per-row contract for one viewpoint: the row's model as LiveData, two click
 * handlers, and openFollow and openUser, which each take a Context.
 */
package com.braviro.mobile.score.main.vcai

import android.content.Context
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.IViewModel
import com.braviro.mobile.score.model.match.ViewpointModel

interface ViewpointItemActions : IViewModel {
  fun getItem(): LiveData<ViewpointModel>

  fun onFollowClick()

  fun onItemClick()

  fun openFollow(context: Context)

  fun openUser(context: Context)
}
