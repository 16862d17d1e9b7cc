package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.UserBasicInfo
import rpd.stdgge.gg

/**
 * Looks up one user's basic profile by numeric id.
 */
interface UserRepository {
  fun fetchUserInfo(userId: Int): gg<UserBasicInfo>
}
