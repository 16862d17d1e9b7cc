/*
 * Labels a TextView with a role badge: three StatusType values each get their own text and
 * background drawable, and every other value hides the view.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.widget.TextView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuba.StatusType as QiubaRoleKind
import base.common.library.core.extension.view.setViewVisible

fun setRole(tvRole: TextView, roleKind: QiubaRoleKind) {
    // Made visible up front so a label hidden for an earlier value shows again; only the else
    // branch hides it.
    tvRole.setViewVisible(true)

    when {
        roleKind == QiubaRoleKind.StatusTypeOne -> {
            tvRole.setText(R.string.qiuba_role_master)
            tvRole.setBackgroundResource(R.drawable.label_qiuba_role_master)
        }
        roleKind == QiubaRoleKind.StatusTypeTwo -> {
            tvRole.setText(R.string.qiuba_role_vice)
            tvRole.setBackgroundResource(R.drawable.label_qiuba_role_vice)
        }
        roleKind == QiubaRoleKind.StatusTypeFive -> {
            tvRole.setText(R.string.qiuba_role_analy)
            tvRole.setBackgroundResource(R.drawable.label_qiuba_role_analy)
        }
        else -> tvRole.setViewVisible(false)
    }
}
