package com.braviro.mobile.score.model.other

/**
 * One row of a choice dialog: the shown [name], the [value] sent for it, and the row type
 * (3 the OK row of a multiple choice, 4 an ordinary row).
 */
class OptionItem(@JvmField var itemType: Int, @JvmField var value: String, @JvmField var name: String) {

    constructor(value: String, name: String) : this(4, value, name)

    constructor(value: String) : this(4, value, value)

    override fun toString(): String = name

    companion object {
        @JvmStatic
        fun fromStrings(values: List<String>?): List<OptionItem> = values?.map { OptionItem(it) } ?: emptyList()
    }
}
