/*
 * Displays a QR code that encodes a group URL and lets the user save a rounded snapshot of the QR
 * card to media storage. onCreate fetches a view model scoped to the host activity, and
 * onViewCreated binds the views before registering the LiveData observers, because the observers
 * write into those views. The avatar, name and group id observers refresh images and text. Each
 * emission of `visible` shows a loading dialog and encodes the QR bitmap on a worker thread, and
 * uiHandler passes the result to showQrCodeOnUi. The save button captures detailCard and hands the
 * bitmap to MediaStoreFileUtil.
 */
package com.braviro.mobile.score.fragment.qiuyou

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.other.OptionItem as ChoiceItem
import com.braviro.mobile.score.helper.util.ShareHelper
import com.braviro.mobile.score.viewmodel.qiuyou.QyQRCodeViewModel
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.BitmapUtils
import gggd.rpd.topped.stdgge.util.MediaStoreFileUtil
import base.lib.common.core.util.QrCodeEncoder
import java.util.ArrayList

class QyQRCodeFragment : BaseFragment(), View.OnClickListener, SimpleDialogBuilder.ItemClickListener {


    private lateinit var shareItem: ChoiceItem
    private lateinit var cancelItem: ChoiceItem
    /**
     * Holds the share entry followed by the cancel entry, as passed to the single-choice dialog;
     * both are appended in initMenuAndListeners.
     */
    private val choiceItems = ArrayList<ChoiceItem>()


    /**
     * Scoped to the activity, so fragments hosted by the same activity read the same LiveData
     * values.
     */
    private var viewModel: QyQRCodeViewModel? = null
    private var nameAvatarView: CircleImageView? = null
    private var infoText: TextView? = null
    private var detailCard: View? = null
    private var avatarBgView: ImageView? = null
    private var qrCodeView: ImageView? = null
    private var ringBgView: CircleImageView? = null
    private var ringAvatarView: CircleImageView? = null
    private var saveButton: TextView? = null



    /**
     * Called for both name and group id changes, so displayText is expected to combine whatever
     * the view model currently holds.
     */
    private fun updateNameText() {
        infoText?.text = viewModel?.displayText()
    }


    private fun showChoiceDialog() {
        // The "tagItem" tag is what onItemSelected matches before dismissing the dialog.
        CommonUtils.showSingleChoice(this@QyQRCodeFragment, activity, "", choiceItems, -1, "tagItem", null)
    }

    private fun initMenuAndListeners() {
        // Both entries share type 4; only their tags tell them apart.
        shareItem = ChoiceItem(4, "tagBtnShare", ResUtils.getString(R.string.share))
        cancelItem = ChoiceItem(4, "tagBtnCancel", ResUtils.getString(R.string.cancl))
        choiceItems.add(shareItem)
        choiceItems.add(cancelItem)
        detailCard?.setOnLongClickListener (LongClickConsumer)
        saveButton?.setOnClickListener(this)
        viewModel?.let {
            // Observing with viewLifecycleOwner ties delivery to the view's lifecycle rather than
            // the fragment's.
            it.avatar.observe(this.viewLifecycleOwner, avatarObserver)
            it.name.observe(this.viewLifecycleOwner, nameObserver)
            it.groupId.observe(this.viewLifecycleOwner, groupIdObserver)
            it.visible.observe(this.viewLifecycleOwner, saveObserver)
        }
    }

    private fun generateQrAsync() {
        // Encoding runs off the main thread, but views may only be touched on the main thread, so
        // the result travels back as a message whose what value of 9999 matches the check in
        // uiHandler; obj may be null.
        Thread {
            val bitmap = createQrBitmap()
            val message = Message.obtain()
            message.what = 9999
            message.obj = bitmap
            uiHandler.sendMessage(message)
        }.start()
    }

    private fun showQrCodeOnUi(bitmap: Bitmap?) {
        // Dismisses the loading dialog opened by saveObserver whether or not encoding succeeded.
        hideLoading()
        if (bitmap != null) {
            qrCodeView?.setImageBitmap(bitmap)
            ringAvatarView?.visibility = View.VISIBLE
            ringBgView?.visibility = View.VISIBLE
            saveButton?.isEnabled = true
        } else {
            // A null bitmap means createQrBitmap had no view model or context, or the encoder
            // returned nothing; saving is disabled so no blank card is stored.
            showToastRes(R.string.qy_generate_qr_code_fail)
            saveButton?.isEnabled = false
        }
    }

    // Hands the QR bitmap built on the worker thread back to the main thread
    private val uiHandler = Handler(Looper.getMainLooper(), Handler.Callback {
        // Messages with any other what value are ignored but still reported as handled by
        // returning true.
        if (it.what == 9999) {
            showQrCodeOnUi(it.obj as Bitmap?)
        }
        true
    })

