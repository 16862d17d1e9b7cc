/*
 * Shows each string of a fixed array as one list row, building a blue, padded, 18sp TextView for
 * every row.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class TextListAdapter extends BaseAdapter {
    private Context context;
    private String[] items;
    private DisplayMetrics metrics;

    /**
     * The context must be an Activity or the cast throws ClassCastException; its default display
     * fills metrics, whose density getView reads.
     */
    public TextListAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
        this.metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 10 density-independent pixels converted to pixels, e.g. density 2.0 gives 20.
        int padding = (int) (10 * metrics.density);
        // A new view is built on every call, and convertView is not used.
        TextView textView = new TextView(context);
        textView.setText(items[position]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setTextColor(Color.parseColor("#468ED0"));
        textView.setPadding(padding, padding, padding, padding);
        // Full width, height fitted to the text; AbsListView params match the list-type parent the
        // row is placed in.
        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
