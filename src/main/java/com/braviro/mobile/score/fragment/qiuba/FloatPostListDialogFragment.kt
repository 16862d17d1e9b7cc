/*
 * Shows a dialog that lists posts loaded from DbManager in a RecyclerView through
 * FloatPostListAdapter. Tapping a post records its position and sub-position, routes to the post
 * detail, and asks FloatPostManager to load posts. When an activity result comes back with code
 * 132, the recorded post is removed from the adapter, and the dialog is dismissed whatever the
 * result was. Dismissal clears the selection and reloads posts through FloatPostManager. The
 * adapter shares apiClient, so its subscriptions are disposed along with the fragment's.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuba.FloatPostListAdapter
import com.braviro.mobile.score.database.manager.DbManager
import com.braviro.mobile.score.manager.qiuba.FloatPostManager
import com.braviro.mobile.score.core.RxSchedulers as IoMain
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.route.RouteHelper
import com.braviro.mobile.score.widget.common.decoration.VariantDecoration
import kotlin.collections.toMutableList
import io.reactivex.rxkotlin.addTo

class FloatPostListDialogFragment : DialogFragment() {
    private val apiClient = io.reactivex.disposables.CompositeDisposable()
    /**
     * The adapter is created with the fragment, before any view exists, and starts with an empty
     * list until the database load returns.
     */
    private val adapter = FloatPostListAdapter(arrayListOf(), apiClient)

    /**
     * A value of -1 means no post is selected; item clicks set both indices and onDismiss resets
     * them.
     */
    private var selectedPosition = -1
    private var selectedSubPosition = -1

    init {
        // The callbacks are registered once, in init, so they hold for the fragment's whole life.
        adapter.setCallbacks {
            onEmpty {
                // An empty list closes the dialog.
                dialog?.dismiss()
            }
            onItemClick { position, subPosition ->
                selectedPosition = position
                selectedSubPosition = subPosition
                // The route gets only the outer position; requireActivity throws if the fragment
                // is detached.
                RouteHelper.route(requireActivity(), Route.PostDetail(position))
                FloatPostManager.loadPosts()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The size is set in onStart because the dialog window exists by then; the dialog spans
        // the full width and its height fits the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_float_post_list, container, false)
        // Because of ?.run, the list setup is skipped if the layout has no view with that id.
        view.findViewById<RecyclerView>(com.deesport.R.id.afv)?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FloatPostListDialogFragment.adapter
            addItemDecoration(
                VariantDecoration.Builder(context)
                    .addDivider(
                        VariantDecoration.Divider(
                            0,
                            gggd.rpd.topped.stdgge.util.NumberUtil.dpToPx(context, 12f),
                            false,
                            ContextCompat.getColor(context, R.color.color_transparent)
                        )
                    )
                    .build()
            )
        }
        // The result is handed to apiClient, which gets dispose in onDestroyView. Errors are
        // ignored, so a failed load leaves the list as it was.
        DbManager.loadPosts()
            .compose(IoMain.ioMainObservable())
            .subscribe({
                adapter.updateDatas(it.toMutableList())
            }, {}).addTo(apiClient)
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): FloatPostListDialogFragment {
            val dialog = FloatPostListDialogFragment()
            // The theme has to be set before the dialog is shown, so instances should come from
            // newInstance.
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogTheme)
            dialog.isCancelable = true
            return dialog
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A post is deleted only for code 132 and only when both indices are set; for example,
        // position 2 and sub-position 0 remove that entry.
        if (resultCode == 132) {
            if (selectedPosition != -1 && selectedSubPosition != -1) {
                adapter.deletePost(selectedPosition, selectedSubPosition)
            }

        }
        dialog?.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After this reset, a later result with no new click deletes nothing.
        selectedPosition = -1
        selectedSubPosition = -1
        FloatPostManager.loadPosts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        apiClient.dispose()
    }

}
