/*
 * Shows every Companies.Company as a cell in a three-column grid, lets the user highlight one, and
 * saves that choice when the title bar's right button is tapped. onCreate inflates the layout and
 * computes a 3dp margin, then builds the grid. buildGrid reads the stored company id from
 * SystemSettings to preselect a cell. Each cell's click listener clears all selections, selects
 * its own cell and records its company id in selectedIndex. The confirm handler writes
 * selectedIndex back under the same key, returns RESULT_CODE and finishes.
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
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.NumberUtil;

public class Lq_SelectCompanyActivity extends BaseActivity {
    public static final int RESULT_CODE = 1004;
    public static final String COMPANY_SELECT_ACTIVITY2_TAG = "CompanySelectActivity2";

    /**
     * Drives both the row count and each cell's array index.
     */
    static int COLUMN_COUNT = 3;

    TableLayout tableLayout;
    TextView[] cellViews;
    CustomTopTitle topTitle;
    /**
     * Holds a company id, not an array position: it is compared with and set from getId().
     */
    int selectedIndex;
    int margin;

    private void setupCellClick(final TextView cell, final int index) {
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every cell, including hidden padding cells, so after the click exactly
                // one cell is selected.
                for (TextView view : cellViews) {
                    if (view != null)
                        view.setSelected(false);
                }
                cell.setSelected(true);
                selectedIndex = index;
            }
        });
    }

    private void buildGrid(int numColumn) {
        Companies.Company[] groups = Companies.Company.values();
        int listSize = groups.length;
        int rowNum = 0;
        // Ceiling division, e.g. 7 companies give 7/3 = 2 plus 1, so 3 rows and 9 cells.
        if ((listSize % COLUMN_COUNT) == 0) {
            rowNum = listSize / COLUMN_COUNT;
        }
        else {
            rowNum = listSize / COLUMN_COUNT + 1;
        }
        cellViews = new TextView[COLUMN_COUNT * rowNum];

        // Falls back to id "3" when nothing has been saved yet.
        String selectedId = SystemSettings.getString("ShareKey_ClientSet_Lq_Index_Company", "3");
        selectedIndex = CommonUtils.parseIntOrZero(selectedId);
        TableRow.LayoutParams cellParams = new TableRow.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        cellParams.setMargins(margin, margin, margin, margin);

        for (int r = 0; r < rowNum; r++) {
            TableRow row = new TableRow(this);
            // Cells are indexed with COLUMN_COUNT, so numColumn must not exceed it; onCreate
            // passes 3, matching it.
            for (int j = 0; j < numColumn; j++) {
                int index = COLUMN_COUNT * r + j;
                cellViews[index] = new TextView(this);
                cellViews[index].setLayoutParams(cellParams);
                CommonUtils.styleCenteredTextView(this, cellViews[index]);
                // Padding cells are INVISIBLE rather than GONE so they keep their space and the
                // last row's visible cells keep the same width.
                if (index >= listSize) {
                    row.addView(cellViews[index]);
                    cellViews[index].setVisibility(View.INVISIBLE);
                }
                else {
                    cellViews[index].setText(groups[index].getName());
                    if (groups[index].getId() == selectedIndex)
                        cellViews[index].setSelected(true);
                    row.addView(cellViews[index]);
                    // The listener records the company id, not the cell index.
                    setupCellClick(cellViews[index], groups[index].getId());
                }
            }
            tableLayout.addView(row);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.realindex_select_company2);
        // Must be set before buildGrid, which copies it into the cell margins.
        this.margin = NumberUtil.dpToPx(this, 3.0F);
        this.topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.classic_title);
        this.tableLayout = (TableLayout) findViewById(R.id.selectCompany_tableLayout);
        this.tableLayout.setStretchAllColumns(true);
        buildGrid(3);
        topTitle.setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved as a string because buildGrid reads it back with getString and parses it.
                SystemSettings.putString("ShareKey_ClientSet_Lq_Index_Company", "" + selectedIndex);
                Intent intent = new Intent();
                setResult(RESULT_CODE, intent);
                finish();
            }
        });
    }

}
