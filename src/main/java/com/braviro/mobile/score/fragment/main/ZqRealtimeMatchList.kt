package com.braviro.mobile.score.fragment.main

import com.braviro.mobile.score.common.TimeUtils
import com.braviro.mobile.score.interfaces.IActionFinish3
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import kotlin.properties.Delegates
import okhttp3.Response

class ZqRealtimeMatchList{

    object ServerDateUpdater : IActionFinish3 {
        override fun onResponse(key: String?, response: Response?) {
            // Only the "UpdateTime" key syncs the clock. A null response or a missing or
            // unparsable Date header skips the sync.
            if (key == "UpdateTime") {
                response?.headers()?.getDate("Date")?.let { TimeUtils.syncServerTime(it) }
            }
        }
    }

    val newSingleLiveEvent: () -> SingleLiveEvent<Boolean> = {
        SingleLiveEvent()
    }
    class ListBinder {
        /**
         * An equal model is not rebound; the old one is unbound first.
         */
        var listViewModel: ListViewModel? by Delegates.observable(null) { _, old, new ->
            if (old != new) {
                old?.let { unbind(it) }
                new?.let { bind(it) }
            }
        }

        fun unbind(listViewModel: ListViewModel) {

        }

        fun bind(listViewModel: ListViewModel) {

        }
    }
}
