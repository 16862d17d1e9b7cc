/*
 * Lets a schedule page be told to open its league selection screen.
 */
package com.braviro.mobile.score.fragment.more.schedule

interface ScheduleLeagueLauncher {
    /**
     * 展现筛选页等
     */
    fun openLeagueSelect()

}
