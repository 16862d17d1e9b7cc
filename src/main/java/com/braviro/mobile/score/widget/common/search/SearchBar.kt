/*
 * Wires a search header layout into an activity and reports user actions to an optional
 * SearchListener. The back icon finishes the activity, and a tap on the text field calls
 * onSearchClick. Every text edit toggles the clear icon and passes the text to onInputChanged. The
 * keyboard search action and the confirm text both submit the current text and also hide the
 * keyboard. All views are looked up by id from viewSearch on each use, so the layout must contain
 * cet, iv_go_back, iv_delete and tv_confirm.
 */
package com.braviro.mobile.score.widget.common.search

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.braviro.mobile.score.R
import com.braviro.mobile.score.widget.imageview.ClickImageView
import com.braviro.mobile.score.widget.textview.CustomEditText

import lib.binding.view.widget.observeTextChanges
import gggd.rpd.topped.stdgge.util.KeyboardUtils as KeyboardUtil
class SearchBar(
    private val activity: Activity,
    private val viewSearch: ConstraintLayout,
    private val callback: SearchListener?) {

    init {
        // Going back closes the whole hosting activity rather than only clearing the search.
        viewSearch.findViewById<ClickImageView>(R.id.iv_go_back).setOnClickListener { _ -> activity.finish() }
        viewSearch.findViewById<CustomEditText>(R.id.cet).setOnClickListener { _ -> callback?.onSearchClick() }
        // Skip the initial value so only real edits are reported
        viewSearch.findViewById<CustomEditText>(R.id.cet).observeTextChanges().skip(1L)
                .subscribe { input ->
                    applyClearVisible(input.toString().isNotEmpty())
                    // Typing reports each intermediate value but leaves the keyboard open; an
                    // empty string is reported too, for example after the clear icon is tapped.
                    dispatchInput(input.toString())
                }

        // Only IME_ACTION_SEARCH submits; the listener returns false for every action, so the
        // event stays unconsumed and the field's default editor handling still runs.
        viewSearch.findViewById<CustomEditText>(R.id.cet).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                dispatchInput(v.text.toString(), true)
            }
            false
        }
        viewSearch.findViewById<ImageView>(R.id.iv_delete).setOnClickListener(ClearClickListener(viewSearch))
        viewSearch.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(SubmitClickListener(viewSearch, this))
    }

    /**
     * The single path to onInputChanged: typing passes hideKeyBoard false, while the explicit
     * submits (keyboard search, confirm) pass true so the keyboard closes before the callback
     * runs.
     */
    private fun dispatchInput(input: String, hideKeyBoard: Boolean = false) {
        if (hideKeyBoard) {
            hideKeyboard()
        }
        callback?.onInputChanged(input)
    }

    private fun applyClearVisible(show: Boolean) {
        val iv = viewSearch.findViewById<ImageView>(R.id.iv_delete)
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
        iv.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun focusSearchField() {
        // Focus is requested first so the keyboard opens for this field.
        viewSearch.findViewById<CustomEditText>(R.id.cet).requestFocus()
        KeyboardUtil.showKeyboard(viewSearch.findViewById(R.id.cet))
    }

    fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(viewSearch.findViewById(R.id.cet))
    }

    fun setHint(hint: String) {
        viewSearch.findViewById<EditText>(R.id.cet).hint = hint
    }

    interface SearchListener {
        fun onSearchClick()

        fun onInputChanged(input: String?)
    }

    private class ClearClickListener(
        private val searchView: ConstraintLayout) : View.OnClickListener {

        override fun onClick(view: View) {
            // Setting empty text fires the text-change observer, which hides this icon and reports
            // "" to the listener, so no extra work is needed here.
            searchView.findViewById<CustomEditText>(R.id.cet).setText("")
        }
    }

    private class SubmitClickListener(
        private val searchView: ConstraintLayout,
        private val search: SearchBar) : View.OnClickListener {

        override fun onClick(v: View) {
            val cet = searchView.findViewById<CustomEditText>(R.id.cet)
            // Same submit path as the keyboard search action: the keyboard hides, then the text is
            // reported.
            search.dispatchInput(cet.text.toString(), true)
        }
    }

}
