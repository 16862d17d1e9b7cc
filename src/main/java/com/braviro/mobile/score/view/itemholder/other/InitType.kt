package com.braviro.mobile.score.view.itemholder.other

/**
 * Int codes: 0 hidden, 1 shown. Tips items start hidden unless told otherwise.
 */
sealed class InitType(val value: Int) {

    object HiddenType : InitType(0)

    object ShownType : InitType(1)

    /** Shown, with the text at the start. */
    object StartType : InitType(2)
}
