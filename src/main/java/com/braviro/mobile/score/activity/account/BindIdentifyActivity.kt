/*
 * Collects a real name, an identity number, a phone number and a verification code, and forwards
 * each edit straight to a view model. The confirm and get-code buttons call into that view model,
 * and its LiveData streams drive the phone field, the confirm button's enabled state, the
 * agreement toggle and tip messages. The view model is created once, lazily, through a
 * ViewModelProvider. The provider uses a creator found for this activity if one exists, or the
 * default otherwise. onCreate must set the content view before binding inputs and observers,
 * because those steps reach the synthetic views.
 */
package com.braviro.mobile.score.activity.account

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStores
import gggd.rpd.topped.stdgge.util.ColorHelper
import base.common.library.core.extension.view.onTextChange
import com.braviro.android.extension.findActivityCreator
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.main.WebViewActivity
import com.braviro.mobile.score.common.AppConfig as AppUrls
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.deotdr.CallbackClickSpan
import com.braviro.mobile.score.common.deotdr.SpanClickListener
import com.braviro.mobile.score.common.deotdr.SpanTextBinder as SpanTextHelper
import com.braviro.mobile.score.contract.account.BindIdentifyContract
import com.braviro.mobile.score.model.other.ScoreSettings
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver
import kotlinx.android.synthetic.main.activity_bind_identify.*

class BindIdentifyActivity : BaseActivity(), ViewModelOwner<BindIdentifyActivity.ViewModel>,
    View.OnClickListener, SpanClickListener {

    // A registered creator takes precedence; otherwise the default one builds the view model.
    override val viewModel: ViewModel by lazy {
        findActivityCreator()?.let { creator ->
            obtainViewModelOrElse { creator.createViewModel(this) }
        } ?: obtainViewModelOrElse { defaultViewModel() }
    }

    // The factory runs only when the activity's store holds no ViewModel yet; later calls return
    // the stored instance, so the lambda passed in is ignored after the first creation. Requests
    // for any other class fall back to NewInstanceFactory's reflective construction.
    private fun obtainViewModelOrElse(factory: () -> ViewModel): ViewModel =
        ViewModelProvider(ViewModelStores.of(this), object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                if (modelClass.isAssignableFrom(ViewModel::class.java)) factory() as T
                else super.create(modelClass)
        }).get(ViewModel::class.java)

    private fun setupAgreement() {
        // onSpanClick tells the two links apart by comparing their tag with these same resource
        // strings, so the texts here and there must stay in sync.
        val clickSpans = listOf(
            CallbackClickSpan("我同意"),
            CallbackClickSpan(
                getResString(R.string.user_service),
                ColorHelper.getInstance().getColorInt(R.color.color_yellow),
                this

            ),
            CallbackClickSpan("&"),
            CallbackClickSpan(
                getResString(R.string.privacy_policy),
                ColorHelper.getInstance().getColorInt(R.color.color_yellow),
                this
            )
        )
        SpanTextHelper(tv_agree, this).bindSpans(clickSpans)
        findViewById<View>(com.deesport.R.id.aqx).setOnClickListener(this)
    }

    // Safe calls skip any field or button the inflated layout does not contain.
    private fun bindInputs() {
        editRealName?.onTextChange {
            viewModel.onRealNameChanged(it)
        }
        editIdentify?.onTextChange {
            viewModel.onIdentifyNumberChanged(it)
        }
        editPhone?.onTextChange {
            viewModel.onPhoneChanged(it)
        }
        edit_verificationcode?.onTextChange {
            viewModel.onVerifyCodeChanged(it)
        }
        btnConfirm?.setOnClickListener {
            viewModel.submit(this)
        }
        btn_getcode?.setOnClickListener {
            // The clicked button itself is passed along, so the view model can act on that view.
            viewModel.sendVerifyCode(it)
        }
    }

    private fun observeViewModel() {
        viewModel.mobile().observe(this, Observer {
            editPhone.setText(it)
        })
        viewModel.isMobileEmpty().observe(this, Observer {
            // The field is editable only while the emitted value is true.
            editPhone.isEnabled = it
        })
        viewModel.canSubmit().observe(this, Observer {
            btnConfirm?.isEnabled = it
        })
        viewModel.tipsEvent().observe(this, genApiTipsObserver())
        viewModel.agreed().observe(this, Observer {
            // The selected state mirrors the model's agreed value, and onClick reads it back to
            // compute the toggle.
            tv_agree.isSelected = it
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The view is not flipped locally; the view model's agreed() emission updates
            // isSelected. Clicks from any other id fall through without effect.
            R.id.tv_agree -> viewModel.setAgree(!tv_agree.isSelected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_identify)
        tvBindIdentify.text = ScoreSettings.getTipBindIdentify()
        bindInputs()
        observeViewModel()
        setupAgreement()
    }

    // A tag matching neither string is ignored.
    override fun onSpanClick(spanTag: String) {
        if (spanTag == getResString(R.string.user_service)) {
            WebViewActivity.start(this, AppUrls.getUserAgreementUrl())
        } else if (spanTag == getResString(R.string.privacy_policy)) {
            WebViewActivity.start(this, AppUrls.getPrivacyPolicyUrl())
        }
    }

    // Abstract, so a concrete subclass must come from the registered creator or the default
    // factory.
    abstract class ViewModel(application: Application) : AndroidViewModel(application),
        BindIdentifyContract, PromptTipsHandler
}
