package com.braviro.mobile.score.model.qiuyou

/**
 * 名称和  ID
 */
open class NamedId(
    var id: Int,
    var name: String,
)
