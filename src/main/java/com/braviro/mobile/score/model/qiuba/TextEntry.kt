/*
 * Plain holder for a name, content and time, each nullable and mutable.
 */
package com.braviro.mobile.score.model.qiuba

class TextEntry(
    var name: String?,
    var content: String?,
    var time: String?
)
