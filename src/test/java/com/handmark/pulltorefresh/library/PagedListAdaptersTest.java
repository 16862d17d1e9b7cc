/*
 * Exercises PagingListAdapter inside a PullToRefreshListView, and ExpandableTitleAdapter inside an
 * ExpandableListView, on a plain activity. The paging test records each PageCallBack request as a
 * pair of pull-down flag and page number. It feeds pages in with onPageLoaded and lays the list
 * out by hand so the list reaches its end and may ask for more. The group test expands and
 * collapses group 0 and reads the flat row count and the title's selected state.
 */
package com.handmark.pulltorefresh.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.android.common.recycleview.GroupRecyclerItem;
import com.braviro.mobile.score.adapter.base.ExpandableTitleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shared list bases as the old-style screens use them: a paged list (PagingListAdapter in the pull list)
 * asks for the next page at its end and stops after the last one; an expandable list of groups
 * (ExpandableTitleAdapter) folds and unfolds a group's rows under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedListAdaptersTest {

    /**
     * Every row has view type 1, which RowAdapter reads to tell rows from the footer.
     */
    static class Row extends BaseRecyclerItem {
        Row() {
            super(1);
        }
    }

    static class RowAdapter extends PagingListAdapter<Row> {
        RowAdapter(List<Row> rows, Activity activity, PageCallBack callBack) {
            super(rows, activity, callBack);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Any position whose type is not 1 is the paging footer, built by createFooter.
            if (getItemViewType(position) != 1) return createFooter();
            TextView tv = new TextView(context);
            tv.setText("row " + position);
            // Rows are 20 px high, so five of them fill only 100 of the 800 px and the list's end
            // is on screen after layout.
            tv.setHeight(20);
            return tv;
        }
    }

    private static void addRows(List<Row> rows, int n) {
        for (int i = 0; i < n; i++) rows.add(new Row());
    }

    private static void layout(View v) {
        // An exact 480 by 800 measure and layout make the list place its children. The next-page
        // request appears only after this call.
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
    }

    @Test
    public void pagedListAsksForTheNextPageAndStopsAfterTheLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<int[]> requests = new ArrayList<>();
        List<Row> rows = new ArrayList<>();
        PullToRefreshListView list = new PullToRefreshListView(activity);
        activity.setContentView(list);
        // Each request is stored as 1 or 0 for pullDown, followed by the requested page.
        PageCallBack pages = (pullDown, goToPage, code) -> requests.add(new int[]{pullDown ? 1 : 0, goToPage});
        RowAdapter adapter = new RowAdapter(rows, activity, pages);
        list.setPagingAdapter(adapter, true, pages, true, 20);

        // startLoad asks for page 1 at once.
        list.startLoad();
        assertEquals(1, requests.size());
        assertEquals(1, requests.get(0)[1]);

        // page 1 of 2 arrives; shown to its end, the list asks for page 2
        addRows(rows, 5);
        adapter.notifyDataSetChanged();
        list.onPageLoaded(2, 1, true);
        layout(list);
        assertEquals(2, requests.size());
        // Page 2 is asked for as a load-more request, with pull-down flag 0.
        assertEquals(0, requests.get(1)[0]);
        assertEquals(2, requests.get(1)[1]);

        // the last page arrives: no further request
        addRows(rows, 5);
        adapter.notifyDataSetChanged();
        list.onPageLoaded(2, 2, false);
        layout(list);
        // The count of 10 is exactly the ten rows, and no request follows the page reported as
        // last.
        assertEquals(10, adapter.getCount());
        assertEquals(2, requests.size());
    }

    @Test
    public void groupFoldsAndUnfoldsUnderItsTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<GroupRecyclerItem<Row>> groups = new ArrayList<>();
        groups.add(new GroupRecyclerItem<>("Standings", Arrays.asList(new Row(), new Row())));
        groups.add(new GroupRecyclerItem<>("Schedule", Arrays.asList(new Row())));
        // The child views are empty, because only the titles and counts are checked.
        ExpandableTitleAdapter<Row> adapter = new ExpandableTitleAdapter<Row>(activity, groups, null) {
            @Override
            public View getChildView(int g, int c, boolean last, View convertView, ViewGroup parent) {
                return createEmptyView();
            }
        };
        ExpandableListView listView = new ExpandableListView(activity);
        activity.setContentView(listView);
        listView.setAdapter(adapter);

        listView.expandGroup(0);
        // Four flat entries: the two group titles plus the two rows of Standings.
        assertEquals(4, listView.getAdapter().getCount());
        TextView title = adapter.getGroupView(0, true, null, listView).findViewById(com.deesport.R.id.txt_title);
        assertEquals("Standings", title.getText().toString());
        // The title's selected state follows the expanded flag passed to getGroupView.
        assertTrue(title.isSelected());

        listView.collapseGroup(0);
        // Collapsed, only the two group titles remain.
        assertEquals(2, listView.getAdapter().getCount());
        title = adapter.getGroupView(0, false, null, listView).findViewById(com.deesport.R.id.txt_title);
        assertFalse(title.isSelected());
    }
}
