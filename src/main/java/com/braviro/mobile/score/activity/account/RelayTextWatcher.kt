/*
 * Pushes a field's text into a BehaviorRelay after each change, so the relay's current value
 * always matches the field's content for subscribers.
 */
package com.braviro.mobile.score.activity.account

import android.text.Editable
import android.text.TextWatcher
import com.jakewharton.rxrelay2.BehaviorRelay

class RelayTextWatcher(private val relay: BehaviorRelay<String>) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        relay.accept(s.toString())
    }
}
