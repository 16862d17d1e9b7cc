/*
 * Hosts the message list. The view model is made once per fragment in onCreate, and a holder is
 * built for each view and bound to it. The view model's route, tip, dialog and confirm events are
 * observed for as long as that view lives, and the first load runs through the refresh layout when
 * the page first shows.
 */
package com.braviro.mobile.score.fragment.my

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.view.holder.my.MyMsgHolder
import com.braviro.mobile.score.viewmodel.my.MyMsgVM
import com.braviro.mobile.score.viewmodel.my.MyMsgVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * The messages page of MyMsgActivity (station messages): MyMsgVM, kept by this fragment and shown
 * by MyMsgHolder; the activity's delete and read-all buttons act on [_viewModel].
 */
class MyMsgFragment : BaseFragment() {

    /**
     * Public so that the hosting activity's buttons act on the same instance. It is set in
     * onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var _viewModel: MyMsgVM
    private lateinit var viewHolder: MyMsgHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the instance outlives a rebuilt view and is handed to each
        // new holder, but it goes when the fragment goes.
        _viewModel = ViewModelProvider(this, MyMsgVMFactory(requireActivity().application)).get(MyMsgVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new holder for each view, observing with viewLifecycleOwner, so its observers are
        // dropped with the view while the view model stays.
        viewHolder = MyMsgHolder(inflater, container, viewLifecycleOwner).also { it.viewModel = _viewModel }
        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner rather than the fragment means a recreated view does
        // not pile up duplicate observers.
        _viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        _viewModel.getTipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        _viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
        // Messages are selected: the delete button asks before they go.
        _viewModel.getEmptyLive().observe(viewLifecycleOwner, Observer {
            // Only true opens the dialog; false and null do nothing.
            if (it == true) {
                CommonUtils.showConfirmDialogNoTitle(requireActivity(), "确定要删除选中的消息吗？", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    // On confirm the dialog closes first and then the view model's onStop runs;
                    // the cancel button only closes the dialog.
                    _viewModel.onStop()
                }, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            }
        })
    }

    /**
     * Starts the first load by playing a pull on the refresh layout, whose listener the holder
     * set. This needs onCreateView to have run, because viewHolder is lateinit.
     */
    override fun onLazyLoad() {
        viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }
}
