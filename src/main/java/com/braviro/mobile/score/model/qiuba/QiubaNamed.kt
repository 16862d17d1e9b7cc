/*
 * Open base holding an id and a name, defaulting to zero and empty.
 */
package com.braviro.mobile.score.model.qiuba

open class QiubaNamed(val id: Int = 0,
                      val name: String = "") {

}
