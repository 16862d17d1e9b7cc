/*
 * An RxJava error consumer that discards every throwable it receives, including null.
 */
package com.braviro.mobile.score.fragment.fenxi.lq

import io.reactivex.functions.Consumer

object ErrorIgnorer : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        //... ignore throwable.
    }

}
