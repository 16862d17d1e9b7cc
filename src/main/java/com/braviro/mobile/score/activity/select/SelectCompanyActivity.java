/*
 * Lets the user pick up to four odds companies for one of three odds types, yapei, oupei and
 * daxiao, shown as tabs over a three-column grid of company cells. The Companies model from the
 * application's core client supplies each type's company list and current selection, and receives
 * the new selection on confirm. selectedButtonId is the shared state. A tab click sets it,
 * updateTabSelection highlights the matching tab, and refreshCompanies rebuilds the grid from that
 * tab's lists, resetting selectedCompanies. Confirm requires at least one pick, saves the odds
 * type and comma-joined ids to SystemSettings and the model, and finishes with the ids as a result
 * extra.
 */
package com.braviro.mobile.score.activity.select;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.model.CompanyItem;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.util.ArrayList;
import java.util.List;

public class SelectCompanyActivity extends BaseActivity {
    public static final String TAG = "CompanySelectActivity";
    public static final String EXTRA_SELECTED_COMPANY_ID = "selectedCompanyId";
    public static final String EXTRA_SELECTED_ODDS = "selectedOdds";

    public static final int RESULT_CODE = 1006;

    private static int COLUMN_COUNT = 3;
    /**
     * Starts at 3, but onCreate replaces it with 3dp in pixels before any grid is built; being
     * static, the pixel value is shared by all instances.
     */
    private static int margin = 3;

    private TextView yapeiButton;
    private TextView oupeiButton;
    private TextView daxiaoButton;
    /**
     * View id of the active tab, compared against R.id.button_yapei, button_oupei and
     * button_daxiao.
     */
    private int selectedButtonId;

    CustomTopTitle topTitle;

    private Companies oddsModel;
    private TextView[] companyViews;
    /**
     * Working selection for the visible tab; refilled from the model on each grid rebuild and
     * handed to the model on confirm.
     */
    private List<CompanyItem> selectedCompanies = new ArrayList<>();

    TextView oddsSelectText;
    TextView companySelectText;

