/*
 * Combines several LiveData sources into one LiveData that recomputes a caller-supplied function
 * from the latest value of each source, and copies lists of Copyable items before posting them.
 * Each combineLatestN function builds a MediatorLiveData and registers one callback per source.
 * Each callback takes the value its source just emitted, reads the current value of every other
 * source, and sets the result only when none of them is null. The list helpers build a new list of
 * element copies and hand it to the member postValue, so observers get a list object separate from
 * the one read.
 */
package com.braviro.mobile.score.rrod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.braviro.mobile.score.interfaces.Copyable

// Emits resultSelector's result whenever a source changes and every source holds a non-null value.
fun <T1, T2, R : Any> combineLatest2(liveData1: LiveData<T1>, liveData2: LiveData<T2>, resultSelector: (T1, T2) -> R): LiveData<R> {
    // The mediator only observes its sources while it has an active observer. When it becomes
    // active, each source that already holds a value dispatches it, so the selector can run once
    // per source. For example, if both sources are set before anyone observes, the first observer
    // sees the selector run twice with the same inputs. Until both sources are non-null the result
    // holds no value at all.
    return MediatorLiveData<R>().also { result ->

        result.addSource(liveData1) { t1 ->
            t1 ?: return@addSource

            // The other source is read through its current value rather than its last dispatch, so
            // a value set on it just before this callback is already visible here.
            liveData2.value?.let { t2 ->
                result.value = resultSelector(t1, t2)
            }
        }

        // The null checks come in a different order than in the first callback, but the outcome is
        // the same: nothing is emitted unless both values are non-null. A source changing to null
        // leaves the result at its previous value instead of clearing it.
        result.addSource(liveData2) { t2 ->
            liveData1.value?.let { t1 ->
                t2 ?: return@addSource

                // Assigning value requires the main thread. MediatorLiveData runs source callbacks
                // there, so this assignment is valid whenever the callback came through addSource.
                result.value = resultSelector(t1, t2)
            }
        }
    }
}


/**
 * Same rule as the two-source version, extended to three: the selector runs only when all three
 * values are non-null, and a null from any source is ignored rather than forwarded.
 */
fun <T1, T2, T3, R : Any> combineLatest3(liveData1: LiveData<T1>, liveData2: LiveData<T2>, liveData3: LiveData<T3>, resultSelector: (T1, T2, T3) -> R): LiveData<R> {
    return MediatorLiveData<R>().also { result ->

        result.addSource(liveData1) { t1 ->
            t1 ?: return@addSource

            // Both other sources must already hold non-null values. Otherwise this emission of
            // liveData1 is dropped, and the result waits until a later change completes the set.
            liveData2.value?.let { t2 ->
                liveData3.value?.let { t3 ->
                    result.value = resultSelector(t1, t2, t3)
                }
            }
        }

        result.addSource(liveData2) { t2 ->
            liveData1.value?.let { t1 ->
                t2 ?: return@addSource
                // Here the callback's own value is checked after the first source but before the
                // third. The order of checks does not change which inputs reach the selector.
                liveData3.value?.let { t3 ->
                    result.value = resultSelector(t1, t2, t3)
                }
            }
        }

        result.addSource(liveData3) { t3 ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    t3 ?: return@addSource

                    // Worked case: liveData1 holds 1, liveData2 is null, and liveData3 emits 5, so
                    // nothing is emitted. When liveData2 later becomes 2, its callback reads 1 and
                    // 5 and sets selector(1, 2, 5).
                    result.value = resultSelector(t1, t2, t3)
                }
            }
        }
    }
}

/**
 * Four-source version of the same rule. Each callback checks its own emitted value and the current
 * values of the other three, and emits only when all four are non-null.
 */
fun <T1, T2, T3, T4, R : Any> combineLatest4(liveData1: LiveData<T1>, liveData2: LiveData<T2>, liveData3: LiveData<T3>, liveData4: LiveData<T4>, resultSelector: (T1, T2, T3, T4) -> R): LiveData<R> {
    return MediatorLiveData<R>().also { result ->

        result.addSource(liveData1) { t1: T1? ->
            t1 ?: return@addSource
            // The remaining sources are checked in order 2, 3, 4. Any null among them ends the
            // callback without touching the result.
            liveData2.value?.let { t2 ->
                liveData3.value?.let { t3 ->
                    liveData4.value?.let { t4 ->
                        result.value = resultSelector(t1, t2, t3, t4)
                    }
                }
            }
        }

        result.addSource(liveData2) { t2: T2? ->
            liveData1.value?.let { t1 ->
                t2 ?: return@addSource
                liveData3.value?.let { t3 ->
                    liveData4.value?.let { t4 ->
                        result.value = resultSelector(t1, t2, t3, t4)
                    }
                }
            }
        }

        result.addSource(liveData3) { t3: T3? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    t3 ?: return@addSource
                    liveData4.value?.let { t4 ->
                        result.value = resultSelector(t1, t2, t3, t4)
                    }
                }
            }
        }

        // The last source's callback checks sources 1 to 3 before its own value. A null at any
        // step returns from this callback only, and the other callbacks stay registered.
        result.addSource(liveData4) { t4: T4? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        t4 ?: return@addSource

                        result.value = resultSelector(t1, t2, t3, t4)
                    }
                }
            }
        }
    }
}


