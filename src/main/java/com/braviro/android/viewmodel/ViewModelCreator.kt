package com.braviro.android.viewmodel

/**
 * Builds the view model of its owner (a fragment or an activity); handed over as a Parcelable in
 * the owner's arguments or intent.
 */
interface ViewModelCreator<in VMO, out VM> {
    fun createViewModel(owner: VMO): VM
}
