package app.state.operators

import app.state.Progress
import app.state.complete
import io.reactivex.functions.Function as rrorg

/**
 * Maps the output of a flowable as a complete [Progress].
 */
internal class FlowableCompleteMapper<T> : rrorg<T, Progress<T>> {
    /**
     * Wraps every value unchecked; T has no Any bound, so a nullable T passes null to complete.
     */
    override fun apply(it: T): Progress<T> {
        return complete(it)
    }
}
