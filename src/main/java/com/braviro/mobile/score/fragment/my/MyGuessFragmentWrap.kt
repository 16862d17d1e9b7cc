package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.rrod.replaceFragment

/**
 * The guess tab of another user's homepage (HisHomepageItemVH): that user's guesses
 * (MyGuessFragment) of one sport; the page's football/basketball tabs switch the sport.
 */
class MyGuessFragmentWrap : BaseFragment() {

    private var userId = 0
    private var isMine = false
    private var guessKind = GuessKind.GuessKindOne.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            userId = it.getInt("userId")
            isMine = it.getBoolean("isMine")
            guessKind = it.getInt("guessKind", GuessKind.GuessKindOne.value)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.fl_fragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.fl_fragment) == null) showGuesses()
    }

    /** Shows the guesses of another sport (GuessKind value). */
    fun setGuessKind(kind: Int) {
        if (kind == guessKind) return
        guessKind = kind
        if (view != null) showGuesses()
    }

    private fun showGuesses() {
        val page = MyGuessFragmentFactory.newInstance(userId, isMine, guessKind)
        childFragmentManager.replaceFragment(R.id.fl_fragment, page)
    }

    /** Where this page's left edge stands on screen while the pager scrolls (the sport tabs follow it). */
    fun guessTabX(): Float {
        val page = view ?: return Float.MAX_VALUE
        return (page.left - ((page.parent as? View)?.scrollX ?: 0)).toFloat()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("userId", userId)
        outState.putBoolean("isMine", isMine)
        outState.putInt("guessKind", guessKind)
    }
}
