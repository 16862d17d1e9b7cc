/*
 * Holds a name, content and time, each a nullable string with no default.
 */
package com.braviro.mobile.score.model.qiuyou

class NameContentTime(
    var name: String?,
    var content: String?,
    var time: String?,
)
