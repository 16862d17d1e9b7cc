package com.braviro.mobile.score.model

import org.json.JSONObject

/**
 * What the user has bound for withdrawals (account binding page): bank card and bank, identity
 * card and real name, phone, and the page's description text.
 */
class BankBinding {
    var bankCardNo: String = ""
    var bankName: String = ""
    var idCard: String = ""
    var userName: String = ""
    var phoneNo: String = ""
    var description: String = ""

    /** The phone binding answers with the bound phone ({"phone": ...}, or the plain number). */
    fun updateFromJson(json: String) {
        phoneNo = try {
            JSONObject(json).optString("phone", phoneNo)
        } catch (e: Exception) {
            json
        }
    }
}
