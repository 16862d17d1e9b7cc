/*
 * Extends ParamsHolder with a mutable integer guessKind.
 */
package com.braviro.mobile.score.model.mine

/**
 * @描述 用于承载数据的接口
 */

interface GuessItem : ParamsHolder {
    var guessKind: Int
}
