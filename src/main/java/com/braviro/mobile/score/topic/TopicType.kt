/*
 * Integer topic type codes: FIRST is 0, SECOND is 1, ZERO is 2.
 */
package com.braviro.mobile.score.topic

object TopicType{
    const val FIRST = 0
    const val SECOND = 1
    const val ZERO = 2
}
