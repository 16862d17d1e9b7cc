/*
 * Declares one operation that publishes a post. It takes a group and match context, a title, free
 * and paid content, a coin amount, a handicap, a recommend value, home and guest scores, and a
 * list of files. It returns the raw ApiResponse<String>.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single
import java.io.File

interface PostSource {

    fun publishPost(groupId: Int,
                    ballKind: Int,
                    matchId: Int,
                    matchTitle: String,
                    title: String,
                    freeContent: String,
                    payContent: String,
                    coin: Int,
                    handicap: Float,
                    recommend: Int,
                    homeScore: Int,
                    guestScore: Int,
                    fileList: List<File>
    ): Single<ApiResponse<String>>

}
