package com.braviro.mobile.score.viewmodelsource.common.tips

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * requireActivity() throws if the fragment is not attached, so call this only after attachment.
 */
fun Fragment.genApiTipsObserver(): ApiTipsObserver = requireActivity().genApiTipsObserver()

fun Activity.genApiTipsObserver(): ApiTipsObserver = ApiTipsObserver(this)
