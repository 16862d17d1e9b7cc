/*
 * Camera QR scanner that hands what it reads back to its host activity as a result. onViewCreated
 * finds the ZXing view, limits decoding to QR codes read as UTF-8 and makes this fragment the
 * delegate. onResume starts the camera and spotting, and onPause stops the camera. A decode from
 * the camera or from scanImage ends in onScanQRCodeSuccess, which sets RESULT_OK and finishes the
 * activity.
 */
package com.braviro.mobile.score.fragment.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment

import java.util.ArrayList
import java.util.EnumMap

class ScanCodeFragment : BaseFragment(), QRCodeView.Delegate {

    /**
     * Set in onViewCreated; the lifecycle methods below rely on that having run first.
     */
    private lateinit var zxingView: ZXingView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scan_code, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        zxingView.onDestroy()
    }

    override fun onPause() {
        zxingView.stopCamera()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        zxingView.startCamera()
        zxingView.startSpot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindZxingView(view)
        initScanner()
    }

    private fun vibrate() {
        if (context == null) return
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // The test is strictly greater than O, so API 26 itself still takes the millisecond call;
        // both paths vibrate for 200 ms.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
    }

    private fun initScanner() {
        val hints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
        val vector = ArrayList<BarcodeFormat>()
        vector.add(BarcodeFormat.QR_CODE)
        hints[DecodeHintType.POSSIBLE_FORMATS] = vector
        hints[DecodeHintType.CHARACTER_SET] = "utf-8"
        zxingView.setType(BarcodeType.CUSTOM, hints)
        zxingView.setDelegate(this)
    }

    private fun bindZxingView(view: View?) {
        view?.apply {
            zxingView = findViewById(R.id.zxing_view)
        }
    }

    override fun onScanQRCodeSuccess(result: String?) {
        // A null or empty result only changes the feedback, a toast instead of a vibration; the
        // result is still returned with RESULT_OK.
        if (result.isNullOrEmpty()) {
            showToastRes(R.string.scan_qr_code_un_identify)
        } else vibrate()

        val intent = Intent()
        // The caller reads the scanned text under this extra key, and the value may be null.
        intent.putExtra("ScanCodeActivity_result", result)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
    }

    /**
     * Decodes a QR code from an image file; the answer arrives through the same
     * onScanQRCodeSuccess delegate as a camera scan.
     */
    fun scanImage(imagePath: String) {
        zxingView.decodeQRCode(imagePath)
    }

    companion object {
        fun newInstance(): Fragment = ScanCodeFragment().apply { arguments = Bundle() }
    }
}
