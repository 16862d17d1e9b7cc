/*
 * Runs a paid rename screen. Text from setName goes into a relay, and whether it is non-empty
 * drives both the button-enabled and submitted LiveData. submit builds or reuses three dialogs
 * tied to the calling context, then compares the current user's coin balance with the price to
 * show either the recharge dialog or the confirm dialog. Confirming sends the entered name to the
 * repository on an IO thread. On success it updates the user's name and balance, refreshes the
 * nickname and shows the success dialog, whose OK finishes the owning activity. Subscriptions are
 * held until onCleared.
 */
package com.braviro.mobile.score.viewmodel.account

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.state.operators.toLatestFlowable as toFlowable
import com.braviro.android.extension.toLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.ModifyNameActivity
import com.braviro.mobile.score.activity.account.RechargeActivity
import com.braviro.mobile.score.repository.account.MoneySource
import com.braviro.mobile.score.topped.LoginManager as UserContext
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class ModifyNameViewModel(application: Application, private val repository: MoneySource) : ModifyNameActivity.ViewModel(application) {


    /**
     * Cost of one rename in coins. It is used in the hint text, in the confirm dialog text and in
     * the balance check in submit.
     */
    private val price = 5

    private val disposables = CompositeDisposable()
    override val tips = MutableLiveData<String>()
    /**
     * Starts as an empty string, so both derived LiveData report false until setName supplies
     * text.
     */
    private val nameRelay = BehaviorRelay.createDefault("")
    /**
     * Seeded from the logged-in user's name, or left null when nobody is logged in. It is only
     * replaced after a successful rename.
     */
    private val nameLiveData = MutableLiveData<String>().apply {
        value = UserContext.getCurrentUser()?.username
    }

    private val nameValid by lazy {
        nameRelay.toFlowable().map { it.isNotEmpty() }.toLiveData()
    }

    override val hint: LiveData<String> by lazy {
        MutableLiveData<String>().apply {
            // The price is put into markup that colours it, so changing price changes this hint as
            // well.
            value = "*修改名称资费为<font color='#FDD34B'>$price</font>球币/次"
        }
    }

    private val buttonEnabled by lazy {
        nameRelay.toFlowable().map { it.isNotEmpty() }.toLiveData()
    }


    /**
     * Each dialog is built on the first submit from a given context and keeps that context.
     * Later submits from the same context reuse it.
     */
    private fun createDialogs(context: Context) {
        // This is an identity check on the context. A different context, or one that has already
        // been collected, drops all three dialogs so they are rebuilt against the new one.
        if (dialogContext?.get() !== context) {
            rechargeDialog = null
            confirmDialog = null
            successDialog = null
            dialogContext = WeakReference(context)
        }
        if (rechargeDialog == null) {
            rechargeDialog = SimpleDialogBuilder(context)
                    .setContent(context.getString(R.string.qiubi_unenough_please_recharge))
                    .addButton(context.getString(R.string.ok), true, onRechargeClick)
                    .addButton(context.getString(R.string.cancl), false, onRechargeCancel)
                    .create()
        }
        if (confirmDialog == null) {
            confirmDialog = SimpleDialogBuilder(context)
                    .setContent("支付${price}球币修改用户名称")
                    .addButton(context.getString(R.string.ok), true, onConfirmClick)
                    .addButton(context.getString(R.string.cancl), false, onCancelClick)
                    .create()
        }
        if (successDialog == null) {
            successDialog = SimpleDialogBuilder(context)
                    .setContent("修改成功")
                    .addButton(context.getString(R.string.ok), true, onSuccessClick)
                    .create()
                    ?.apply {
                        // The owner activity is closed once the success dialog is confirmed
                        (context as? Activity)?.let { ownerActivity = it }
                    }
        }
    }

    /**
     * Held weakly so this view model does not by itself keep the screen's context reachable.
     */
    private var dialogContext: WeakReference<Context>? = null
    private var rechargeDialog: TaggedDialog? = null
    private var confirmDialog: TaggedDialog? = null
    private var successDialog: TaggedDialog? = null

    private val onConfirmClick = DialogInterface.OnClickListener { _, _ ->
        confirmDialog?.dismiss()
        // Sends an empty string if the relay has no value. The emitted value is later stored as
        // the user's new coin balance.
        repository.fetchMoney(nameRelay.value ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    LoginManagerless@ Unit
                    // Both updates write to the current user object and do nothing when no user is
                    // logged in.
                    UserContext.getCurrentUser()?.apply {
                        username = nameRelay.value
                    }
                    UserContext.getCurrentUser()?.apply {
                        qiubi = it
                    }
                    // Refreshes nickname only after the server call succeeds, so a failed rename
                    // leaves the old name shown.
                    nameLiveData.postValue(nameRelay.value)
                    tips.postValue("")
                    successDialog?.show()
                }, {
                    // On failure the error message goes out through tips, with an empty string
                    // when there is none, and no dialog is shown.
                    tips.postValue(it?.message ?: "")
                })
                .addTo(disposables)
    }

    private val onCancelClick = DialogInterface.OnClickListener { _, _ ->
        confirmDialog?.dismiss()
    }

    private val onRechargeClick = DialogInterface.OnClickListener { _, _ ->
        rechargeDialog?.dismiss()
        val intent = Intent(rechargeDialog?.context, RechargeActivity::class.java).apply {
            // NEW_TASK allows the start even when the dialog's context is not an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        rechargeDialog?.context?.startActivity(intent)
    }

    private val onSuccessClick = DialogInterface.OnClickListener { _, _ ->
        successDialog?.dismiss()
        // ownerActivity is set only when the dialog was built from an Activity. Otherwise
        // confirming just closes the dialog.
        successDialog?.ownerActivity?.finish()
    }

    private val onRechargeCancel = DialogInterface.OnClickListener { _, _ ->
        rechargeDialog?.dismiss()
    }

    override val nickname: LiveData<String>
        get() = nameLiveData

    override fun onCleared() {
        super.onCleared()
        // Disposes any rename request still in flight when the screen goes away.
        disposables.clear()
    }

    override fun setName(name: String) {
        nameRelay.accept(name)
    }

    override fun submit(context: Context) {
        createDialogs(context)
        // Clears any tip left from an earlier failed attempt.
        tips.postValue("")
        // Not enough coins: offer a recharge instead of the paid rename
        if ((UserContext.getCurrentUser()?.qiubi ?: 0.0) < price) {
            rechargeDialog?.show()
        } else {
            confirmDialog?.show()

        }
    }

    override val isButtonEnabled: LiveData<Boolean>
        get() = buttonEnabled

    override val isSubmitted: LiveData<Boolean>
        get() = nameValid

}
