/*
 * Connects the tips event to the screen. Each non-empty Optional is unwrapped and handed, with its
 * payload, to dealApiException on the held activity. Empty values and null are ignored.
 */
package com.braviro.mobile.score.viewmodelsource.common.tips

import android.app.Activity
import androidx.lifecycle.Observer
import app.state.util.optional.core.Optional
import app.state.operators.toNullable

class ApiTipsObserver(val activity: Activity)  : Observer<Optional<PromptResult>> {

    override fun onChanged(t: Optional<PromptResult>?) {
        t?.toNullable()?.let {
            activity.dealApiException(it.exception, it.payload)
        }
    }
}