    private TableLayout tableLayout;

    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SelectCompanyActivity.this.selectedButtonId = v.getId();
            updateTabSelection();
            refreshCompanies();
        }
    };

    View.OnClickListener companyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView view = (TextView) v;
            // The tag is the CompanyItem attached in showCompanies.
            CompanyItem company = (CompanyItem) view.getTag();
            // A cell's selected state mirrors whether its company is in the list, so it decides
            // between remove and add; the state flips only after the list has changed.
            if (view.isSelected())
                selectedCompanies.remove(company);
            else {
                if (SelectCompanyActivity.this.selectedCompanies != null
                        && SelectCompanyActivity.this.selectedCompanies.size() >= 4) {
                    ToastUtil.showShortText(SelectCompanyActivity.this, "最多只能选择四个");
                    return;
                }
                selectedCompanies.add(company);
            }
            view.setSelected(!view.isSelected());
        }
    };

    /**
     * Joins the ids in selection order with commas, e.g. ids 1, 8 and 3 give "1,8,3"; an empty
     * selection yields an empty string.
     */
    private String joinSelectedIds() {
        Object[] selected = selectedCompanies.toArray();
        String ids = "";
        for (int i = 0; i < selected.length; i++) {
            if (ids.equals(""))
                ids = ((CompanyItem) selected[i]).getCompanyId();
            else
                ids = ids + "," + ((CompanyItem) selected[i]).getCompanyId();
        }
        return ids;
    }

    private void showCompanies(List<CompanyItem> allCompanies, List<CompanyItem> selected,
            int columnCount) {
        // Drops the previous tab's rows before new ones are added.
        tableLayout.removeAllViewsInLayout();
        selectedCompanies.clear();
        // The working list is separate from the model's list, so taps add to or remove from it
        // only, until confirm passes it to the model.
        selectedCompanies.addAll(selected);
        // With no company list, the grid stays empty and the working selection keeps the given
        // picks.
        if (allCompanies == null)
            return;
        int itemCount = allCompanies.size();
        int rowCount = 0;
        if ((itemCount % COLUMN_COUNT) == 0) {
            rowCount = itemCount / COLUMN_COUNT;
        }
        else {
            rowCount = itemCount / COLUMN_COUNT + 1;
        }
        // One row beyond the needed count is always added, so the grid ends with a row of
        // invisible cells, e.g. 7 companies give 3 + 1 = 4 rows, 12 cells, the last 5 hidden.
        rowCount++;
        companyViews = new TextView[COLUMN_COUNT * rowCount];
        TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        cellParams.setMargins(margin, margin, margin, margin);
        for (int r = 0; r < rowCount; r++) {
            TableRow row = new TableRow(this);
            for (int j = 0; j < columnCount; j++) {
                int index = COLUMN_COUNT * r + j;
                companyViews[index] = new TextView(this);
                companyViews[index].setLayoutParams(cellParams);
                CommonUtils.styleCenteredTextView(this, companyViews[index]);
                if (index >= itemCount) {
                    row.addView(companyViews[index]);
                    companyViews[index].setVisibility(View.INVISIBLE);
                }
                else {
                    CompanyItem company = allCompanies.get(index);
                    companyViews[index].setText(company.getCompanyName());
                    companyViews[index].setTag(company);
                    row.addView(companyViews[index]);
                    // Preselects a cell when the working list contains its company, which is
                    // decided by the list's contains check on CompanyItem.
                    companyViews[index].setSelected(selectedCompanies.contains(company));
                    companyViews[index].setOnClickListener(companyClickListener);
                }
            }
            tableLayout.addView(row);
        }
    }

    private void refreshCompanies() {
        // Only the three tab ids are handled; any other value leaves the grid unchanged.
        if (selectedButtonId == R.id.button_daxiao) {
            showCompanies(oddsModel.getDaxiaoCompanies(), oddsModel.getDaxiaoSelected(),
                    COLUMN_COUNT);
        } else if (selectedButtonId == R.id.button_oupei) {
            showCompanies(oddsModel.getOupeiCompanies(), oddsModel.getOupeiSelected(),
                    COLUMN_COUNT);
        } else if (selectedButtonId == R.id.button_yapei) {
            showCompanies(oddsModel.getYapeiCompanies(), oddsModel.getYapeiSelected(),
                    COLUMN_COUNT);
        }
    }

    private void updateTabSelection() {
        TextView tabView;
        int[] buttonIds = { R.id.button_yapei, R.id.button_oupei, R.id.button_daxiao };
        for (int i = 0; i < 3; i++) {
            tabView = (TextView) findViewById(buttonIds[i]);
            if (buttonIds[i] != this.selectedButtonId)
                tabView.setSelected(false);
            else
                tabView.setSelected(true);
        }
    }

    private void setupConfirmClick() {
        View.OnClickListener confirmClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with nothing selected shows a toast and keeps the screen open.
                if (selectedCompanies == null
                        || selectedCompanies.size() == 0) {
                    ToastUtil.showShortText(SelectCompanyActivity.this, "至少选择一间赔率公司");
                    return;
                }
                String selectedIds = joinSelectedIds();
                // The defaults describe the yapei tab, odds code 1 with its key; the oupei and
                // daxiao branches override them with codes 3 and 2 and their own keys.
                int oddsType = 1;
                OddsType type = OddsType.YAPEI;
                String key = "ShareKey_ClientSet_Zq_Index_YP_Company";
                if (selectedButtonId == R.id.button_oupei) {
                    oddsType = 3;
                    type = OddsType.OUPEI;
                    oddsModel.setOupeiSelected(selectedCompanies);
                    key = "ShareKey_ClientSet_Zq_Index_OP_Company";
                }
                else if (selectedButtonId == R.id.button_daxiao) {
                    oddsType = 2;
                    type = OddsType.DAXIAO;
                    oddsModel.setDaxiaoSelected(selectedCompanies);
                    key = "ShareKey_ClientSet_Zq_Index_DX_Company";
                }
                else {
                    oddsModel.setYapeiSelected(selectedCompanies);
                }
                // The odds code and the id list are saved separately, the list under the
                // tab-specific key.
                SystemSettings.putInt("ShareKey_ClientSet_Zq_Index_Odds", oddsType);
                SystemSettings.putString(key, selectedIds);
                oddsModel.setOddsType(type);
                Intent intent = new Intent();
                Bundle extras = new Bundle();
                extras.putString(EXTRA_SELECTED_COMPANY_ID, selectedIds);

                intent.putExtras(extras);
                setResult(RESULT_CODE, intent);
                finish();
            }
        };
        topTitle.setRightButtonClickListener(confirmClickListener);
    }

    /**
     * OUPEI and DAXIAO map to their tabs; any other type, null included, falls back to the yapei
     * tab.
     */
    private int typeToButtonId(OddsType type) {
        if (type == OddsType.OUPEI)
            return R.id.button_oupei;
        else if (type == OddsType.DAXIAO)
            return R.id.button_daxiao;
        else
            return R.id.button_yapei;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realindex_select_company);
        // Must run before refreshCompanies builds cells that use this margin.
        margin = NumberUtil.dpToPx(this, 3.0F);
        oddsModel = ((ScoreApplication) getApplication()).getCoreClient(pageClient).getCompanies();

        yapeiButton = (TextView) findViewById(R.id.button_yapei);
        oupeiButton = (TextView) findViewById(R.id.button_oupei);
        daxiaoButton = (TextView) findViewById(R.id.button_daxiao);
        yapeiButton.setOnClickListener(tabClickListener);
        oupeiButton.setOnClickListener(tabClickListener);
        daxiaoButton.setOnClickListener(tabClickListener);

        oddsSelectText = (TextView) findViewById(R.id.realindex_odds_select);
        companySelectText = (TextView) findViewById(R.id.realindex_company_select);
        this.topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.classic_title);
        // Called after topTitle is found, since it attaches the confirm listener to it.
        setupConfirmClick();

        this.tableLayout = (TableLayout) findViewById(R.id.selectCompany_tableLayout);
        this.tableLayout.setStretchAllColumns(true);
        // The initial tab follows the model's stored odds type, and then the tab highlight and
        // grid are built for it.
        this.selectedButtonId = typeToButtonId(oddsModel.getOddsType());
        updateTabSelection();
        refreshCompanies();
    }

}
