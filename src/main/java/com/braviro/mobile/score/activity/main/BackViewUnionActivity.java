/*
 * Shows the stored matches for one chosen month and day, and lets the user mark rows, delete the
 * marked matches, and narrow the list by league or handicap. onCreate builds the views and adapter
 * and calls initLqDao on the store. It then calls loadDates, which fetches the month labels and
 * selects the first month; that picks the month's first day and calls reloadData. reloadData asks
 * the MatchListStore for that date's items, rebuilds the handicap and league data from them and
 * resets the handicap selection, and refreshList puts the filtered items into the adapter. Each
 * row's follow flag is also the mark that the delete button reads, and toggling it replaces the
 * adapter's list with copies. Dialog picks, row callbacks and results from the two filter screens
 * all come back through the listener methods and end in refreshList or reloadData.
 */
package com.braviro.mobile.score.activity.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.deesport.R;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity2;
import com.braviro.mobile.score.activity.select.SelectPanKouActivity;
import com.braviro.mobile.score.activity.select.SelectTab;
import com.braviro.mobile.score.activity.select.TabType;
import com.braviro.mobile.score.adapter.main.AllRealtimeMatchListAdapter;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.extension.view.RVExtKt;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.model.base.SelectLeague;
import com.braviro.mobile.score.model.base.SelectMatch;
import com.braviro.mobile.score.model.main.MatchListItem;
import com.braviro.mobile.score.rrorg.MatchListStore;
import com.braviro.mobile.score.module.leaguefilter.SelectionBuilder;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import java.util.ArrayList;
import java.util.List;

public class BackViewUnionActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener, FollowListener, View.OnClickListener
{
    Button  btnUnselectAll;
    Button  btnSelectPankou;
    TextView tvTitle;
    LinearLayout lineDate;
    TextView tvDate;
    TextView tvDay;
    TextView tvNoData;
    Button btnSelectLeague;
    Button btnSelectAll;
    Button  btnDelete;
    RecyclerView recyclerView;

    AllRealtimeMatchListAdapter adapter;
    /**
     * Index into monthList of the current month; selectDate resets selectedDayIndex to 0 whenever
     * this changes, so the day index always refers to the current dayList.
     */
    int selectedMonthIndex = 0;
    int selectedDayIndex = 0;

    /**
     * Request code for the handicap screen; the league screen uses the literal 12345, and
     * onActivityResult tells the two apart by these values.
     */
    int REQUEST_PANKOU=1003;
    /**
     * Holds the loaded items, date labels, league data and handicap selection that every list
     * rebuild reads.
     */
    MatchListStore dataManager=new MatchListStore();
    /**
     * Month labels from the store; each entry is also the key passed to getDayLabels and
     * loadMainItemsByDate.
     */
    List<String> monthList=new ArrayList<>();
    /**
     * Day labels of the current month, replaced on each month change; the day dialog shows this
     * list and reloadData reads from it by selectedDayIndex.
     */
    List<String> dayList=new ArrayList<>();

