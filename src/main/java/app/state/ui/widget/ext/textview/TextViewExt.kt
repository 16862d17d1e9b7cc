package app.state.ui.widget.ext.textview

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import base.common.library.core.extension.view.setBackgroundResourceId as applyBackgroundResourceId
import base.common.library.core.extension.view.setTextColorFromString as applyTextColorFromString
import base.common.library.core.extension.view.setTextColorRes as applyTextColorRes

// The view helpers in the call form the basketball list uses (view first); the work is the view
// extensions' of base.common.library.core.extension.view.

fun setTextColorRes(view: TextView, @ColorRes res: Int) = view.applyTextColorRes(res)

fun setTextColorFromString(view: TextView, color: String) = view.applyTextColorFromString(color)

fun setBackgroundResourceId(view: View, @DrawableRes drawableId: Int) = view.applyBackgroundResourceId(drawableId)
