/*
 * Screen for changing the nickname, wired to a ViewModel in both directions. The ViewModel is
 * built lazily by a provider whose factory hands creation to ModifyNameViewModelFactory with a
 * NameRepository. LiveData values are pushed into the views, while text edits and button clicks
 * are sent back into the ViewModel. The content view is set before observing and binding, because
 * both reach the synthetic views.
 */
package com.braviro.mobile.score.activity.account

import android.app.Application
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStores
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.feature.account.NicknameViewModel
import com.braviro.mobile.score.repository.account.MoneyRepository as NameRepository
import base.common.library.core.extension.view.onTextChange
import base.common.library.core.extension.view.setViewVisible
import kotlinx.android.synthetic.main.activity_modify_name.*

class ModifyNameActivity : BaseActivity(), ViewModelOwner<ModifyNameActivity.ViewModel> {

    // Built on first access, which is in observeViewModel during onCreate. The instance is kept in
    // this activity's ViewModel store.
    override val viewModel: ViewModel
        by lazy {
            val factory = ModifyNameViewModelFactory(NameRepository())
            ViewModelProvider(
                ViewModelStores.of(this),
                object : ViewModelProvider.NewInstanceFactory() {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                        // This is true when modelClass is ViewModel or one of its supertypes; any
                        // other class falls back to the default no-arg creation.
                        return if (modelClass.isAssignableFrom(ViewModel::class.java)) {
                            factory.createViewModel(this@ModifyNameActivity) as T
                        } else super.create(modelClass)
                    }
                }
            ).get(ViewModel::class.java)
        }

    // Adds no members of its own; the concrete class comes from the factory, and the observed
    // fields come from NicknameViewModel.
    abstract class ViewModel(application: Application): AndroidViewModel(application), NicknameViewModel {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_modify_name)

        observeViewModel()
        bindViews()

    }

    private fun observeViewModel() {
        viewModel.run {
            nickname.observe(this@ModifyNameActivity, Observer<String> {
                // The current nickname is shown as the hint, so the field itself starts empty.
                editName?.hint = it
            })

            hint.observe(this@ModifyNameActivity, Observer<String> {
                // Html.fromHtml renders markup carried in the hint string.
                tvPayInfoTips.text = Html.fromHtml(it)
            })
            isSubmitted.observe(this@ModifyNameActivity, Observer<Boolean> {
                btn_submit.isEnabled = it
            })
            isButtonEnabled.observe(this@ModifyNameActivity, Observer<Boolean> {
                imgClearName.setViewVisible(it)
            })
            tips.observe(this@ModifyNameActivity, Observer<String> {
                // Writes to whichever tip view bindViews made visible.
                if (ScoreApplication.isReviewMode) tvMicroTips.text = it else tvTips.text = it
            })
        }
    }

    private fun bindViews() {
        // Each text change is sent to the ViewModel as the pending name.
        editName.onTextChange { viewModel.setName(it) }
        btn_submit.setOnClickListener {
            viewModel.submit(this@ModifyNameActivity)
        }
        imgClearName.setOnClickListener {
            editName.setText("")
        }
        // Exactly one of the two tip views is visible, chosen by the review mode (the version config's micro review).
        tvTips.setViewVisible(!ScoreApplication.isReviewMode)
        tvMicroTips.setViewVisible(ScoreApplication.isReviewMode)
    }
}
