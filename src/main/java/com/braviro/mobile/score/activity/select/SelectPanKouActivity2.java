/*
 * Lets the user pick two separate sets of handicap values, rq and dx, each shown as a three-column
 * grid, and shows how many of the passed matches fit the current choice. readIntent takes the
 * matches, both value lists and any previous selections from the extras; buildGrid fills each
 * table and marks values already chosen. Each toggle, select-all or clear updates selectedRq or
 * selectedDx and calls updateCount, which filters the matches and posts the new count through
 * UiHandler. Confirm needs at least one chosen value and a nonzero count. It returns both lists
 * and, for two tab types, stores them in SystemSettings.
 */
package com.braviro.mobile.score.activity.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.model.PanKou;
import com.braviro.mobile.score.model.select.ZqPanKouSelect;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectPanKouActivity2 extends BaseActivity {
    /**
     * For each match, component1 is compared against the rq values and component2 against the dx
     * values.
     */
    List<ZqPanKouSelect> matches = new ArrayList<>();
    Roles.ScoreTab pankouType;
    List<String> initialRq = new ArrayList<>();
    List<String> savedDxSelection = new ArrayList<>();
    List<PanKou> rqList = new ArrayList<>();
    List<PanKou> dxList = new ArrayList<>();
    /**
     * Kept as ArrayList instances because confirm casts both selection lists to ArrayList to put
     * them in the bundle.
     */
    List<String> selectedRq = new ArrayList<>();
    List<String> selectedDx = new ArrayList<>();

    /**
     * Same index as the sorted rqList and dxList; each length is a multiple of 3, padded with
     * invisible buttons.
     */
    SelectedButton[] rqButtons;
    SelectedButton[] dxButtons;

    Button clearButton;
    Button selectAllButton;
    CustomTopTitle titleBar;
    TableLayout rqTable;
    TableLayout dxTable;
    TextView hiddenCountText;
    int cellMargin = 0;
    TextView noDataText;
    ScrollView scrollView;
    int currentHidden = 0;

    /**
     * Created as the activity is constructed, so its messages run on the main thread that touches
     * the views.
     */
    UiHandler uiHandler = new UiHandler();

    /**
     * isRq on the clicked button decides which selection list changes; the pre-toggle state
     * decides add or remove.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SelectedButton selectedButton = (SelectedButton) v;
            boolean rq = selectedButton.isRq;
            PanKou pan = selectedButton.pankou;

            if (selectedButton.isSelected()) {
                if (rq) selectedRq.remove(pan.getPankouValue());
                else selectedDx.remove(pan.getPankouValue());
            } else {
                if (rq) selectedRq.add(pan.getPankouValue());
                else selectedDx.add(pan.getPankouValue());
            }

            selectedButton.setSelected(!selectedButton.isSelected());
            updateCount();
        }
    };

    View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Two checks: at least one value must be chosen, and the chosen values must fit at
            // least one match.
            if (selectedRq.size() == 0 && selectedDx.size() == 0) {
                ToastUtil.showShortText(SelectPanKouActivity2.this, getResString(R.string.select_pankou_tip));
                return;
            }

            // Recomputing here also refreshes the shown count.
            int match = updateCount();
            if (match == 0) {
                ToastUtil.showShortText(SelectPanKouActivity2.this, getResString(R.string.select_pankou_tip_2));
                return;
            }

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("Key_Selected_Rq", (ArrayList<String>) selectedRq);
            bundle.putStringArrayList("Key_Selected_Dx", (ArrayList<String>) selectedDx);
            intent.putExtras(bundle);

            setResult(Activity.RESULT_OK, intent);

            // Saving happens after the result is set and before finish.
            saveSelections();
            SelectPanKouActivity2.this.finish();
        }
    };

    private void saveSelections() {
        // Only these two tab types persist; each uses its own pair of keys. The values are
        // List.toString output, for example "[x, y]" for two values.
        if (pankouType == Roles.ScoreTab.即时比分 || pankouType == Roles.ScoreTab.发现) {
            String key = pankouType == Roles.ScoreTab.发现 ? "2021111608" : "2021111607";
            String value = selectedRq.toString();

            SystemSettings.putString(key, value);
            LogUtil.info("save info, strSelected_RQ: " + value);

            key = pankouType == Roles.ScoreTab.发现 ? "2021111610" : "2021111609";
            value = selectedDx.toString();

            SystemSettings.putString(key, value);
            LogUtil.info("save info, strSelected_DX: " + value);
        }
    }

    // Counts the matches fitting the selected handicaps and shows the number after a short delay.
    private int updateCount() {
        int match = CommonUtils.parseIntOrZero(hiddenCountText.getText().toString());

        // With no value chosen in either group the count is 0, whatever the matches.
        if (selectedRq.size() == 0 && selectedDx.size() == 0) {
            match = 0;
        } else {
            // Works on a copy so matches stays intact, and walks backwards so removing an item
            // does not shift the indexes still to visit. An empty group does not filter: with rq
            // [A] and no dx chosen, every match whose component1 is A is kept; with both groups
            // chosen, a match must fit both.
            List<ZqPanKouSelect> copyMatches = new ArrayList<>(matches);
            for (int i = copyMatches.size() - 1; i >= 0; i--) {
                if (selectedRq.size() > 0 && !selectedRq.contains(copyMatches.get(i).component1())) {
                    copyMatches.remove(i);
                } else if (selectedDx.size() > 0 && !selectedDx.contains(copyMatches.get(i).component2())) {
                    copyMatches.remove(i);
                }
            }
            match = copyMatches.size();
        }

        // Message 1 blanks the count at once and message 2 shows it 200 ms later; each call queues
        // its own pair.
        uiHandler.sendEmptyMessage(1);
        Message message = new Message();
        message.arg1 = match;
        message.what = 2;
        uiHandler.sendMessageDelayed(message, 200);

        return match;
    }

    View.OnClickListener selectAllListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Loops over the list sizes, not the padded button arrays.
            for (int i = 0; i < rqList.size(); i++) {
                rqButtons[i].setSelected(true);
                PanKou pan = rqList.get(i);
                if (!selectedRq.contains(pan.getPankouValue())) {
                    selectedRq.add(pan.getPankouValue());
                }
            }

            for (int i = 0; i < dxList.size(); i++) {
                dxButtons[i].setSelected(true);
                PanKou pan = dxList.get(i);
                if (!selectedDx.contains(pan.getPankouValue())) {
                    selectedDx.add(pan.getPankouValue());
                }
            }

            updateCount();
        }
    };

    View.OnClickListener clearListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < rqList.size(); i++) {
                rqButtons[i].setSelected(false);
            }
            selectedRq.clear();

            for (int i = 0; i < dxList.size(); i++) {
                dxButtons[i].setSelected(false);
            }
            selectedDx.clear();

            updateCount();
        }
    };

    /**
     * The flag chooses which table, value list and selection list are used. Example: 7 values give
     * 3 rows and 9 buttons, and buttons 7 and 8 are invisible but still take up space, so the
     * columns stay even.
     */
    private void buildGrid(boolean rq) {
        TableLayout tableLayout = rq ? rqTable : dxTable;
        List<PanKou> pankouList = rq ? rqList : dxList;
        List<String> indexes = rq ? selectedRq : selectedDx;
        SelectedButton[] buttons;

        tableLayout.removeAllViews();
        currentHidden = 0;
        int cnt = pankouList.size();
        Collections.sort(pankouList);

        int rows = (cnt % 3 == 0) ? cnt / 3 : cnt / 3 + 1;

        if (rq) {
            buttons = new SelectedButton[rows * 3];
            rqButtons = buttons;
        } else {
            buttons = new SelectedButton[rows * 3];
            dxButtons = buttons;
        }

        TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(cellMargin, cellMargin, cellMargin, cellMargin);

        for (int i = 0; i < rows; i++) {
            TableRow row = new TableRow(this);

            for (int j = 0; j < 3; j++) {
                int index = i * 3 + j;
                buttons[index] = new SelectedButton(this);
                buttons[index].setLayoutParams(params);
                CommonUtils.styleCenteredTextView(this, buttons[index]);

                if (index >= cnt) {
                    row.addView(buttons[index]);
                    buttons[index].setVisibility(View.INVISIBLE);
                } else {
                    PanKou pan = pankouList.get(index);
                    // A value equal to "" shows a placeholder resource; any other value goes
                    // through HandicapFormatter.
                    String text = pan.getPankouValue().equals("") ? ResUtils.getString(R.string.select_pankou_null) : HandicapFormatter.format(pan.getPankouValue());
                    buttons[index].setText(text + "  (" + pan.getMatchCount() + ")");
                    buttons[index].pankou = pan;
                    buttons[index].isRq = rq;
                    buttons[index].setOnClickListener(itemClickListener);

                    // Marking selection here does not change the selection lists, which readIntent
                    // already filled.
                    if (indexes.contains(pan.getPankouValue())) {
                        buttons[index].setSelected(true);
                    }

                    row.addView(buttons[index]);
                }
            }

            tableLayout.addView(row);
        }

        // Runs once per grid, so startup posts the count twice.
        updateCount();
    }


    private void bindViews() {
        noDataText = (TextView) findViewById(com.deesport.R.id.b36);
        scrollView = (ScrollView) findViewById(com.deesport.R.id.ad4);

        selectAllButton = (Button) findViewById(com.deesport.R.id.gf);
        titleBar = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
        clearButton = (Button) findViewById(com.deesport.R.id.gj);

        rqTable = (TableLayout) findViewById(com.deesport.R.id.am0);
        dxTable = (TableLayout) findViewById(com.deesport.R.id.alz);

        hiddenCountText = (TextView) findViewById(com.deesport.R.id.b2z);

        rqTable.setStretchAllColumns(true);
        dxTable.setStretchAllColumns(true);
    }

    private void showNoData() {
        noDataText.setText(getResString(R.string.tvNoData));
        scrollView.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
    }

    /**
     * Requires the intent extras to be present; pankouType may be null if its extra is missing,
     * and then nothing is saved on confirm.
     */
    private void readIntent() {
        Bundle intentBundle = getIntent().getExtras();
        pankouType = (Roles.ScoreTab) intentBundle.getSerializable("Key_PanKou_From");

        this.matches = intentBundle.getParcelableArrayList("Key_All_Match");

        rqList = intentBundle.getParcelableArrayList("Key_All_Rq");
        dxList = intentBundle.getParcelableArrayList("Key_All_Dx");

        initialRq = intentBundle.getStringArrayList("Key_Selected_Rq");
        savedDxSelection = intentBundle.getStringArrayList("Key_Selected_Dx");

        // Earlier selections are used only when all five extras are present; otherwise both groups
        // start with nothing selected.
        if (matches != null && rqList != null && dxList != null && initialRq != null && savedDxSelection != null) {
            selectedRq.addAll(initialRq);
            selectedDx.addAll(savedDxSelection);
        }

        // Missing lists become empty so buildGrid, updateCount and the listeners can iterate them.
        if (matches == null) matches = new ArrayList<>();
        if (rqList == null) rqList = new ArrayList<>();
        if (dxList == null) dxList = new ArrayList<>();
    }


    private void showData() {
        noDataText.setText("");
        noDataText.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    private void buildBothGrids() {
        buildGrid(true);
        buildGrid(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pankou_2);
        cellMargin = NumberUtil.dpToPx(this, 3.0f);

        // Views are bound first because buildGrid writes to the tables and updateCount reads
        // hiddenCountText.
        bindViews();
        readIntent();

        buildBothGrids();

        // The no-data text appears only when both value lists are empty.
        if (rqList.size() > 0 || dxList.size() > 0) {
            showData();
        } else {
            showNoData();
        }

        titleBar.setRightButtonClickListener(confirmListener);
        selectAllButton.setOnClickListener(selectAllListener);
        clearButton.setOnClickListener(clearListener);
    }

    // Message 1 clears the count, message 2 shows the count passed in arg1.
    class UiHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            switch (msg.what) {
                case 1:
                    hiddenCountText.setText("");
                    break;
                case 2:
                    hiddenCountText.setText(String.valueOf(msg.arg1));
                    break;
            }
        }
    }

    /**
     * A grid cell that carries its handicap entry and which group it belongs to, so the shared
     * click listener knows what to update.
     */
    public static class SelectedButton extends AppCompatTextView {
        public boolean isRq;
        public PanKou pankou;

        public SelectedButton(Context context) {
            super(context);
        }
    }
}
