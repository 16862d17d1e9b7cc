/*
 * Content-type codes as singletons carrying raw integer values 10 and 11.
 */
package com.braviro.mobile.score.model.qiuba

sealed class ContentType(val value: Int) {
    object ContentTypeTen : ContentType(10)
    object ContentTypeEleven : ContentType(11)
}
