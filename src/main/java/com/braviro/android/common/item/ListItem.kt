package com.braviro.android.common.item

/** The same list row type as [com.braviro.android.common.adapter.ListItem], under the name these callers import. */
typealias ListItem = com.braviro.android.common.adapter.ListItem
