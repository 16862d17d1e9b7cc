package app.state.operators

import app.state.Progress
import app.state.Result
import app.state.complete
import app.state.failure
import app.state.inProgress
import app.state.success
import io.reactivex.Flowable

/**
 * An operator that replaces each successful value with the running sum
 * of the successful values seen so far.
 *
 * @param sum The method for summing two elements.
 */
fun <T : Any, E : Any> Flowable<Progress<Result<T, E>>>.sum(
    sum: (T, T) -> T
): Flowable<Progress<Result<T, E>>> {

    return Flowable.defer<Progress<Result<T, E>>> {
    // Keep track of the current element.
    var currentValue: T? = null

    // Adds each new value to the running sum.
    val accumulate: (T) -> T = { new ->
        val current = currentValue

        val next = if (current != null) {
            // With addition, successes 1, 2, 3 become 1, 3, 6.
            sum(current, new)
        } else {
            // No earlier success yet: the first value starts the total as-is, so sum needs no
            // identity element.
            new
        }

        currentValue = next
        next
    }

    // currentValue is created once per subscription and never reset; failures and InProgress leave
    // it untouched.
    this.map {
        when (it) {
            is Progress.Complete -> complete(
                when (val result = it.result) {
                    is Result.Success<T> -> success(
                        accumulate(
                            result.value
                        )
                    )
                    is Result.Failure<E> -> failure(
                        result.error
                    )
                }
            )
            Progress.InProgress -> inProgress<Result<T, E>>()
        }
    }
    }
}

/**
 * An operator that concatenates each successful list onto the lists seen so far.
 */
fun <T, E : Any> Flowable<Progress<Result<List<T>, E>>>.sumLists(): Flowable<Progress<Result<List<T>, E>>> {
    // l1 + l2 builds a new list, earlier items first: [a] then [b, c] gives [a, b, c].
    return this.sum { l1, l2 -> l1 + l2 }
}
