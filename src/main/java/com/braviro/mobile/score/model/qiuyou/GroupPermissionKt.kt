@file:JvmName("GroupPermissionKt")

package com.braviro.mobile.score.model.qiuyou

/**
 * User can operate users with lower level.
 */
fun canOperate(groupRole: Int, targetRole: Int): Boolean {
    // Role 1 can operate on anyone except role 1. Role 2 cannot operate on roles 1 or 2. Other
    // roles cannot operate on anyone.
    return (groupRole == 1 && targetRole != 1)
            || (groupRole == 2 && targetRole != 1 && targetRole != 2)
}

/**
 * 用户角色是否有效
 */
fun isValidRole(groupRole: Int): Boolean = groupRole == 1 ||
        groupRole == 2 ||
        groupRole == 3

/**
 * The roles that run a group: the owner (1) and the vice master (2).
 */
fun isManagerRole(role: Int): Boolean = role == 1 || role == 2
