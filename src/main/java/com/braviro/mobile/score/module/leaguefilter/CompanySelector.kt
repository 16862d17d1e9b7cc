/*
 * Builds a grouped company picker: load takes the companies for a ball kind, restores the saved
 * selection from SystemSettings and lays out each tab as a header row followed by its company rows
 * in items. selectedIds is the shared selection state; the public setters change it together with
 * the row flags and then recompute every header's flag. Each load appends to the lists without
 * clearing them.
 */
package com.braviro.mobile.score.module.leaguefilter

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.select.CompanyGroup
import com.braviro.mobile.score.prefs.SystemSettings
import gggd.rpd.topped.stdgge.util.StringUtils

class CompanySelector {

    private val companies = ArrayList<CompanyItem>()
    val items = ArrayList<BaseRecyclerItem>()
    private var allCompanyIds = ArrayList<String>()
    private var savedCompanies = ""
    /**
     * Tab name to the non-empty company ids listed under that tab; filled by buildGroup and read
     * by updateGroupSelection.
     */
    private val groupCompanyIds = HashMap<String, List<String>>()
    var selectedType = ""
    var selectedIds = ArrayList<String>()

    companion object {

        val tabNames = arrayListOf(
            ResUtils.getString(R.string.tabPopular),
            ResUtils.getString(R.string.tabExchange),
            ResUtils.getString(R.string.tabChinese),
            ResUtils.getString(R.string.tabNumber),
            "A-D",
            "E-H",
            "I-L",
            "M-P",
            "Q-T",
            "U-Z")

        // Patterns matched against the first character of a company name; the first two tabs use flags instead
        val tabRegexes = arrayListOf(
            ResUtils.getString(R.string.tabPopular),
            ResUtils.getString(R.string.tabExchange),
            "^[\u4e00-\u9fa5],{0,}${'$'}",
            "^[0-9]*${'$'}",
            "^[a-dA-D]]*${'$'}",
            "^[e-hE-H]*${'$'}",
            "^[i-lI-L]*${'$'}",
            "^[m-pM-P]*${'$'}",
            "^[q-tQ-T]*${'$'}",
            "^[u-zU-Z]*${'$'}"
        )
    }

    private fun loadSavedCompanies(ballKind: Int): String {
        return if (ballKind == BallKind.BasketballKind.value) SystemSettings.getString(
            "Key_FenXi_Bb_OP_Company",
            ""
        )
        else SystemSettings.getString("Key_FenXi_OP_Company", "")
    }

    private fun updateGroupSelection() {
        tabNames.forEach { group ->
            val ids = groupCompanyIds[group]
            // A header is selected when every id of its tab is in selectedIds; a placeholder-only
            // tab has no ids, so all returns true and it shows selected.
            val isSelected = ids?.all { selectedIds.contains(it) } ?: true
            items.forEach {
                if (it is CompanyGroup) {
                    if (it.name == group) {
                        it.isSelected = isSelected
                    }
                }
            }
        }
    }

    private fun loadSelectedType(ballKind: Int): String {
        return if (ballKind == BallKind.BasketballKind.value) SystemSettings.getString(
            "Key_FenXi_Bb_OP_Company_Type_Selected",
            tabNames[0]
        ) else SystemSettings.getString("Key_FenXi_OP_Company_Type_Selected", tabNames[0])
    }

    private fun restoreSavedSelection() {
        // savedCompanies is a comma-separated id list; ids not among the loaded companies are
        // skipped, e.g. saved "3,9" with companies 3 and 5 selects only 3.
        val splits = savedCompanies.split(",".toRegex())
        splits.forEach {
            if (allCompanyIds.contains(it)) {
                selectedIds.add(it)
            }
        }
    }

    /**
     * Adds a header row (itemType 101) then its company rows (itemType 102); every company is
     * tested per tab, so one CompanyItem object can sit under several tabs.
     */
    private fun buildGroup(type: String, regular: String) {
        val list = ArrayList<CompanyItem>()
        companies.forEach {
            if (selectedIds.contains(it.companyId)) {
                it.setSelected(true)
            }
            it.itemType = 102
            // The first two tabs pick companies by the isMainType and isJysType flags; the rest
            // match the name's first character against the tab's pattern.
            if (type == tabNames[0]) {
                if (it.isMainType) {
                    list.add(it)
                }
            } else if (type == tabNames[1]) {
                if (it.isJysType) {
                    list.add(it)
                }
            } else if (it.companyName.substring(0, 1).matches(Regex(regular))) {
                list.add(it)
            }
        }
        // Keeps an empty tab non-empty with a placeholder row; its empty id is filtered out below
        // and ignored by the setters.
        if (list.isEmpty()) {
            val placeholder = CompanyItem("", "")
            placeholder.itemType = 102
            list.add(placeholder)
        }

        val ids = list.map { it.companyId }.filter { it.isNotEmpty() }
        groupCompanyIds[type] = ids

        val group = CompanyGroup(type, list, false)
        group.itemType = 101
        items.add(group)
        items.addAll(list)
    }

    fun load(ballKind: Int, companies: List<CompanyItem>) {
        this.companies.addAll(companies)
        this.allCompanyIds = ArrayList<String>(this.companies.map { it.companyId })
        selectedType = loadSelectedType(ballKind)
        savedCompanies = loadSavedCompanies(ballKind)
        // Order matters: the saved ids must be in selectedIds before buildGroup marks rows, and
        // header flags can only be computed once every tab is built.
        restoreSavedSelection()
        tabNames.forEachIndexed { i, name ->
            buildGroup(name, tabRegexes[i])
        }
        updateGroupSelection()
    }

    fun setCompanySelected(company: CompanyItem, isSelected: Boolean) {
        // Blank ids, such as the placeholder row's, are not selectable.
        if (StringUtils.isBlank(company.companyId)) {
            return
        }

        company.setSelected(isSelected)
        if (isSelected) {
            addSelectedId(company.companyId)
        } else {
            removeSelectedId(company.companyId)
        }

        // Recomputes all headers, since the company may sit under more than one tab.
        updateGroupSelection()
    }

    fun removeSelectedId(companyId: String) {
        if (android.text.TextUtils.isEmpty(companyId)) {
            return
        }
        if (!selectedIds.contains(companyId)) {
            return
        }
        selectedIds.remove(companyId)
    }

    fun setGroupSelected(group: CompanyGroup, isSelected: Boolean) {
        if (StringUtils.isBlank(group.name)) {
            return
        }

        // Also selects or clears each company in the group, which may change the headers of other
        // tabs sharing it; placeholder ids are rejected in addSelectedId and removeSelectedId.
        val groupItems = group.companyList
        group.isSelected = isSelected
        groupItems.forEach {
            it.setSelected(isSelected)
            if (isSelected) {
                addSelectedId(it.companyId)
            } else {
                removeSelectedId(it.companyId)
            }
        }

        updateGroupSelection()
    }

    /**
     * Together with removeSelectedId, keeps selectedIds free of empty ids and duplicates.
     */
    fun addSelectedId(companyId: String) {
        if (android.text.TextUtils.isEmpty(companyId)) {
            return
        }
        if (selectedIds.contains(companyId)) {
            return
        }
        selectedIds.add(companyId)
    }
}
