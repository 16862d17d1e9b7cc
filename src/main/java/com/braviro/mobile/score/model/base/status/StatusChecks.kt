package com.braviro.mobile.score.model.base.status

object StatusChecks {
    /**
     * Failed counts as finished; Ready and Paused do not.
     */
    fun isFinished(status: Int): Boolean = status == StatusCode.Done.value || status == StatusCode.Failed.value

    /** A score to show: the match is live (Loading) or over. */
    fun isScoreShown(status: Int): Boolean = status == StatusCode.Loading.value || isFinished(status)
}
