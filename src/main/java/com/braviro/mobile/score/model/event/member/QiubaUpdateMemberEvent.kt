package com.braviro.mobile.score.model.event.member

/**
 * 球吧成员变动/解散
 * @param userId 变动的用户id
 * @param [operateValue] 变动类型（解散、转让、踢出）
 */
data class QiubaUpdateMemberEvent(val userId: Int, val operateValue: Int)
