/*
 * Callback contract reporting whether the keyboard is shown, with its height.
 */
package gggd.rpd.topped.stdgge.util

interface KeyboardChangeListener {
    fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int)
}
