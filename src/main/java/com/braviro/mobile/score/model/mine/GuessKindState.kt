/*
 * Holds a mutable guess kind that starts at GuessKindOne's value; params is delegated to a new
 * GuessInfoHolder for each instance.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.GuessKind

class GuessKindState : GuessItem, ParamsHolder by GuessInfoHolder() {
    var _guessKind = GuessKind.GuessKindOne.value
    override var guessKind: Int
        get() = _guessKind

        set(guessKind) {
        _guessKind = guessKind
    }
}
