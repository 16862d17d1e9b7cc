package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import androidx.fragment.app.Fragment

object RewardFragmentFactory {
    fun create(articleId: Int): Fragment {
        val fragment = QyRewardFragment()
        // The "articleId" key must match what QyRewardFragment.onCreate reads.
        fragment.arguments = Bundle().apply {
            putInt("articleId", articleId)
        }
        return fragment
    }
}
