/*
 * Holds the football odds companies of the index pages and the fixed basketball list.
 * parseCompanies turns caret records into CompanyItem objects and files each one under every kind
 * whose flag is set. It then rebuilds each kind's chosen list from the comma-separated ids saved
 * in SystemSettings. The getters hand out the live lists. The setters and parseCompanies refill
 * those same list objects in place, so a list a caller already holds sees the new contents.
 */
package com.braviro.mobile.score.rrorg;

import android.content.Context;

import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.model.CompanyItem;
import com.braviro.mobile.score.prefs.SystemSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The odds companies of the index pages: the football companies the server lists (each with the
 * kinds of odds it gives), the ones chosen for each kind, and the kind shown. The basketball pages
 * use the fixed Company list.
 */
public class Companies {

    /**
     * The basketball odds companies (the basketball index and change pages list these).
     */
    public enum Company {
        /**
         * The ids are not contiguous, so a lookup has to match on id and not on ordinal.
         */
        MACAU(1, "澳门"), CROWN(3, "皇冠"), BET365(8, "Bet365"), WILLIAM_HILL(9, "威廉希尔");

        final int id;
        final String name;

        Company(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    public static class Names {
        /**
         * An unknown id gives an empty name.
         */
        public static String getNameById(int id) {
            // A linear scan over the four values; the ids are distinct, so at most one can match.
            for (Company company : Company.values()) {
                if (company.id == id) return company.name;
            }
            return "";
        }
    }

    private OddsType oddsType = OddsType.YAPEI;
    private final List<CompanyItem> yapeiCompanies = new ArrayList<>();
    private final List<CompanyItem> oupeiCompanies = new ArrayList<>();
    private final List<CompanyItem> daxiaoCompanies = new ArrayList<>();
    private final List<CompanyItem> yapeiSelected = new ArrayList<>();
    private final List<CompanyItem> oupeiSelected = new ArrayList<>();
    private final List<CompanyItem> daxiaoSelected = new ArrayList<>();

    /**
     * One record a company: id^name^main^exchange^handicap^1x2^total (flags 1 or 0). The chosen
     * companies of each kind come back from the ids the picker saved, or are the main companies.
     */
    public void parseCompanies(Context context, String[] records) {
        // Only the per-kind lists are cleared here; restoreSelected clears each chosen list
        // itself.
        yapeiCompanies.clear();
        oupeiCompanies.clear();
        daxiaoCompanies.clear();
        for (String record : records) {
            // The -1 limit keeps trailing empty fields, so a record ending in "^" still has 7
            // fields and reads its last flag as not set, rather than failing the length check.
            String[] fields = record.split("\\^", -1);
            // Records with fewer than 7 fields are skipped without notice; fields past the seventh
            // are ignored.
            if (fields.length < 7) continue;
            CompanyItem item = new CompanyItem(fields[0], fields[1], fields[2], fields[3]);
            item.setHaveYapei(fields[4].equals("1"));
            item.setHaveOupei(fields[5].equals("1"));
            item.setHaveDaxiao(fields[6].equals("1"));
            // One item can sit in several kind lists as the same object, so a change to it shows
            // in each of them.
            if (item.isHaveYapei()) yapeiCompanies.add(item);
            if (item.isHaveOupei()) oupeiCompanies.add(item);
            if (item.isHaveDaxiao()) daxiaoCompanies.add(item);
        }
        // This must run after the loop, because the chosen lists are picked from the freshly
        // filled kind lists.
        restoreSelected(yapeiCompanies, yapeiSelected, "ShareKey_ClientSet_Zq_Index_YP_Company");
        restoreSelected(oupeiCompanies, oupeiSelected, "ShareKey_ClientSet_Zq_Index_OP_Company");
        restoreSelected(daxiaoCompanies, daxiaoSelected, "ShareKey_ClientSet_Zq_Index_DX_Company");
    }

    private void restoreSelected(List<CompanyItem> all, List<CompanyItem> selected, String key) {
        selected.clear();
        // Ids are compared as exact strings, so a saved " 8" does not match "8". The chosen items
        // keep the kind list's order, not the saved order: saved "8,3" still gives 3 then 8.
        List<String> savedIds = Arrays.asList(SystemSettings.getString(key, "").split(","));
        for (CompanyItem item : all) {
            if (savedIds.contains(item.getCompanyId())) selected.add(item);
        }
        // When no saved id matches a listed company, the main companies are chosen instead; the
        // list stays empty if none is main.
        if (!selected.isEmpty()) return;
        for (CompanyItem item : all) {
            if (item.isMainType()) selected.add(item);
        }
    }

    public String getCompanyName(String companyId) {
        // Kinds are searched in the order yapei, oupei, daxiao. Since a company shares one item
        // across kinds, the first hit gives its name; an unknown id gives an empty name.
        for (List<CompanyItem> list : Arrays.asList(yapeiCompanies, oupeiCompanies, daxiaoCompanies)) {
            for (CompanyItem item : list) {
                if (item.getCompanyId().equals(companyId)) return item.getCompanyName();
            }
        }
        return "";
    }

    public OddsType getOddsType() {
        return oddsType;
    }

    /**
     * The type is only stored here; nothing in this class picks lists by it.
     */
    public void setOddsType(OddsType oddsType) {
        this.oddsType = oddsType;
    }

    public List<CompanyItem> getYapeiCompanies() {
        return yapeiCompanies;
    }

    public List<CompanyItem> getOupeiCompanies() {
        return oupeiCompanies;
    }

    public List<CompanyItem> getDaxiaoCompanies() {
        return daxiaoCompanies;
    }

    public List<CompanyItem> getYapeiSelected() {
        return yapeiSelected;
    }

    public List<CompanyItem> getOupeiSelected() {
        return oupeiSelected;
    }

    public List<CompanyItem> getDaxiaoSelected() {
        return daxiaoSelected;
    }

    /**
     * The setters copy the given items into the existing list instead of swapping the reference.
     */
    public void setYapeiSelected(List<CompanyItem> selected) {
        replace(yapeiSelected, selected);
    }

    public void setOupeiSelected(List<CompanyItem> selected) {
        replace(oupeiSelected, selected);
    }

    public void setDaxiaoSelected(List<CompanyItem> selected) {
        replace(daxiaoSelected, selected);
    }

    /**
     * Copying first means replace(list, list) keeps the items; clearing the target before addAll
     * of itself would leave it empty.
     */
    private void replace(List<CompanyItem> target, List<CompanyItem> items) {
        List<CompanyItem> copy = new ArrayList<>(items);
        target.clear();
        target.addAll(copy);
    }
}
