/*
 * A Parcelable recipe for HeaderFragment's ViewModel that carries a match id and a follow flag.
 * createViewModel wraps a FootballAnalysisViewModel in ViewModelImpl with the activity's
 * Application. writeToParcel and the Parcel constructor must keep the same order: string first,
 * then byte.
 */
package com.braviro.mobile.score.fragment.fenxi.zq

import android.os.Parcel
import android.os.Parcelable
import com.braviro.android.viewmodel.ViewModelCreator
import com.braviro.mobile.score.fragment.fenxi.zq.viewmodel.FootballAnalysisViewModel

class HeaderViewModelCreator(val matchId: String, private val canFollow: Boolean) : ViewModelCreator<HeaderFragment, HeaderFragment.ViewModel>, Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readByte() != 0.toByte()
  )

  override fun createViewModel(owner: HeaderFragment): HeaderFragment.ViewModel {
    // requireActivity throws if the fragment is not attached to an activity.
    val context = owner.requireActivity()
    val application = context.application
    val delegate = FootballAnalysisViewModel(matchId, canFollow)
    return HeaderFragment.ViewModelImpl(application, delegate)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(matchId)
    parcel.writeByte(if (canFollow) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HeaderViewModelCreator> {
    override fun newArray(size: Int): Array<HeaderViewModelCreator?> {
      return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): HeaderViewModelCreator {
      return HeaderViewModelCreator(parcel)
    }
  }
}