    @Override
    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.follow_backview_union);
        initViews();
        setupAdapter();
        // initLqDao runs before loadDates, which is the first call here that reads from the store.
        dataManager.initLqDao();
        loadDates();
    }

    private void initViews()
    {
        tvTitle=(TextView)findViewById(R.id.bb2);

        lineDate=(LinearLayout)findViewById(R.id.line_date);

        tvDate=(TextView)findViewById(R.id.btn_date);

        tvDay =(TextView)findViewById(R.id.btn_day);

        btnSelectAll=(Button)findViewById(R.id.gf);
        btnUnselectAll=(Button)findViewById(R.id.gj);
        btnDelete=(Button)findViewById(R.id.btn_delete);
        btnSelectLeague=(Button)findViewById(R.id.btn_select_league);

        btnSelectPankou=(Button)findViewById(R.id.btn_select_pankou);

        tvNoData=(TextView)findViewById(R.id.b36);
        recyclerView=(RecyclerView)findViewById(R.id.afv);


        // The handicap button is hidden unless the review feature flag is on; its click listener
        // is still set below, but a GONE view receives no taps.
        if(!ReviewFeatures.Flags.isEnabled()){
            btnSelectPankou.setVisibility(View.GONE);
        }
        btnSelectAll.setOnClickListener(this);
        btnUnselectAll.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnSelectLeague.setOnClickListener(this);
        btnSelectPankou.setOnClickListener(this);
    }


    private void setupAdapter()
    {
        // This activity is passed to the adapter, and onResult handles the do_follow and to_fenxi
        // tags that row clicks send back.
        adapter=new AllRealtimeMatchListAdapter(true,this);
        RVExtKt.recycleInit(recyclerView,this,false,false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * On an empty result the adapter's rows are cleared and the list is hidden. The date row
     * stays visible so another date can be picked.
     */
    private void refreshList()
    {
        List<MatchListItem> items=dataManager.getFilteredMainItems();
        adapter.setDataListPointer(items);
        if(items.size()>0){
            tvNoData.setVisibility(View.GONE);
            // The date row is shown again here because an earlier showNoData(false) may have
            // hidden it.
            lineDate.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }else{
            showNoData(true);
        }
    }

    /**
     * Switching month always goes to that month's first day. For months [A, B], selectDate(1)
     * shows B, loads B's day labels and shows the first of them before reloading. Each month label
     * needs at least one day label, or dayList.get(0) throws IndexOutOfBoundsException.
     */
    private void selectDate(int selectIndex)
    {
        selectedMonthIndex=selectIndex;
        selectedDayIndex=0;
        tvDate.setText(monthList.get(selectIndex));
        dayList=dataManager.getDayLabels(monthList.get(selectedMonthIndex));
        tvDay.setText(dayList.get(selectedDayIndex));
        reloadData();
    }

    /**
     * Each call reads what the earlier ones set. Items are loaded for the month and day, and the
     * handicap list and league store are rebuilt from them. All handicaps are selected again, so a
     * handicap filter from the previous date is dropped. updateDatesFromMain gets false here and
     * true after a handicap pick, and only then does refreshList read the filtered items.
     */
    private void reloadData()
    {
        String selectedYM=monthList.get(selectedMonthIndex);
        String selectedDate=dayList.get(selectedDayIndex);
        dataManager.loadMainItemsByDate(selectedYM,selectedDate);
        dataManager.buildPankouList();
        dataManager.getLeagueStore().loadFromMatchItems(dataManager.mainItems);  //先过滤一下

        dataManager.selectAllHandicaps();
        dataManager.updateDatesFromMain(false);

        refreshList();
    }

    /**
     * 查询出有哪些月、日，供选择
     */
    private void loadDates()
    {
        // This also runs after a delete, so the month labels are fetched again and the view falls
        // back to the first month.
        dataManager.loadDateLabels();

        monthList=dataManager.getMonthLabels();
        if(monthList.size()>0){
            setupDateClicks();  //不为0才显示出来选
            selectDate(0);
        }else{
            // False hides the date row, since with no months there is nothing to pick.
            showNoData(false);
        }
    }



    private void setupDateClicks()
    {
        tvDate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The month list is read from the store at click time rather than from the
                // monthList field.
                List<String> list=dataManager.getMonthLabels();

                //做一下高度特殊处理
                int maxHeight=(list.size()<7)?0:ViewMetrics.getDropdownHeight(BackViewUnionActivity.this);

                // maxHeight is 0 for fewer than seven entries and the ViewMetrics dropdown height
                // otherwise, so 5 months give 0 and 8 months give the capped height. The ym tag is
                // what onItemSelected checks to route the pick to selectDate.
                SimpleDialogBuilder builder=new SimpleDialogBuilder(BackViewUnionActivity.this)
                        .setMaxHeight(maxHeight )
                        .setTag("ym");                      // set tag，for event handling distinguish
                ArrayAdapter adapter=new ArrayAdapter(BackViewUnionActivity.this,R.layout.index_dropdown_item,list);
                // The current month index is pre-checked, and this activity receives the pick
                // through onItemSelected.
                builder.setSingleChoiceAdapter(adapter,selectedMonthIndex,BackViewUnionActivity.this) // set checked item
                        .setTitle("选择年月")       // set title, default is gone.
                        .create()                  // create dialog ,step 1 over
                        .show();                   // show dialog,step 2 over
            }
        });

        tvDay.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                //做一下高度特殊处理
                int maxHeight=(dayList.size()<7)?0:ViewMetrics.getDropdownHeight(BackViewUnionActivity.this);

                // The same height rule as the month dialog is applied to dayList; the day tag
                // sends the pick to the day branch of onItemSelected.
                SimpleDialogBuilder builder=new SimpleDialogBuilder(BackViewUnionActivity.this)
                        .setMaxHeight(maxHeight )
                        .setTag("day");                      // set tag，for event handling distinguish
                ArrayAdapter adapter=new ArrayAdapter(BackViewUnionActivity.this,R.layout.index_dropdown_item,dayList);
                builder.setSingleChoiceAdapter(adapter,selectedDayIndex,BackViewUnionActivity.this) // set checked item
                        .setTitle("选择日期")       // set title, default is gone.
                        .create()                  // create dialog ,step 1 over
                        .show();                   // show dialog,step 2 over
            }
        });
    }

    /**
     * Shows the no-data text and hides the list. The flag decides only whether the date row stays:
     * true when a chosen date has no rows left, false when there are no dates at all.
     */
    private void showNoData(boolean bShowDateLine)
    {
        tvNoData.setText(getResString(R.string.tvNoData));
        tvNoData.setVisibility(View.VISIBLE);

        if(bShowDateLine){
            lineDate.setVisibility(View.VISIBLE);
        }else{
            lineDate.setVisibility(View.GONE);
        }
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Row callbacks are handled by tag, and any other tag is ignored; every branch casts item to
     * MatchListItem.
     */
    @Override
    public void onResult(Object item, String clickTag, String paras)
    {
        if(clickTag.equals("do_follow")) {
            MatchListItem selectedItem=(MatchListItem)item;

            // The rows are rebuilt as copies and the new list replaces the adapter's. Only the row
            // whose match id equals the clicked one gets its follow flag flipped; the others keep
            // theirs. The last two copy arguments are always null and 0 here.
            List<MatchListItem> newItems=new ArrayList<>();
            for (int i=0;i<adapter.getDataList().size();i++) {
                MatchListItem aItem = adapter.getDataList().get(i);

                boolean isUp=aItem.isFollow();
                //点击的赛事取反
                if(aItem.getMatchId() == selectedItem.getMatchId()){
                    isUp = !selectedItem.isFollow();
                }
                newItems.add(aItem.copy(aItem.getMatch(),aItem.getLeague(),isUp,null,0));

            }
            adapter.setDataListPointer(newItems);
        }else if (clickTag.equals("to_fenxi_lq")) {
            // The final boolean is true only when paras equals "1"; paras must not be null here,
            // or equals throws.
            openLqFenXiTab(null,((MatchListItem) item).toBasketballMatch(),null,null,null,paras.equals("1"));
        }else if (clickTag.equals("to_fenxi_zq")) {
            openZqFenXiTab(null,((MatchListItem) item).toFootballMatch(),null,null,null,paras.equals("1"));
        }
    }

    /**
     * The dialog is dismissed first, then its tag picks the branch. A month pick goes through
     * selectDate, which also resets the day, while a day pick keeps the month and only reloads.
     */
    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> adapterView, View view, int i, long l)
    {
        dialog.dismiss();

        if(dialog.getTag().equals("ym")){
            selectDate(i);
        }else if(dialog.getTag().equals("day")){
            selectedDayIndex=i;
            tvDay.setText(dayList.get(i));
            reloadData();
        }
    }

    @Override
    public void onClick(final View v)
    {
        switch (v.getId()){
            // Sets every row's follow flag to false through copies. Nothing is written to the
            // store; only the adapter's list changes.
            case R.id.gj:{
                List<MatchListItem> items=new ArrayList<MatchListItem>();
                for (int i=0;i<adapter.getDataList().size();i++){
                    MatchListItem item=adapter.getDataList().get(i);
                    items.add(item.copy(item.getMatch(),item.getLeague(),false,null,0));
                }
                adapter.setDataListPointer(items);
            }break;
            // Same as the case above with true, so every row shown becomes a delete target.
            case R.id.gf:{
                List<MatchListItem> items=new ArrayList<MatchListItem>();
                for (int i=0;i<adapter.getDataList().size();i++){
                    MatchListItem item=adapter.getDataList().get(i);
                    items.add(item.copy(item.getMatch(),item.getLeague(),true,null,0));
                }
                adapter.setDataListPointer(items);
            }break;
            case R.id.btn_delete:{
                // The delete runs only from the OK button; the cancel button has a null listener.
                new SimpleDialogBuilder(this)
                    .setContent(getResString(R.string.sure_to_delete_backview))
                    .addButton(getResString(R.string.ok), true, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();

                            // Ids come from the adapter's current rows, so only matches that pass
                            // the present filters and are flagged get deleted. An empty id list is
                            // still passed to deleteMatches.
                            List<MatchListItem> dataList=adapter.getDataList();
                            List<Integer> checkedIds=new ArrayList<Integer>();
                            for(MatchListItem aItem:dataList){
                                if(aItem.isFollow()){
                                    checkedIds.add(aItem.getMatchId());
                                }
                            }
                            dataManager.deleteMatches(checkedIds);

                            // Reloading through loadDates rather than refreshList resets the month
                            // and day to the first entries, since the deleted matches may have
                            // emptied the current date.
                            loadDates();  //reload
                        }
                    })
                    .addButton(getResString(R.string.cancl), false, null)
                    .create().show();
            }break;
            case R.id.btn_select_league: {
                // Both lists are built from mainItems rather than from getFilteredMainItems; the
                // result comes back under request code 12345.
                ArrayList<SelectLeague>  leagues=SelectionBuilder.buildLeagueSections(dataManager.mainItems,dataManager.getZqDates());
                ArrayList<SelectMatch> selectMatches=SelectionBuilder.toSelectMatches(dataManager.mainItems);
                startActivityForResult(
                    SelectLeagueActivity2.Companion.createIntent(
                        this
                        ,TabType.ScorePagingTab.INSTANCE
                        ,SelectTab.AllTab.INSTANCE.getTabValue()
                        ,leagues
                        ,selectMatches
                    )
                    ,12345
                );
                return;

            }
            case R.id.btn_select_pankou:{
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(this, SelectPanKouActivity.class);
                bundle.putInt("KEY_PANKOU_FROM", 3);
                // The current handicap selection and the full handicap list are sent as new
                // ArrayLists, so the extras do not hold the store's own lists.
                bundle.putStringArrayList(SelectPanKouActivity.SELECTED_KEY, new ArrayList<String>(dataManager.getSelectedHandicaps()));
                bundle.putParcelableArrayList(SelectPanKouActivity.ALL_PANKOU_KEY, new ArrayList<>(dataManager.getPankouList()));
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_PANKOU);
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The league result is accepted for any result code as long as keySelects is present,
        // while the handicap result needs RESULT_OK. A missing intent or key list leaves the view
        // as it was.
        if (requestCode == 12345) {
            if (data == null) {
                return;
            }
            ArrayList<String> keys = data.getStringArrayListExtra("keySelects");
            if (keys == null) {
                return;
            }
            // A league pick first resets the handicaps to all selected, so any handicap filter set
            // earlier is dropped. The list is then filtered again by refreshList, with no reload
            // from the store.
            dataManager.selectAllHandicaps();
            dataManager.setSelectedDates(keys);
            refreshList();
        } else if (requestCode == REQUEST_PANKOU && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            ArrayList<String> keys = data.getStringArrayListExtra(SelectPanKouActivity.SELECTED_KEY);
            if (keys == null) {
                return;
            }
            // updateDatesFromMain gets true here, unlike the false in reloadData, and then the
            // list is filtered again without loading items.
            dataManager.setSelectedHandicaps(keys);
            dataManager.updateDatesFromMain(true);
            refreshList();
        }
    }
}
