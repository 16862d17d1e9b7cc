package com.braviro.mobile.score.model.base.status

object StatusChecks {
    /**
     * Failed counts as finished; Ready and Paused do not.
     */
    fun isFinished(status: Int): Boolean = status == StatusCode.Done.value || status == StatusCode.Failed.value
}
