/*
 * Plain value holder for one post's fields; most are kept as strings, and only the check and view
 * counts are integers.
 */
package com.braviro.mobile.score.model.qiuba

data class QiuBaPost(
    val kind: String,
    val topicId: String,
    val title: String,
    val coins: String,
    val createdTime: String,
    val userId: String,
    val userName: String,
    val headerPic: String,
    val qiuBaId: String,
    val pubName: String,
    val starCount: String,
    val starRate: String,
    val checkCount: Int,
    val viewCount: Int,
) {
    /**
     * Replaces the generated toString, keeping the same fields in the same order but under the
     * FenXiQiuBaModel label.
     */
    override fun toString(): String {
        return "FenXiQiuBaModel(kind=$kind, topicId=$topicId, title=$title, coins=$coins, " +
            "createdTime=$createdTime, userId=$userId, userName=$userName, headerPic=$headerPic, " +
            "qiuBaId=$qiuBaId, pubName=$pubName, starCount=$starCount, starRate=$starRate, " +
            "checkCount=$checkCount, viewCount=$viewCount)"
    }
}
