/*
 * Pairs base info with a user role, and both default to new instances.
 */
package com.braviro.mobile.score.model.qiuba

open class QiubaUserBundle (
        val qiubaBaseModel: QiubaBaseInfoModel = QiubaBaseInfoModel(),
        val qiubaUser: UserRoleItem = UserRoleItem())
