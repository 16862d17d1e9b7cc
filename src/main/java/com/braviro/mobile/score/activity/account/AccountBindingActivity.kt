/*
 * Shows and submits a form that binds a user's name and ID card, phone number and bank card, and
 * locks any section the server already reports as filled. onCreate reads the entry page and the
 * required-section flags from the intent, then fetches the binding data and the bank list. share
 * routes each network response by its request tag back into the model and the views. Each text
 * field feeds a BehaviorRelay, and combineLatest chains over those relays enable the submit button
 * only while every needed field is non-empty. The bank, province, city and area pickers share one
 * dialog callback keyed by tag.
 */
package com.braviro.mobile.score.activity.account

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils as AppUtils
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.data.bank.BankCardSettings as AccountModel
import com.braviro.mobile.score.model.other.OptionItem as AreaItem
import com.braviro.mobile.score.network.ApiUrls
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.common2.ViewMetrics
import com.braviro.mobile.score.common2.Roles.ContentType
import io.reactivex.disposables.CompositeDisposable
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import base.common.library.core.extension.view.setTextColorRes
import gggd.rpd.topped.stdgge.util.RsaUtils
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlinx.android.synthetic.main.activity_account_binding.*

class AccountBindingActivity : BaseActivity(), View.OnClickListener, SimpleDialogBuilder.ItemClickListener {
    // Holds the parsed binding settings and the bank, province and area lists; it is created on
    // first use and read by the selection, fill and submit steps.
    private val model by lazy { AccountModel() }

    private val disposables = CompositeDisposable()

    // Entry page taken from the intent; TAG_TI_XIAN turns on bank-field collection in
    // submitBinding, and TAG_QIU_BA skips the phone request there.
    private var pageFrom: String? = null

    // Selected positions in the model lists, where -1 means none; the province and city indices
    // are reset whenever the bank changes, and the city index whenever the province changes.
    private var selectedBankIndex = -1
    private var selectedProvinceIndex = -1
    private var selectedCityIndex = -1
    // Area starts at 0, so sendPhoneRequest uses the first option before the user picks one.
    private var selectedAreaIndex = 0

    // Flags from the page data: [0] bank, [1] name and id card, [2] phone
    private var requiredFields: List<Boolean>? = null

    // Each relay mirrors one field's latest text and starts with a value, so combineLatest can
    // emit a button state as soon as it is subscribed.
    private val usernameRelay = BehaviorRelay.createDefault<String>("")
    private val idCardRelay = BehaviorRelay.createDefault<String>("")
    private val bankNumberRelay = BehaviorRelay.createDefault<String>("")
    private val bankNameRelay = BehaviorRelay.createDefault<String>("")
    private val provinceRelay = BehaviorRelay.createDefault<String>("")
    private val cityRelay = BehaviorRelay.createDefault<String>("")
    private val branchRelay = BehaviorRelay.createDefault<String>("")
    // Seeded with the logged-in user's mobile, or empty when there is no user or number, until the
    // phone field is edited.
    private val phoneRelay = BehaviorRelay.createDefault<String>(LoginManager.getCurrentUser()?.mobile ?: "")
    private val verificationCodeRelay = BehaviorRelay.createDefault<String>("")
    // Emits each newly selected bank position so the branch requirement is recomputed; it starts
    // at -1.
    private val bankIndexRelay = BehaviorRelay.createDefault<Int>(selectedBankIndex)

    // Maps to whether the selected bank needs province, city and branch. It reads
    // selectedBankIndex rather than the emitted value, so selectBank must update the field before
    // it accepts into the relay. An index of -1 or an unknown bank yields false.
    private val hasSubBranchFlow: Flowable<Boolean> = bankIndexRelay.toFlowable(BackpressureStrategy.LATEST)
            .map { index ->
                if (selectedBankIndex >= 0) {
                    model.getBankAt(selectedBankIndex)?.requireSubBranch ?: false
                } else {
                    false
                }
            }

