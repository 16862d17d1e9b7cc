/*
 * Reads a match id and a ball kind from its arguments in onCreate. It hands them, with the child
 * fragment manager, to a QiubaTabLayoutHolder whose root view becomes this fragment's view.
 * newInstance writes the same two keys that onCreate reads.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.braviro.mobile.score.common.BaseFragment

class FenXiQiuBaWrap : BaseFragment() {
    var matchId: Int = 0
    var ballKind: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation; a missing key leaves the field at 0.
        val bundle = arguments
        matchId = bundle?.getInt("matchid", 0) ?: 0
        ballKind = bundle?.getInt("ballKind", 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each view creation builds a new holder from the values onCreate has already set;
        // onCreate runs before onCreateView, so the holder never sees unread arguments.
        return QiubaTabLayoutHolder(
            matchId,
            ballKind,
            LayoutInflater.from(context),
            container,
            childFragmentManager
        ).getRootView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(matchid: Int, ballType: Int): Fragment {
            val fragment = FenXiQiuBaWrap()
            val bundle = Bundle()
            bundle.putInt("matchid", matchid)
            bundle.putInt("ballKind", ballType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
