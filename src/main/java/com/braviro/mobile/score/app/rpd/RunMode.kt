package com.braviro.mobile.score.app.rpd

/**
 * Sets how often a task runs.
 */
enum class RunMode {
    //执行一次接不再执行
    Once,
    //执行，除非Success，否则会一直执行
    UntilSuccess,
    //循环执行
    Loop
}
