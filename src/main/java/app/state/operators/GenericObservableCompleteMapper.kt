package app.state.operators

import app.state.Progress
import app.state.complete
import io.reactivex.functions.Function

/**
 * Maps the output of an observable as a complete [Progress].
 */
internal class GenericObservableCompleteMapper<T : Any> : Function<T, Progress<T>> {
    override fun apply(it: T): Progress<T> {
        return complete(it)
    }
}
