/*
 * Bridges an Observable to a Flowable that keeps only the newest pending item.
 */
package app.state.operators

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable as EventStream

fun <T> EventStream<T>.toLatestFlowable(): Flowable<T> = toFlowable(BackpressureStrategy.LATEST)
