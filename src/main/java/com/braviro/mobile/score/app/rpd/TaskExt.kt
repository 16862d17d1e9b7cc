/*
 * Helpers over task collections: selecting the tasks that list a given task's key among their
 * dependencies, and printing task keys as a list string.
 */
@file:JvmName("TaskUtils")

package com.braviro.mobile.score.app.rpd

fun Map<String, Task>.getRunnable(preRun: Task): List<Task> =
        filter { it.value.dependencies?.any { d -> d.key == preRun.key } == true }.values.toList()

fun List<Task>.getTaskNames(): String {
    return map { it.key.toString() }.toString()
}