    private fun bindViews(view: View) {
        detailCard = view.findViewById(R.id.cl_qr_code_detail)
        nameAvatarView = view.findViewById(com.deesport.R.id.j2)
        infoText = view.findViewById(com.deesport.R.id.b4t)
        avatarBgView = view.findViewById(R.id.iv_avatar_bg)
        qrCodeView =  view.findViewById(R.id.iv_qr_code)
        ringBgView = view.findViewById(R.id.civ_ring_bg)
        ringAvatarView = view.findViewById(R.id.civ_ring_avatar)
        saveButton = view.findViewById(R.id.stv_save)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireActivity throws if the fragment is not attached, which cannot happen in onCreate.
        viewModel = ViewModelProvider(requireActivity()).get(QyQRCodeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.qy_fragment_my_qr_code, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel?.let {
            it.avatar.removeObserver(this.avatarObserver)
            it.name.removeObserver(this.nameObserver)
            it.groupId.removeObserver(this.groupIdObserver)
        }
        // Drops any QR result still queued so it is not delivered after the view has been
        // destroyed.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        // bindViews must run first because the observers registered here write to the bound view
        // fields.
        initMenuAndListeners()
    }

    private fun saveQrCode() {
        // A null capture ends silently without a toast; a null or empty path from saveBitmap
        // counts as a failed save.
        val bitmap = captureDetailCard() ?: return
        val messageResId = if (MediaStoreFileUtil.saveBitmap(bitmap).isNullOrEmpty()) {
            R.string.qy_save_qr_code_fail
        } else {
            R.string.qy_save_qr_code_suc
        }
        showToastRes(messageResId)
    }

    private fun captureDetailCard(): Bitmap? {
        val bitmap = BitmapUtils.captureViewWithColor(detailCard, 0, false)
        // Falls back to a radius of 0, giving square corners, when the fragment has no context.
        val radius = context?.resources?. getDimensionPixelOffset(R.dimen.qr_code_layout_radius) ?: 0
        return BitmapUtils.roundCorners(bitmap, radius, BitmapUtils.Corner.CORNER_ALL)
    }

    private fun createQrBitmap(): Bitmap? {
        val viewModel = viewModel ?: return null
        // A blank 10×10 bitmap is passed as the encoder's image argument, together with a border
        // of 14.
        val avatarBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        val border = 14
        val qrText = ShareHelper.groupUrl(viewModel.groupIdValue())
        // The dimension is read in pixels, so the bitmap size follows the screen density.
        val qrCodeSize = context?.resources?.getDimensionPixelSize(R.dimen.qr_code_width) ?: return null
        return QrCodeEncoder.encode(qrText, qrCodeSize, avatarBitmap, border)
    }

    override fun onItemSelected(
        dialog: TaggedDialog?,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Every selection in a "tagItem" dialog only dismisses it, whatever the position.
        if (dialog == null) return
        when (dialog.tag) {
            "tagItem" -> {
                dialog.dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the save button registers this listener, so other ids never reach here.
        if (v?.id == R.id.stv_save) {
            saveQrCode()
        }
    }


    /**
     * Lazy initialisation keeps one instance, so the object passed to removeObserver is the one
     * that was observed. The same string is loaded as an avatar into two circle views and as a
     * plain image into the background.
     */
    private val avatarObserver: Observer<String> by lazy {
        object : Observer<String> {
            override fun onChanged(t: String?) {
                nameAvatarView?.let { v ->
                    ImageLoader.loadAvatar(v, t)
                }
                avatarBgView?.let { v ->
                    ImageLoader.loadImage(v, t)
                }
                ringAvatarView?.let { v ->
                    ImageLoader.loadAvatar(v, t)
                }
            }
        }
    }

    private val nameObserver: Observer<String> by lazy {
        object : Observer<String> {
            override fun onChanged(t: String?) {
                updateNameText()
            }
        }
    }

    private val groupIdObserver: Observer<String> by lazy{
        object : Observer<String> {
            override fun onChanged(t: String?) {
                updateNameText()
            }
        }
    }

    private val saveObserver: Observer<Boolean> by lazy{
        object : Observer<Boolean> {
            /**
             * Runs on every emission regardless of the Boolean value, and each run starts a new
             * worker thread.
             */
            override fun onChanged(t: Boolean?) {
                showCircleLoading(ResUtils.getString(R.string.qy_generate_qr_code))
                generateQrAsync()
            }
        }
    }

    companion object {
        fun newInstance(): Fragment {
            return QyQRCodeFragment().apply {
                // The arguments bundle is empty; nothing in this fragment reads it.
                arguments = Bundle()
            }
        }
    }

    // Consumes long clicks on the QR card so nothing else reacts to them
    private object LongClickConsumer: View.OnLongClickListener {
        /**
         * Returning true marks the long click as consumed.
         */
        override fun onLongClick(v: View?): Boolean {
            return true
        }

    }
}
