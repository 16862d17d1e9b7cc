package com.braviro.mobile.score.model.json

/**
 * The bank list of the account binding page (JSON): the banks, and for banks that need a branch,
 * the provinces with their cities.
 */
class Json_BankData {
    var banks: MutableList<Bank> = ArrayList()
    var provinces: MutableList<Provinces> = ArrayList()

    class Bank {
        var name: String = ""
        var requireSubBranch: Boolean = false
    }

    class Provinces {
        var name: String = ""
        var citys: MutableList<String?> = ArrayList()
    }
}
