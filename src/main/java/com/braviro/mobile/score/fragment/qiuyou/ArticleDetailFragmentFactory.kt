package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import androidx.fragment.app.Fragment

object ArticleDetailFragmentFactory {
    fun create(articleId: Int, groupId: Int): Fragment {
        val fragment = QyArticleDetailFragment()
        // The keys "articleId" and "groupId" must match the ones the detail fragment reads.
        fragment.arguments = Bundle().apply {
            putInt("articleId", articleId)
            putInt("groupId", groupId)
        }
        return fragment
    }
}
