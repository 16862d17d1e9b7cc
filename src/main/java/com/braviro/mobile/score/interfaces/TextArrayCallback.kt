/*
 * Supplies texts through getTexts and receives the cancel or confirm choice.
 */
package com.braviro.mobile.score.interfaces

interface TextArrayCallback {

    fun onCancel()

    fun onConfirm()

    fun getTexts(): Array<String>
}
