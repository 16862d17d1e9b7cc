package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.GuessKind

/**
 * Params storage comes from a fresh GuessInfoHolder, and the guess kind starts as GuessKindOne.
 */
class GuessKindState : GuessItem, ParamsHolder by GuessInfoHolder() {
    var _guessKind = GuessKind.GuessKindOne.value
    override fun getGuessKind(): Int = _guessKind

    override fun setGuessKind(guessKind: Int) {
        _guessKind = guessKind
    }
}
