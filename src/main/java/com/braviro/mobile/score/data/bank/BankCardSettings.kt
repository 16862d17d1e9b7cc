package com.braviro.mobile.score.data.bank

import android.text.TextUtils

import com.google.gson.Gson
import com.braviro.mobile.score.common.DataCodec
import com.braviro.mobile.score.model.json.Json_BankData
import com.braviro.mobile.score.model.other.OptionItem as BankOption
import com.braviro.mobile.score.model.BankBinding
import com.braviro.mobile.score.rrorg.TimedCache

class BankCardSettings : TimedCache() {
    private var bankData: Json_BankData = Json_BankData()

    /**
     * 銀行
     */
    var bankNames: MutableList<String> = ArrayList<String>()

    /**
     * 省份
     */
    var provinceNames: MutableList<String> = ArrayList<String>()

    /**
     * 綁定
     */
    var settings: BankBinding = BankBinding()

    /**
     * 更換銀行列表
     */
    var bankOptions: MutableList<BankOption> = ArrayList<BankOption>()

    private val results: MutableMap<String, Boolean> = HashMap<String, Boolean>()
    private val tipsByType: MutableMap<String, String?> = HashMap<String, String?>()
    private val rawResults: MutableMap<String, String> = HashMap<String, String>()
    private fun isDataReady(): Boolean {
        return isIdentityComplete() && isNameFilled()
    }

    private fun parseBankOptions(areaData: Array<String>) {
        bankOptions.clear()
        for (entry in areaData) {
            val fields: Array<String> =
                entry.split("^").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (fields.size >= 2) {
                bankOptions.add(BankOption(fields[1], fields[0] + "+" + fields[1]))
            }
        }
    }

    private fun applyDescription(descData: Array<String>) {
        var description: String = ""
        for (i in descData.indices) {
            description += descData[i] + if (i == descData.size - 1) "" else "\n"
        }
        settings.description = description
    }

    private fun applyAccountData(accountData: Array<String>) {
        if (accountData.size >= 3) {
            val cardFields: Array<String> =
                accountData[0].split("^").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            val holderFields: Array<String> =
                accountData[1].split("^").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            if (cardFields.size >= 2) {
                settings.bankCardNo = cardFields[0]
                settings.bankName = cardFields[1]
            }
            if (holderFields.size >= 2) {
                settings.idCard = holderFields[0]
                settings.userName = holderFields[1]
            }
            settings.phoneNo = accountData[2]
        }
    }

    fun parseBindingData(resultData: String) {
        settings = BankBinding()
        val sections: Array<String> =
            resultData.split("\$\$").dropLastWhile { it.isEmpty() }
                .toTypedArray()
        if (sections.size >= 3) {
            val bankLines: Array<String> =
                sections[0].split("!").dropLastWhile { it.isEmpty() }.toTypedArray()
            val descriptionLines: Array<String> =
                sections[1].split("!").dropLastWhile { it.isEmpty() }.toTypedArray()
            val accountLines: Array<String> =
                sections[2].split("!").dropLastWhile { it.isEmpty() }.toTypedArray()
            parseBankOptions(bankLines)
            applyDescription(descriptionLines)
            applyAccountData(accountLines)
        }
    }

    fun isIdentityComplete(): Boolean {
        return !TextUtils.isEmpty(settings.idCard) && !TextUtils.isEmpty(settings.userName)
    }

    fun isNameFilled(): Boolean {
        return !TextUtils.isEmpty(settings.phoneNo)
    }

    fun isCardComplete(): Boolean {
        return !TextUtils.isEmpty(settings.bankCardNo) && !TextUtils.isEmpty(settings.bankName)
    }

    fun findBankIndex(name: String?): Int {
        for (i in bankData.banks.indices) {
            if (bankData.banks[i].name.equals(name, ignoreCase = true)) {
                return i
            }
        }
        return -1
    }

    fun hasResult(type: String?): Boolean {
        return type != null && results.containsKey(type)
    }

    fun parseFlags(resultData: String): MutableList<Boolean> {
        val list: MutableList<Boolean> = ArrayList<Boolean>()
        val flags: Array<String> =
            resultData.split("^").dropLastWhile { it.isEmpty() }
                .toTypedArray()
        // "0" means off; at least three flags are returned, missing ones default to on
        val length: Int = if (flags.size >= 3) flags.size else 3
        for (i in 0 until length) {
            if (i < flags.size) {
                list.add(flags[i] != "0")
            } else {
                list.add(true)
            }
        }
        return list
    }

    val sDepositAllPending: Boolean
        get() = isDataReady() && isCardComplete()

    fun clearResults() {
        this.results.clear()
        this.tipsByType.clear()
        rawResults.clear()
    }

    fun getBoolResult(type: String?): Boolean {
        return type != null && results[type]==true
    }

    fun putResult(
        type: String,
        resultData: String,
        tips: String?
    ) {
        var result: Boolean = !TextUtils.isEmpty(resultData) &&
            resultData.split("^").dropLastWhile { it.isEmpty() }
                .toTypedArray()
                .contains("1")

        if (this.results.containsKey(type)) {
            this.results.remove(type)
        }
        if (this.tipsByType.containsKey(type)) {
            this.tipsByType.remove(type)
        }
        if (rawResults.containsKey(type)) {
            rawResults.remove(type)
        }
        this.results.put(type, result)
        this.tipsByType.put(type, tips)
        rawResults.put(type, resultData)
    }

    fun getCitiesAt(pos: Int): MutableList<String?>? {
        val provinces = getProvinceAt(pos)
        return provinces?.citys
    }

    fun findProvinceIndex(name: String?): Int {
        for (i in bankData.provinces.indices) {
            if (bankData.provinces[i].name.equals(name, ignoreCase = true)) {
                return i
            }
        }
        return -1
    }

    fun getTips(type: String?): String {
        return (if (type != null) this.tipsByType[type] else "") ?: ""
    }

    fun getBankAt(pos: Int): Json_BankData.Bank? {
        return if (pos < 0 || pos >= bankData.banks.size) null else bankData.banks[pos]
    }

    fun loadBankData(resultData: String?) {
        bankNames.clear()
        provinceNames.clear()
        val `object`: Json_BankData

        val gson = Gson()
        `object` = try {
            gson.fromJson<Json_BankData>(
                DataCodec.decode(resultData),
                Json_BankData::class.java
            )
        } catch (e: Exception) {
            Json_BankData()
        }

        this.bankData = `object`
        for (bank in this.bankData.banks) {
            bankNames.add(bank.name)
        }
        for (provinces in this.bankData.provinces) {
            provinceNames.add(provinces.name)
        }
    }

    fun getProvinceAt(pos: Int): Json_BankData.Provinces? {
        return if (pos < 0 || pos >= bankData.provinces.size) null else bankData.provinces[pos]
    }
}
