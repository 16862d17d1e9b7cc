package com.braviro.android.viewmodel

/**
 * Marks the androidx view models that the fragment helpers of ViewModelExt create.
 */
interface ViewModelMarker
