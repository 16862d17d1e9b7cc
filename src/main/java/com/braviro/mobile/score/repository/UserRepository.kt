/*
 * Contract for loading one user's basic info by integer id.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.UserBasicInfo
import io.reactivex.Single

interface UserRepository {
  fun fetchUserInfo(userId: Int): Single<UserBasicInfo>
}
