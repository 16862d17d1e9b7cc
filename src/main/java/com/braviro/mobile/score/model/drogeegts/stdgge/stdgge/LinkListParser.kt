package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.google.gson.JsonArray

// Returns null when no entry of the array could be parsed into a link.
fun JsonArray?.parse(matchStatus: Int): LinkList? {
    return if (this == null) null else
        try {
            val list = arrayListOf<AppLinkInfo>()
            this.forEach {
                // Entries that fail to parse are skipped, but a non-object element throws and
                // makes the whole result null.
                val info = it.asJsonObject.parse()
                if (info != null)
                    list.add(info)
            }
            if (list.isEmpty()) null else
                LinkList(list, matchStatus)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }

}