    // True when the bank name is non-empty and, for a bank that needs a branch, the province, city
    // and branch texts are all non-empty too; for example, a branch bank with only province and
    // city typed stays false.
    private val bankFormValid: Flowable<Boolean> = Flowable.combineLatest(
            bankNameRelay.toFlowable(BackpressureStrategy.LATEST),
            hasSubBranchFlow,
            provinceRelay.toFlowable(BackpressureStrategy.LATEST),
            branchRelay.toFlowable(BackpressureStrategy.LATEST),
            cityRelay.toFlowable(BackpressureStrategy.LATEST),
            { bankName, isUseBranch, provinces, city, branch ->
                if (isUseBranch) {
                    val sequence = if (provinces.isNotEmpty() && city.isNotEmpty() && branch.isNotEmpty()) {
                        "$provinces$city$branch"
                    } else {
                        ""
                    }
                    bankName.isNotEmpty() && sequence.isNotEmpty()
                } else {
                    bankName.isNotEmpty()
                }
            })

    // Submit is enabled only when phone, code, name, ID, card number and the bank check all pass;
    // any field going empty turns it off again.
    private val submitEnabled: Flowable<Boolean> = Flowable.combineLatest(
            phoneRelay.toFlowable(BackpressureStrategy.LATEST),
            verificationCodeRelay.toFlowable(BackpressureStrategy.LATEST),
            bankFormValid,
            usernameRelay.toFlowable(BackpressureStrategy.LATEST),
            idCardRelay.toFlowable(BackpressureStrategy.LATEST),
            bankNumberRelay.toFlowable(BackpressureStrategy.LATEST),
            { phone, code, bankAddress, name, id, bank ->
                phone.isNotEmpty() && code.isNotEmpty() && bankAddress
                        && name.isNotEmpty() && id.isNotEmpty() && bank.isNotEmpty()
            })

