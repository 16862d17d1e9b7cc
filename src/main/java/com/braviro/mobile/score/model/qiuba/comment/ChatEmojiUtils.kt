package com.braviro.mobile.score.model.qiuba.comment

import com.braviro.mobile.score.model.qiuba.ViewMode

/** The comment form's kinds: a reply to the topic unless the caller says otherwise. */
object ChatEmojiUtils {
    object TYPE {
        fun defaultType() = ViewMode.ViewModeOne.value
    }
}
