/*
 * A dialog with two LoopView wheels and two labels, inflated in the constructor. setFirstItems and
 * setSecondItems load the wheels, and the second wheel hides itself when it gets no items. A
 * selection on either wheel is forwarded to one OnItemSelectedListener together with that wheel's
 * id. The getters expose the wheels and labels so callers can set their text or style.
 */
package com.braviro.mobile.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;

public class WheelPickerDialog extends Dialog {

    private Context context;
    private LoopView firstLoopView;
    private LoopView secondLoopView;
    private TextView topLabel, bottomLabel;
    private ArrayList<String> firstItems = new ArrayList<>(), secondItems = new ArrayList<>();
    private OnItemSelectedListener itemSelectedListener;

    public WheelPickerDialog(Context context) {
        // Without a theme argument the dialog uses R.style.mdialog.
        this(context, R.style.mdialog);
    }

    public WheelPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public TextView getTopLabel() {
        return topLabel;
    }

    public void setFirstItems(ArrayList<String> data0) {
        // Only the first wheel's items change here, and its visibility is left as it is.
        firstItems = data0;
        firstLoopView.setItems(data0);
    }

    public LoopView getSecondLoopView() {
        return secondLoopView;
    }

    private void init(Context context) {
        this.context = context;
        setContentView(R.layout.simple_dialog_two_loopview);
        // The labels are found by ids from the com.deesport R class. setContentView must run first
        // so findViewById searches the inflated layout.
        topLabel = (TextView) findViewById(com.deesport.R.id.bb2);
        bottomLabel = (TextView) findViewById(com.deesport.R.id.b9x);
        firstLoopView = (LoopView) findViewById(R.id.loopview0);
        secondLoopView = (LoopView) findViewById(R.id.loopview1);
        firstLoopView.setListener(new com.weigan.loopview.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int item) {
                if (itemSelectedListener != null) {
                    // Both wheels pass topLabel and never bottomLabel, so the listener tells the
                    // wheels apart only by the id.
                    itemSelectedListener.onItemSelected(R.id.loopview0, item, topLabel);
                }
            }
        });
        secondLoopView.setListener(new com.weigan.loopview.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int item) {
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(R.id.loopview1, item, topLabel);
                }
            }
        });
    }


    public LoopView getFirstLoopView() {
        return firstLoopView;
    }

    public TextView getBottomLabel() {
        return bottomLabel;
    }

    public void setSecondItems(ArrayList<String> data1) {
        secondItems = data1;
        secondLoopView.setItems(data1);
        // An empty list hides the second wheel with GONE, which frees its space, and a later
        // non-empty list shows it again.
        if (secondItems.size() > 0) {
            secondLoopView.setVisibility(View.VISIBLE);
        } else {
            secondLoopView.setVisibility(View.GONE);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public interface OnItemSelectedListener {
        /**
         * @param loopId loopViewId
         * @param item   选中项
         * @param label  显示变化的标签
         */
        void onItemSelected(int loopId, int item, TextView label);
    }

}
