package com.braviro.mobile.score.viewmodelsource.common.tips

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * requireActivity() throws if the fragment is not attached, so call this only after attachment.
 */
fun Fragment.genApiTipsObserver(): ApiTipsObserver = requireActivity().genApiTipsObserver()

fun Activity.genApiTipsObserver(): ApiTipsObserver = ApiTipsObserver(this)

/** The tips observer of [fragment]'s activity, in the form that the screens call it. */
fun createTipsObserver(fragment: Fragment): ApiTipsObserver = fragment.genApiTipsObserver()

fun createTipsObserver(activity: Activity): ApiTipsObserver = activity.genApiTipsObserver()
