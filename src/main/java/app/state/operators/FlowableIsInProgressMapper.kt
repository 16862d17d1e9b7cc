package app.state.operators

import app.state.Progress
import io.reactivex.functions.Function

/**
 * Maps a [Progress] to whether it is in progress.
 */
internal class FlowableIsInProgressMapper : Function<Progress<*>, Boolean> {
    /**
     * Takes Progress<*> so one mapper serves any payload type; only the state is read.
     */
    override fun apply(it: Progress<*>): Boolean {
        return it.isInProgress
    }
}