/**
 * Five-source version. Every callback passes the values to the selector in the fixed order 1 to 5,
 * whichever source triggered the change.
 */
fun <T1, T2, T3, T4, T5, R : Any> combineLatest5(
    liveData1: LiveData<T1>, liveData2: LiveData<T2>,
    liveData3: LiveData<T3>, liveData4: LiveData<T4>,
    liveData5: LiveData<T5>,
    resultSelector: (T1, T2, T3, T4, T5) -> R
): LiveData<R> {
    return MediatorLiveData<R>().also { result ->

        result.addSource(liveData1) { t1: T1? ->
            t1 ?: return@addSource
            // The callback for the first source is the only one whose own null check runs before
            // reading any other source.
            liveData2.value?.let { t2 ->
                liveData3.value?.let { t3 ->
                    liveData4.value?.let { t4 ->
                        liveData5.value?.let { t5 ->
                            result.value = resultSelector(t1, t2, t3, t4, t5)
                        }
                    }
                }
            }
        }

        result.addSource(liveData2) { t2: T2? ->
            liveData1.value?.let { t1 ->
                t2 ?: return@addSource
                liveData3.value?.let { t3 ->
                    liveData4.value?.let { t4 ->
                        liveData5.value?.let { t5 ->
                            result.value = resultSelector(t1, t2, t3, t4, t5)
                        }
                    }
                }
            }
        }

        result.addSource(liveData3) { t3: T3? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    t3 ?: return@addSource
                    liveData4.value?.let { t4 ->
                        liveData5.value?.let { t5 ->
                            result.value = resultSelector(t1, t2, t3, t4, t5)
                        }
                    }
                }
            }
        }

        result.addSource(liveData4) { t4: T4? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        t4 ?: return@addSource
                        liveData5.value?.let { t5 ->
                            result.value = resultSelector(t1, t2, t3, t4, t5)
                        }
                    }
                }
            }
        }

        // The selector runs at most once per emission here, and only if sources 1 to 4 are all
        // non-null at that moment.
        result.addSource(liveData5) { t5: T5? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        liveData4.value?.let { t4 ->
                            t5 ?: return@addSource

                            result.value = resultSelector(t1, t2, t3, t4, t5)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Six-source version with the same rule: the result is set only when every one of the six sources
 * currently holds a non-null value.
 */
fun <T1, T2, T3, T4, T5, T6, R : Any> combineLatest6(
    liveData1: LiveData<T1>, liveData2: LiveData<T2>,
    liveData3: LiveData<T3>, liveData4: LiveData<T4>,
    liveData5: LiveData<T5>, liveData6: LiveData<T6>,
    resultSelector: (T1, T2, T3, T4, T5, T6) -> R
): LiveData<R> {
    return MediatorLiveData<R>().also { result ->

        result.addSource(liveData1) { t1: T1? ->
            t1 ?: return@addSource
            // The nesting stops at the first null among sources 2 to 6, so the selector never sees
            // a null argument.
            liveData2.value?.let { t2 ->
                liveData3.value?.let { t3 ->
                    liveData4.value?.let { t4 ->
                        liveData5.value?.let { t5 ->
                            liveData6.value?.let { t6 ->
                                result.value = resultSelector(t1, t2, t3, t4, t5,t6)
                            }
                        }
                    }
                }
            }
        }

        result.addSource(liveData2) { t2: T2? ->
            liveData1.value?.let { t1 ->
                t2 ?: return@addSource
                liveData3.value?.let { t3 ->
                    liveData4.value?.let { t4 ->
                        liveData5.value?.let { t5 ->
                            liveData6.value?.let { t6 ->
                                result.value = resultSelector(t1, t2, t3, t4, t5,t6)
                            }
                        }
                    }
                }
            }
        }

        result.addSource(liveData3) { t3: T3? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    t3 ?: return@addSource
                    liveData4.value?.let { t4 ->
                        liveData5.value?.let { t5 ->
                            liveData6.value?.let { t6 ->
                                result.value = resultSelector(t1, t2, t3, t4, t5,t6)
                            }
                        }
                    }
                }
            }
        }

        result.addSource(liveData4) { t4: T4? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        t4 ?: return@addSource
                        liveData5.value?.let { t5 ->
                            liveData6.value?.let { t6 ->
                                result.value = resultSelector(t1, t2, t3, t4, t5,t6)
                            }
                        }
                    }
                }
            }
        }
        result.addSource(liveData5) { t5: T5? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        liveData4.value?.let { t4 ->
                            t5 ?: return@addSource
                            liveData6.value?.let { t6 ->
                                result.value = resultSelector(t1, t2, t3, t4, t5,t6)
                            }
                        }
                    }
                }
            }
        }
        // The callback's own null check sits inside the fifth lambda, after sources 1 to 5 have
        // been confirmed non-null. It returns from the whole callback, not just the inner lambda.
        result.addSource(liveData6) { t6: T6? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        liveData4.value?.let { t4 ->
                            liveData5.value?.let { t5 -> t6 ?: return@addSource
                                result.value = resultSelector(t1, t2, t3, t4, t5,t6)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Seven-source version. Up to seven selector calls can happen when the result first becomes
 * active, one for each source that already holds a value.
 */
fun <T1, T2, T3, T4, T5, T6, T7, R : Any> combineLatest7(
    liveData1: LiveData<T1>, liveData2: LiveData<T2>,
    liveData3: LiveData<T3>, liveData4: LiveData<T4>,
    liveData5: LiveData<T5>, liveData6: LiveData<T6>,
    liveData7: LiveData<T7>,
    resultSelector: (T1, T2, T3, T4, T5, T6, T7) -> R
): LiveData<R> {
    return MediatorLiveData<R>().also { result ->

        result.addSource(liveData1) { t1: T1? ->
            t1 ?: return@addSource
            // Sources 5, 6 and 7 are chained on one line. All three must be non-null, as with the
            // sources above.
            liveData2.value?.let { t2 ->
                liveData3.value?.let { t3 ->
                    liveData4.value?.let { t4 ->
                        liveData5.value?.let { t5 -> liveData6.value?.let { t6 -> liveData7.value?.let { t7 -> result.value = resultSelector(t1, t2, t3, t4, t5, t6, t7) } } }
                    }
                }
            }
        }

        result.addSource(liveData2) { t2: T2? ->
            liveData1.value?.let { t1 ->
                t2 ?: return@addSource
                liveData3.value?.let { t3 ->
                    liveData4.value?.let { t4 ->
                        liveData5.value?.let { t5 -> liveData6.value?.let { t6 -> liveData7.value?.let { t7 -> result.value = resultSelector(t1, t2, t3, t4, t5, t6, t7) } } }
                    }
                }
            }
        }

        result.addSource(liveData3) { t3: T3? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    t3 ?: return@addSource
                    liveData4.value?.let { t4 ->
                        liveData5.value?.let { t5 -> liveData6.value?.let { t6 -> liveData7.value?.let { t7 -> result.value = resultSelector(t1, t2, t3, t4, t5, t6, t7) } } }
                    }
                }
            }
        }

        result.addSource(liveData4) { t4: T4? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        t4 ?: return@addSource
                        liveData5.value?.let { t5 -> liveData6.value?.let { t6 -> liveData7.value?.let { t7 -> result.value = resultSelector(t1, t2, t3, t4, t5, t6, t7) } } }
                    }
                }
            }
        }
        result.addSource(liveData5) { t5: T5? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        liveData4.value?.let { t4 ->
                            t5 ?: return@addSource
                            liveData6.value?.let { t6 -> liveData7.value?.let { t7 -> result.value = resultSelector(t1, t2, t3, t4, t5, t6, t7) } }
                        }
                    }
                }
            }
        }
        // The check on the sixth source's own value comes after sources 1 to 5 are confirmed. The
        // seventh source is then read last.
        result.addSource(liveData6) { t6: T6? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        liveData4.value?.let { t4 ->
                            liveData5.value?.let { t5 ->
                                t6 ?: return@addSource
                                liveData7.value?.let { t7 -> result.value = resultSelector(t1, t2, t3, t4, t5, t6, t7) }
                            }
                        }
                    }
                }
            }
        }
        // The last callback confirms all six other sources before its own value, so a change to
        // this source alone can trigger the selector once the rest are set.
        result.addSource(liveData7) { t7: T7? ->
            liveData1.value?.let { t1 ->
                liveData2.value?.let { t2 ->
                    liveData3.value?.let { t3 ->
                        liveData4.value?.let { t4 ->
                            liveData5.value?.let { t5 ->
                                liveData6.value?.let { t6 ->
                                    t7 ?: return@addSource
                                    result.value = resultSelector(t1, t2, t3, t4, t5, t6, t7)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

// Posts a copy of the current list, with every element copied, if a list is set.
fun <T : Copyable<T>> MutableLiveData<List<T>>.postValue() {
    // The value read here is the one already applied. A list posted from a background thread but
    // not yet delivered is not seen, so two quick calls can both copy the same older list. A null
    // value posts nothing. If several posts land before the main thread runs, observers receive
    // only the last.
    value?.let { list -> postValue(list.copyAll()) }
}

/**
 * Returns a new list of the same length and order, holding each element's copy. An empty input
 * gives an empty new list rather than the same object.
 */
fun <T : Copyable<T>> List<T>.copyAll(): List<T> = mutableListOf<T>().apply {
    // Elements are copied in their original order, so indexes in the result match the source list.
    for (extra in this@copyAll) {
        // Each element is replaced by what its copy() returns. How deep that copy goes is up to
        // each Copyable.
        add(extra.copy())
    }
}
