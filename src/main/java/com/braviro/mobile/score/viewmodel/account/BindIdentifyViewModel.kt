/*
 * Backs a screen that binds a real name and ID number to the current user. Input callbacks push
 * text and the agreement flag into relays. canSubmit combines those relays into an enabled flag.
 * sendVerifyCode requests an SMS code for the phone in the relay. submit checks the fields in a
 * fixed order and sends them RSA-encrypted through the repository; on success it updates the
 * current user and finishes the Activity. Both subscription holders are disposed in onCleared, so
 * no callback reaches a view or context after the model is cleared.
 */
package com.braviro.mobile.score.viewmodel.account

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gggd.rpd.topped.stdgge.util.RsaUtils as RSAUtil
import gggd.rpd.topped.stdgge.util.ToastUtil
import app.state.operators.toLatestFlowable as toFlowable
import com.braviro.android.extension.toLiveData as toPublisher
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.BindIdentifyActivity
import com.braviro.mobile.score.common.ResUtils.getString
import com.braviro.mobile.score.repository.account.IdentitySource
import com.braviro.mobile.score.ext.attachTo
import com.braviro.mobile.score.model.payment.BindIdentifyResponseModel as BindIdentifyResult
import com.braviro.mobile.score.topped.LoginManager as UserContext
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.widget.common.CountDownButton
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class BindIdentifyViewModel(application: Application, private val repository: IdentitySource) : BindIdentifyActivity.ViewModel(application), PromptTipsHandler by PromptTipsSource() {

    private val realName: BehaviorRelay<String> by lazy { BehaviorRelay.createDefault("") }
    private val identifyNumber: BehaviorRelay<String> by lazy { BehaviorRelay.createDefault("") }
    private val isAgree: BehaviorRelay<Boolean> by lazy { BehaviorRelay.createDefault(false) }
    private val submitDisposable = SerialDisposable()
    private val compositeDisposable = CompositeDisposable()
    private val verifyCode: BehaviorRelay<String> by lazy { BehaviorRelay.createDefault("") }
    private val phone: BehaviorRelay<String> by lazy {
        BehaviorRelay.createDefault(
            UserContext.getCurrentUser().mobile
        )
    }
    /**
     * Computed once, on first access, from the logged-in user's mobile; onPhoneChanged updates
     * only the phone relay, so this flag never changes afterwards.
     */
    private val mobileEmpty: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value =
                UserContext.getCurrentUser().mobile.isNullOrEmpty()
        }
    }
    /**
     * Also a one-time snapshot of the user's mobile, exposed through mobile(); phone edits go to
     * the phone relay, not here.
     */
    private val mobileHolder: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {

            value = UserContext.getCurrentUser().mobile
        }
    }
    /**
     * True only when the box is agreed and all four text fields are non-empty; for example name
     * "A", ID "1", phone "138" and code "" give false until a code is typed.
     */
    private val submitEnabled: LiveData<Boolean> by lazy {
        Flowables.combineLatest(
            realName.toFlowable(),
            identifyNumber.toFlowable(),
            phone.toFlowable(),
            verifyCode.toFlowable(),
            isAgree.toFlowable()
        ) { realName: String, identifyNumber: String, phoneNum: String, verifyCode: String, isAgree: Boolean ->
            isAgree && realName.isNotEmpty() && identifyNumber.isNotEmpty() && phoneNum.isNotEmpty() && verifyCode.isNotEmpty()
        }.toPublisher()
    }

    override fun onVerifyCodeChanged(code: String) {
        verifyCode.accept(code)
    }

    override fun onIdentifyNumberChanged(number: String) {
        identifyNumber.accept(number)
    }

    /**
     * Each call wraps the relay in a new LiveData rather than returning one shared instance.
     */
    override fun agreed(): LiveData<Boolean> {
        return isAgree.toFlowable().toPublisher()
    }

    override fun mobile(): LiveData<String> {
        return mobileHolder
    }

    /**
     * Reads the phone relay's value once, when the method is called; an empty value becomes an
     * error whose message is shown as a toast, and no request is sent.
     */
    override fun sendVerifyCode(view: View) {
        val disposable =
            Single.just(phone.value)
                .flatMap { phone ->
                    if (phone.isEmpty()) {
                        Single.error<String>(RuntimeException(getString(R.string.bind_phone_empty)))
                    } else {
                        // Runs inside flatMap, so with subscribeOn(io) both the encryption and the
                        // request stay off the main thread.
                        val encryptedPhone = RSAUtil.encryptWithAppKey(phone)
                        repository.sendSmsCode(encryptedPhone)
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ msg ->
                    if (view is CountDownButton) view.startCountdown()
                    // The string returned by sendSmsCode is shown as the toast. The countdown
                    // starts only when the tapped view is a CountDownButton. Each tap adds another
                    // subscription to compositeDisposable and leaves earlier requests running.
                    ToastUtil.show(view.context, msg)
                }, { error ->
                    ToastUtil.show(view.context, error.message)
                })
        disposable.addTo(compositeDisposable)
    }

    override fun isMobileEmpty(): LiveData<Boolean> {
        return mobileEmpty
    }

    override fun setAgree(isAgree: Boolean) {
        this.isAgree.accept(isAgree)
    }

    override fun onRealNameChanged(name: String) {
        realName.accept(name)
    }

    /**
     * Disposing both holders drops pending SMS and submit results, so their callbacks never touch
     * a finished view or context.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        submitDisposable.dispose()
    }

    override fun onPhoneChanged(phone: String) {
        this.phone.accept(phone)
    }

    override fun canSubmit(): LiveData<Boolean> = submitEnabled

    override fun submit(context: Context) {
        // Validates the current input, then binds the identity with RSA-encrypted fields
        val disposable =
            Flowables.zip(
                realName.toFlowable(),
                identifyNumber.toFlowable(),
                phone.toFlowable(),
                verifyCode.toFlowable(),
                isAgree.toFlowable()
            ) { realName: String, identifyNumber: String, phoneNum: String, verifyCode: String, isAgree: Boolean ->
                when {
                    // The checks run top to bottom and only the first failure is reported; with
                    // both the name and the code empty, the user sees only the real-name message.
                    realName.isEmpty() -> Single.error<BindIdentifyResult>(RuntimeException(getString(R.string.bind_real_name_empty)))
                    identifyNumber.isEmpty() -> Single.error<BindIdentifyResult>(RuntimeException(getString(R.string.bind_identify_empty)))
                    phoneNum.isEmpty() -> Single.error<BindIdentifyResult>(RuntimeException(getString(R.string.bind_phone_empty)))
                    verifyCode.isEmpty() -> Single.error<BindIdentifyResult>(RuntimeException(getString(R.string.bind_verify_code_empty)))
                    // Agreement is checked last, and its error uses the login_tip text.
                    !isAgree -> Single.error<BindIdentifyResult>(RuntimeException(getString(R.string.login_tip)))
                    else -> repository.verifyIdentity(
                        phone = RSAUtil.encryptWithAppKey(phoneNum),
                        verifyCode = RSAUtil.encryptWithAppKey(verifyCode),
                        realName = RSAUtil.encryptWithAppKey(realName),
                        identifyNumber = RSAUtil.encryptWithAppKey(identifyNumber)
                    )
                }
            }.flatMap { it.toFlowable() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ data ->
                    UserContext.getCurrentUser().run {
                        // The user record takes its name and ID number from the response, but the
                        // mobile comes from the phone relay's plain value, not from the encrypted
                        // copy that was sent.
                        setRealName(data.name)
                        setIdNumber(data.identifyNumber)
                        setMobile(phone.value)
                    }
                    // Only an Activity context is finished; any other context leaves the screen
                    // open.
                    if (context is Activity) context.finish()
                }, {
                    // Validation errors and repository failures both go to postError from the
                    // delegated PromptTipsHandler, not to a toast as in sendVerifyCode.
                    postError(it)
                })
        // The subscription is kept in submitDisposable, which onCleared disposes.
        disposable.attachTo(submitDisposable)
    }

}
