package app.state.operators

import app.state.Progress
import io.reactivex.functions.Function as rrorg

/**
 * Maps a [Progress] to whether it is in progress.
 */
internal class ObservableIsInProgressMapper : rrorg<Progress<*>, Boolean> {
    /**
     * Takes Progress<*> so one mapper serves any payload type; only the state is read.
     */
    override fun apply(it: Progress<*>): Boolean {
        return it.isInProgress
    }
}
