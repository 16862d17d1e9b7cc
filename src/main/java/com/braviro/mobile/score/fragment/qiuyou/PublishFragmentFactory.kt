package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import androidx.fragment.app.Fragment

object PublishFragmentFactory {
    fun create(groupId: Int): Fragment {
        val fragment = QyPublishFragment()
        // groupId is passed under the "groupId" key, which the fragment must read.
        fragment.arguments = Bundle().apply {
            putInt("groupId", groupId)
        }
        return fragment
    }
}
