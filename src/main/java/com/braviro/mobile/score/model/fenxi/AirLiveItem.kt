/*
 * Plain value holding an ordering number, a name and a URL.
 */
package com.braviro.mobile.score.model.fenxi

data class AirLiveItem(val order: Int,
                       val name: String,
                       val url: String)
