/*
 * Kinds of unread badge a tab can show: none, dot or count.
 */
package com.braviro.mobile.score.model.pggopseer

enum class DotType(typeValue: Int) {
    NO_DOT(0),
    UNREAD_DOT(1),
    COUNT_DOT(2),
}
