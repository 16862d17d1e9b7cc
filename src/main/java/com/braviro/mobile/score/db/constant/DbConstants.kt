/*
 * Shared database constants; HISTORY_LIMIT caps the view-history rows kept for each user.
 */
package com.braviro.mobile.score.db.constant

object DbConstants {
    const val SENTINEL_CODE = "-10086"
    const val COLUMN_COUNT = 2
    const val HISTORY_LIMIT = 8
    const val DB_NAME = "db_score_new"
}
