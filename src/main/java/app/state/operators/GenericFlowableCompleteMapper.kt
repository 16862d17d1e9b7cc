package app.state.operators

import app.state.Progress
import app.state.complete
import io.reactivex.functions.Function as rrorg

/**
 * Maps the output of a flowable as a complete [Progress].
 */
internal class GenericFlowableCompleteMapper<T : Any> : rrorg<T, Progress<T>> {
    override fun apply(it: T): Progress<T> {
        return complete(it)
    }
}
