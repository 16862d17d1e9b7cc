/*
 * A test page whose whole layout is filled with the colour from a resource id kept in the fragment
 * arguments.
 */
package com.braviro.mobile.score.fragment.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import gggd.rpd.topped.stdgge.util.ColorHelper
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment

class TestColorFragment() : BaseFragment() {

    /**
     * The colour goes into the arguments: the system recreates the page through the no-argument
     * constructor and hands the arguments back.
     */
    constructor(@ColorRes color: Int) : this() {
        arguments = Bundle().apply { putInt("color", color) }
    }

    /**
     * Throws if the fragment has no arguments, for example when created through the bare
     * constructor. A bundle without the key gives 0.
     */
    @get:ColorRes
    val color: Int
        get() = requireArguments().getInt("color")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val layout = inflater.inflate(
            R.layout.test_color_fragment, container, false
        )
        // The stored value is a resource id, so ColorHelper turns it into a colour int first.
        layout.setBackgroundColor(ColorHelper.getInstance().getColorInt(color))
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