    // Wires the click targets to onClick and each of the nine input fields to its relay; the bank
    // name and province fields also get a second watcher that maps typed text back onto a list
    // selection.
    private fun initView() {
        btn_commit.setOnClickListener(this)
        btn_getcode.setOnClickListener(this)
        tv_bank_select.setOnClickListener(this)
        tv_provinces_select.setOnClickListener(this)
        tv_city_select.setOnClickListener(this)
        iv_bank_select.setOnClickListener(this)
        iv_provinces_select.setOnClickListener(this)
        iv_city_select.setOnClickListener(this)
        tv_area.setOnClickListener(this)

        edit_username.bindTextToRelay(usernameRelay)
        edit_idcard.bindTextToRelay(idCardRelay)
        edit_phone.bindTextToRelay(phoneRelay)
        edit_verificationcode.bindTextToRelay(verificationCodeRelay)
        edit_bankno.bindTextToRelay(bankNumberRelay)
        edit_bankname.bindTextToRelay(bankNameRelay)
        edit_provinces.bindTextToRelay(provinceRelay)
        edit_city.bindTextToRelay(cityRelay)
        edit_branchdesc.bindTextToRelay(branchRelay)

        edit_bankname.setTextChangedCallback(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val bankName = s.toString()
                // Typed text that names a bank selects it. selectBank then sets the same text
                // again, which re-enters this watcher, and the equal-index guard in selectBank
                // ends that loop when the name resolves to the same position.
                selectBankByName(bankName)
                // Keeps the cursor at the end, since the text may just have been replaced.
                edit_bankname.setSelection(bankName.length)
            }
        })

        edit_provinces.setTextChangedCallback(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // When the name matches a province, selectProvince stores the index and clears the
            // city.
            override fun afterTextChanged(s: Editable) {
                val province = s.toString()
                selectProvinceByName(province)
                edit_provinces.setSelection(province.length)
            }
        })
    }

    private fun EditText.bindTextToRelay(relay: BehaviorRelay<String>) {
        addTextChangedListener(RelayTextWatcher(relay))
    }

    // Posts the phone verification with the RSA-encrypted phone and code and the chosen area
    // value; submitBinding calls it with step "2", which also needs the verification code.
    private fun sendPhoneRequest(step: String, requestTag: String) {
        if (edit_phone.text.toString().isEmpty()) {
            showMessage(R.string.account_binding_phone_error)
            return
        }
        showLoading()
        val encryptedPhone = RsaUtils.encryptWithAppKey(edit_phone.text.toString())
        // Uses the selected area option's value, or the fixed "86" when the options list is
        // shorter than the index, for example while it is still empty.
        val selectedArea = if (model.bankOptions.size > selectedAreaIndex) {
            model.bankOptions[selectedAreaIndex].value
        } else {
            "86"
        }
        var encryptedCode = ""
        if (step == "2") {
            encryptedCode = RsaUtils.encryptWithAppKey(edit_verificationcode.text.toString())
            // Checks the encrypted result, not the raw input; an empty result stops the request.
            if (encryptedCode.isEmpty()) {
                showMessage(R.string.account_binding_verification_null)
                return
            }
        }
        val params = ApiUrls.buildPhoneVerifyParams(step, encryptedPhone, encryptedCode, selectedArea)
        val url = ApiUrls.getUserDoneKind31Url()
        NetRequest(ContentType.guess, this, 0, requestTag, "", url, NetRequest.toMap(params)).post()
    }

    // When the server already has a phone, shows it read-only beside the fixed label and copies it
    // into the login user only where that user lacks a value. Otherwise the area selector appears
    // only with more than one option; for example, two options show tv_area and hide the label.
    private fun updatePhoneSection() {
        if (model.isNameFilled()) {
            edit_phone.setText(model.settings.phoneNo)
            edit_phone.isFocusable = false
            edit_phone.setTextColorRes(R.color.color_normal_4desc)
            tv_area.visibility = View.GONE
            tv_phone_left.visibility = View.VISIBLE
            if (loginUser.mobile.isNullOrEmpty()) {
                loginUser.mobile = model.settings.phoneNo
            }
            if (loginUser.nickname.isNullOrEmpty()) {
                loginUser.nickname = AppUtils.decodeBase64(model.settings.phoneNo)
            }
        } else {
            tv_area.visibility = if (model.bankOptions.size > 1) View.VISIBLE else View.GONE
            tv_phone_left.visibility = if (model.bankOptions.size <= 1) View.VISIBLE else View.GONE
        }
    }

    // Shows the sections chosen by requiredFields, which onCreate must have set first. It then
    // focuses the first required section that is still incomplete, checked in bank, identity,
    // phone order, and returns with submit and the code row visible. Only when every required
    // section is complete are the submit button and code row hidden. For flags [true,false,true]
    // with the card complete and no phone, the phone field gets focus.
    private fun updateFormVisibility() {
        ll_username.visibility = if (requiredFields!![1]) View.VISIBLE else View.GONE
        ll_idcard.visibility = if (requiredFields!![1]) View.VISIBLE else View.GONE
        ll_phone.visibility = if (requiredFields!![2]) View.VISIBLE else View.GONE
        ll_verificationcode.visibility = View.VISIBLE
        ll_bankname.visibility = if (requiredFields!![0]) View.VISIBLE else View.GONE
        ll_bankno.visibility = if (requiredFields!![0]) View.VISIBLE else View.GONE
        btn_commit.visibility = View.VISIBLE

        // With the flag true, the inequality means the card is not yet complete.
        if (requiredFields!![0] && requiredFields!![0] != model.isCardComplete()) {
            edit_bankname.isFocusable = true
            edit_bankname.requestFocus()
            return
        }
        if (requiredFields!![1] && requiredFields!![1] != model.isIdentityComplete()) {
            edit_username.isFocusable = true
            edit_username.requestFocus()
            return
        }
        if (requiredFields!![2] && requiredFields!![2] != model.isNameFilled()) {
            edit_phone.isFocusable = true
            edit_phone.requestFocus()
            return
        }

        btn_commit.visibility = View.GONE
        ll_verificationcode.visibility = View.GONE
    }

    // Locks each section the parsed binding data reports complete, showing the server values in
    // the muted colour, and copies them into loginUser only where its own value is empty. Phone
    // handling and visibility follow, since they depend on the same parsed state.
    private fun populateAccountInfo() {
        if (model.isCardComplete()) {
            edit_bankname.setText(model.settings.bankName)
            edit_bankname.isFocusable = false
            edit_bankname.setTextColorRes(R.color.color_normal_4desc)
            edit_bankno.setText(model.settings.bankCardNo)
            edit_bankno.isFocusable = false
            edit_bankno.setTextColorRes(R.color.color_normal_4desc)

            // A complete card needs no location rows or bank picker, so those are hidden.
            ll_provinces.visibility = View.GONE
            ll_city.visibility = View.GONE
            ll_branch.visibility = View.GONE
            iv_bank_select.visibility = View.GONE
            iv_bank_select.visibility = View.GONE
            tv_bank_select.visibility = View.GONE

            if (loginUser.bankName.isNullOrEmpty()) {
                loginUser.bankName = model.settings.bankName
            }
            if (loginUser.bankNumber.isNullOrEmpty()) {
                loginUser.bankNumber = model.settings.bankCardNo
            }
        }

        if (model.isIdentityComplete()) {
            edit_username.setText(model.settings.userName)
            edit_username.setTextColorRes(R.color.color_normal_4desc)
            edit_username.isFocusable = false
            edit_idcard.setText(model.settings.idCard)
            edit_idcard.isFocusable = false
            edit_idcard.setTextColorRes(R.color.color_normal_4desc)
            if (loginUser.realName.isNullOrEmpty()) {
                loginUser.realName = model.settings.userName
            }
            if (loginUser.idNumber.isNullOrEmpty()) {
                loginUser.idNumber = model.settings.idCard
            }
        }

        updatePhoneSection()
        updateFormVisibility()

        // Leaves the layout's default description in place when the server sends none.
        if (model.settings.description.isNullOrEmpty().not()) {
            tv_desc.text = model.settings.description
        }
    }

    // Fetches the bank list for TAG_CONFIGURATION and the current binding data for any other type;
    // the result arrives in share under the matching tag, which the retry dialog reuses.
    private fun requestAccountData(type: String) {
        if (type == TAG_CONFIGURATION) {
            NetRequest(ContentType.txt, this, 0, TAG_CONFIGURATION, "", ApiUrls.getBankListUrl()).get()
        } else {
            NetRequest(ContentType.guess, this, 0, TAG_ACCOUNT_BINDING, "", ApiUrls.getUserDoneKind42Step1Url()).get()
        }
    }

    // Asks for a code through the same endpoint as submitBinding, with step "1" and the other
    // fields empty; on success, share starts the button countdown.
    private fun requestVerificationCode() {
        val url = ApiUrls.getUserDoneKind40Url()
        val params = ApiUrls.buildBankBindParams("1", "", "", "", "")
        NetRequest(ContentType.guess, this, 0, TAG_VERIFICATION_CODE, "", url, NetRequest.toMap(params)).post()
    }

    private fun selectBankByName(bankName: String) {
        selectBank(model.findBankIndex(bankName))
    }

    private fun selectProvinceByName(provinces: String) {
        // selectProvince stores the index and clears the city picked for the previous province
        selectProvince(model.findProvinceIndex(provinces))
    }

    // Ignores a repeated or negative position and any position the model cannot resolve. Otherwise
    // it stores the index before notifying bankIndexRelay, resets province and city because they
    // belonged to the previous bank, and shows the location rows only for banks that need a
    // branch.
    private fun selectBank(position: Int) {
        if (selectedBankIndex == position || position < 0) {
            return
        }
        val bank = model.getBankAt(position) ?: return
        selectedBankIndex = position
        bankIndexRelay.accept(position)
        selectedProvinceIndex = -1
        selectedCityIndex = -1
        edit_bankname.setText(bank.name)
        // Clearing these fields also pushes empty strings into their relays, so bankFormValid
        // turns false until a location is chosen again.
        edit_provinces.setText("")
        edit_city.setText("")
        ll_provinces.visibility = if (bank.requireSubBranch) View.VISIBLE else View.GONE
        ll_city.visibility = if (bank.requireSubBranch) View.VISIBLE else View.GONE
        ll_branch.visibility = if (bank.requireSubBranch) View.VISIBLE else View.GONE
    }

    // Uses the same guards as selectBank; a new province invalidates the chosen city, so its index
    // and text are cleared before the province name is shown.
    private fun selectProvince(position: Int) {
        if (selectedProvinceIndex == position || position < 0) {
            return
        }
        val province = model.getProvinceAt(position) ?: return
        selectedProvinceIndex = position
        selectedCityIndex = -1
        edit_city.setText("")
        edit_provinces.setText(province.name)
    }

    // Needs a province already chosen; the size check rejects positions past the city list, and
    // getOrNull turns a missing or null entry into an empty field.
    private fun selectCity(position: Int) {
        if (selectedCityIndex == position) {
            return
        }
        val cities = model.getCitiesAt(selectedProvinceIndex)
        if (cities == null || cities.size <= position) {
            return
        }
        selectedCityIndex = position
        edit_city.setText(cities.getOrNull(position) ?: "")
    }

    // Skips positions outside the options list and repeated picks, then shows the chosen option's
    // name; sendPhoneRequest reads its value later.
    private fun selectArea(position: Int) {
        if (model.bankOptions.size <= position || selectedAreaIndex == position) {
            return
        }
        selectedAreaIndex = position
        tv_area.text = model.bankOptions[position].name
    }

    // Validates and posts the bank binding with step "2". When the server has no phone and the
    // page is not TAG_QIU_BA, the phone request is sent first without waiting for its answer, so
    // both requests can be in flight at once.
    private fun submitBinding() {
        if (model.settings.phoneNo.isNullOrEmpty() && pageFrom != TAG_QIU_BA) {
            sendPhoneRequest("2", TAG_BINDING_PHONE)
        }

        var bankName = ""
        var branchDesc = ""
        var requireSubBranch = false
        var bankNumber = ""

        // Bank details are read only for the TAG_TI_XIAN entry with an incomplete card; otherwise
        // the name, number and branch stay empty and are sent that way.
        if (!model.isCardComplete() && pageFrom == TAG_TI_XIAN) {
            bankName = edit_bankname.text.toString()
            bankNumber = edit_bankno.text.toString()
            if (selectedBankIndex >= 0 && model.getBankAt(selectedBankIndex)?.requireSubBranch == true) {
                requireSubBranch = true
                val province = edit_provinces.text.toString()
                val city = edit_city.text.toString()
                val branch = edit_branchdesc.text.toString()
                if (province.isNotEmpty() && city.isNotEmpty() && branch.isNotEmpty()) {
                    // The branch text is a plain concatenation: province "P", city "C" and branch
                    // "B" give "PCB". Any empty part leaves it empty, which fails the check below.
                    branchDesc = "$province$city$branch"
                }
            }
            if (bankName.isEmpty() || bankNumber.isEmpty() || (branchDesc.isEmpty() && requireSubBranch)) {
                showMessage(R.string.account_binding_bank_error)
                return
            }
        }

        val verificationCode = edit_verificationcode.text.toString()
        if (verificationCode.isEmpty()) {
            showMessage(R.string.account_binding_verification_null)
            return
        }

        val encryptedBank = RsaUtils.encryptWithAppKey(bankNumber)
        val encryptedCode = RsaUtils.encryptWithAppKey(verificationCode)
        val params = ApiUrls.buildBankBindParams("2", encryptedBank, encryptedCode, bankName, branchDesc)
        // An empty parameter map from buildBankBindParams sends nothing.
        if (params.isNotEmpty()) {
            val url = ApiUrls.getUserDoneKind40Url()
            NetRequest(ContentType.guess, this, 0, TAG_BINDING_ACCOUNT, "", url, NetRequest.toMap(params)).post()
        }
    }

    // Offers cancel, which closes the activity, or OK, which repeats the same request type.
    private fun showRetryDialog(type: String, desc: String) {
        AppUtils.showDialogWithIssure(this, desc,
                getResString(R.string.cancl),
                false,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    finish()
                },
                getResString(R.string.ok),
                true,
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    requestAccountData(type)
                },
                false, false)
    }

    private fun showOptionsDialog(tagString: String, listStr: List<String>, indexClick: Int) {
        // Lists of nine items or fewer get a max height of 0, longer ones the metric dropdown
        // height. The tag tells onItemSelected which selection to apply, and indexClick pre-checks
        // the current choice.
        val maxHeight = if (listStr.size <= 9) 0 else ViewMetrics.getDropdownHeight(this)
        SimpleDialogBuilder(this)
                .setSingleChoiceAdapter(ArrayAdapter(this, R.layout.index_dropdown_item, listStr), indexClick, this)
                .setMaxHeight(maxHeight)
                .setTitle(getResString(R.string.account_binding_please_sel))
                .setTag(tagString)
                .create()
                .show()
    }

    // A dialog with no tag is ignored and stays open; otherwise it is closed and the position is
    // routed by its tag.
    override fun onItemSelected(dialog: TaggedDialog, parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val tag = dialog.tag
        if (tag == null || tag == "") return

        dialog.dismiss()
        when (tag) {
            TAG_CLICK_BANK -> selectBank(position)
            TAG_CLICK_PROVINCES -> selectProvince(position)
            TAG_CLICK_CITY -> selectCity(position)
            TAG_CLICK_AREA -> selectArea(position)
        }
    }

    // Handles each network response, identified by requestTag; responses that arrive after
    // destruction are dropped so no view is touched.
    override fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData)
        if (isDestroyed) return

        if (ErrorCodes.isSuccessCode(statusCode)) {
            when (requestTag) {
                // Only loads the lists; nothing is redrawn until a picker opens.
                TAG_CONFIGURATION -> model.loadBankData(resultData)
                TAG_ACCOUNT_BINDING -> {
                    model.parseBindingData(resultData)
                    populateAccountInfo()
                }
                TAG_VERIFICATION_CODE -> {
                    showToast(alertMsg)
                    btn_getcode.startCountdown()
                }
                TAG_BINDING_PHONE -> {
                    // If the phone is still unrecorded, the returned JSON updates the settings
                    // directly, and an empty body triggers a fresh binding-data fetch instead.
                    if (!model.isNameFilled()) {
                        if (resultData != "") {
                            model.settings.updateFromJson(resultData)
                            updatePhoneSection()
                            updateFormVisibility()
                        } else {
                            requestAccountData(TAG_ACCOUNT_BINDING)
                        }
                    }
                    showToast(alertMsg)
                }
                TAG_BINDING_ACCOUNT -> {
                    // Re-fetching the binding data runs populateAccountInfo again, which locks the
                    // newly filled sections and hides submit when all required ones are complete.
                    requestAccountData(TAG_ACCOUNT_BINDING)
                    showToast(alertMsg)
                }
            }
        } else {
            // Failures of the two startup loads open the retry dialog instead of a toast; any
            // other failure shows the server message.
            when (requestTag) {
                TAG_CONFIGURATION -> {
                    showRetryDialog(TAG_CONFIGURATION, getResString(R.string.account_binding_get_data_error))
                    return
                }
                TAG_ACCOUNT_BINDING -> {
                    showRetryDialog(TAG_ACCOUNT_BINDING, getResString(R.string.account_binding_get_data_error))
                    return
                }
            }
            showToast(alertMsg)
        }
    }

    // The layout must be set before initView touches the synthetic views, and requiredFields must
    // be parsed before the binding response can reach updateFormVisibility. Both loads start
    // together, so their responses may come back in either order.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_binding)

        pageFrom = AppUtils.getStringExtraOrDefault(this.intent, "KEY_PAGE_FROM", TAG_TI_XIAN)
        // DEFAULT_PAGE_DATA is the fallback given to getStringExtraOrDefault.
        val pageData = AppUtils.getStringExtraOrDefault(this.intent, "KEY_PAGE_DATA", DEFAULT_PAGE_DATA)
        requiredFields = model.parseFlags(pageData)

        initView()
        requestAccountData(TAG_ACCOUNT_BINDING)
        requestAccountData(TAG_CONFIGURATION)
        observeSubmitButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the submit-button subscription from touching views after destruction.
        disposables.dispose()
    }

    private fun observeSubmitButton() {
        // Any error from the chain is swallowed, leaving the button in its last state.
        val disposable = submitEnabled.subscribe({ enabled ->
            btn_commit.isEnabled = enabled
        }, {})
        disposables.add(disposable)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_commit -> submitBinding()
            R.id.btn_getcode -> requestVerificationCode()
            R.id.tv_bank_select, R.id.iv_bank_select -> showOptionsDialog(TAG_CLICK_BANK, model.bankNames, selectedBankIndex)
            R.id.tv_provinces_select, R.id.iv_provinces_select -> showOptionsDialog(TAG_CLICK_PROVINCES, model.provinceNames, selectedProvinceIndex)
            // City picking needs a chosen province; without one, a message is shown instead.
            R.id.tv_city_select, R.id.iv_city_select -> {
                if (selectedProvinceIndex >= 0) {
                    showOptionsDialog(TAG_CLICK_CITY, model.getCitiesAt(selectedProvinceIndex)?.filterNotNull() ?: emptyList(), selectedCityIndex)
                } else {
                    showMessage(R.string.account_binding_sel_city_error)
                }
            }
            R.id.tv_area -> AppUtils.showSingleChoice(this, this, "", model.bankOptions, selectedAreaIndex, TAG_CLICK_AREA, null)
        }
    }

    // Holds the request tags matched in share, the entry-page values for pageFrom, and the picker
    // tags matched in onItemSelected.
    companion object {
        const val TAG_ACCOUNT_BINDING: String = "accountBinding"
        const val TAG_BINDING_PHONE: String = "bindingPhone"
        const val TAG_BINDING_ACCOUNT: String = "bindingAccount"
        const val TAG_VERIFICATION_CODE: String = "verificationCode"
        const val TAG_CONFIGURATION: String = "configuration"
        const val TAG_TI_XIAN: String = "tiXian"
        const val TAG_QIU_BA: String = "qiuBa"
        /**
         * Three "^"-separated flags, parsed by model.parseFlags into requiredFields.
         */
        const val DEFAULT_PAGE_DATA: String = "1^1^1"
        const val TAG_CLICK_BANK: String = "clickBank"
        const val TAG_CLICK_PROVINCES: String = "clickProvinces"
        const val TAG_CLICK_CITY: String = "clickCity"
        const val TAG_CLICK_AREA: String = "clickArea"

        /**
         * Starts the screen with the entry-page and page-data extras that onCreate reads.
         */
        fun start(activity: Activity, pageType: String?, pageData: String?) {
            val intent = Intent(activity, AccountBindingActivity::class.java)
            intent.putExtra("KEY_PAGE_FROM", pageType)
            intent.putExtra("KEY_PAGE_DATA", pageData)
            activity.startActivity(intent)
        }

        /**
         * Uses the same extras; resultCode is passed to startActivityForResult as its request
         * code.
         */
        fun startForResult(activity: Activity, pageType: String?, resultCode: Int, pageData: String?) {
            val intent = Intent(activity, AccountBindingActivity::class.java)
            intent.putExtra("KEY_PAGE_FROM", pageType)
            intent.putExtra("KEY_PAGE_DATA", pageData)
            activity.startActivityForResult(intent, resultCode)
        }
    }
}
