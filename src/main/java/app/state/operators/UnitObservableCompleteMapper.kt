/*
 * Wraps the Unit that completableProgress emits when its completable finishes into a complete
 * Progress.
 */
package app.state.operators

import app.state.Progress
import app.state.complete
import io.reactivex.functions.Function

internal class UnitObservableCompleteMapper : Function<Unit, Progress<Unit>> {
    override fun apply(it: Unit): Progress<Unit> {
        return complete(Unit)
    }
}
