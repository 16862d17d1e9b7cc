/*
 * Hosts the settings screen for one qiuba entry, whose id arrives as the "id" argument. onCreate
 * restores that id, builds an activity-scoped QiubaSettingVM for it and prepares the permission
 * callback. onCreateView hands the model to a QiubaSettingHolder, which also receives this
 * fragment as its permission requester. onViewCreated subscribes to route, tips and dialog events
 * and then starts load(), and activity results are passed on to the view model.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.module.publish.panel.ImagePickerPanel as BaseRecyclerHolder
import com.braviro.mobile.score.interfaces.TextArrayCallback
import com.braviro.mobile.score.view.holder.qiuba.QiubaSettingHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaSettingVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaSettingVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver

class QiubaSettingFragment : BaseFragment(), ViewModelOwner<QiubaSettingVM>, BaseRecyclerHolder.PermissionRequester {


    private lateinit var viewHolder: QiubaSettingHolder

    /**
     * Zero means no id was found, and onCreate then finishes the activity.
     */
    private var settingId: Int = 0

    private fun initPermissions() {
        // The callback is stored in the inherited permissionCallback field. getTexts names the
        // camera and storage permissions, and onCancel opens the holder's photo picker, which
        // relies on onCreateView having already set viewHolder.
        permissionCallback = object : TextArrayCallback {
            override fun onConfirm() {

            }

            override fun getTexts(): Array<String> = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            override fun onCancel() {
                viewHolder.openPhotoPicker()
            }
        }
    }

    override fun onPermissionRetry() {
        requestPermissions()
    }

    override fun onRequestPermission() = requestPermissions()

    private lateinit var _viewModel: QiubaSettingVM
    fun setViewModel(viewModel: QiubaSettingVM) {
        this._viewModel = viewModel
    }

    override val viewModel: QiubaSettingVM
        get() = _viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first, then the same request code, result code and
        // data go to the view model unchanged.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var args = savedInstanceState
        // Saved state takes priority over arguments, so after recreation the id comes from
        // onSaveInstanceState; getInt returns 0 when the key is absent.
        if (args == null) {
            args = arguments
        }
        if (args != null) {
            settingId = args.getInt("id")
        }
        if (settingId == 0) {
            // finish() does not end this method, so the view model below is still created, with id
            // 0.
            requireActivity().finish()
        }

        val factory = QiubaSettingVMFactory(requireActivity().application, settingId)
        // Because the model is activity-scoped, the factory and its settingId are used only if no
        // QiubaSettingVM exists in this activity yet; otherwise the existing instance is returned
        // as it is.
        setViewModel(ViewModelProvider(requireActivity(), factory).get(QiubaSettingVM::class.java))
        initPermissions()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = QiubaSettingHolder(this, LayoutInflater.from(context), container, viewLifecycleOwner, this)
        viewHolder.viewModel = viewModel
        return viewHolder.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is written under the same "id" key that onCreate reads, so a recreated fragment
        // keeps its entry.
        outState.putInt("id", settingId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)

        // load() is called after the observers are attached, so events raised while loading
        // already have subscribers.
        viewModel.load()
    }

    companion object {
        fun newInstance(qiubaId: Int) = QiubaSettingFragment().apply {
            arguments = Bundle().apply { putInt("id", qiubaId) }
        }
    }
}
