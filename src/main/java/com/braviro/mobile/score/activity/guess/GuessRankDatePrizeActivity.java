/*
 * Shows prize summaries for one date, with a dialog to pick another date. refreshData shows the
 * loading text, clears dateModel and requests data for the global guess kind and selectedDate.
 * share() splits the reply and shows its date. It then fills dateModel's date strings and
 * summaries, sets the adapter and switches to the list or the no-data text. Picking a date in the
 * dialog stores its index and value and calls refreshData again.
 */
package com.braviro.mobile.score.activity.guess;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.deesport.R;
import com.braviro.mobile.score.adapter.guess.GuessDatePrizeListAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.rrorg.detail.ResultParser;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import gggd.rpd.topped.stdgge.util.LogUtil;
import java.util.List;

public class GuessRankDatePrizeActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener {

    ListView dateListView;
    TextView emptyText;
    TextView percentTitle;

    GuessDatePrizeListAdapter dateAdapter;
    ResultParser dateModel;


    TextView dateText;

    /**
     * selectedDate is sent with each request, and selectedIndex is the row pre-checked in the
     * dialog; only onItemSelected changes them.
     */
    String selectedDate = "";
    int selectedIndex = 0;


    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( com.braviro.mobile.score.R.layout.guess_activity_rank_date_prize );

        initViews();

        dateText.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                List<String> list = dateModel.getStringList();
                // A list of fewer than 7 dates passes 0 to setMaxHeight, and a longer one passes
                // the height from ViewMetrics.getDropdownHeight. For example, 5 dates give 0.
                int dropdownHeight = list.size() < 7 ? 0 : ViewMetrics.getDropdownHeight( GuessRankDatePrizeActivity.this );
                SimpleDialogBuilder dialogBuilder = new SimpleDialogBuilder( GuessRankDatePrizeActivity.this ).setMaxHeight( dropdownHeight );
                ArrayAdapter<String> adapter = new ArrayAdapter<String>( GuessRankDatePrizeActivity.this, com.braviro.mobile.score.R.layout.index_dropdown_item, list );
                // This activity is the item listener, so a pick goes to onItemSelected.
                dialogBuilder.setSingleChoiceAdapter( adapter, selectedIndex, GuessRankDatePrizeActivity.this )
                        .setTitle( GuessRankDatePrizeActivity.this.getResString( com.braviro.mobile.score.R.string.dpSelectDate ) )
                        .create().show();
            }
        } );
        refreshData();
    }

    private void initViews() {
        dateListView = ( ListView ) findViewById( R.id.a6v );
        emptyText = ( TextView ) findViewById( R.id.b4k );
        dateText = (TextView)findViewById(com.braviro.mobile.score.R.id.btn_date);
        percentTitle = (TextView) findViewById(com.braviro.mobile.score.R.id.tv_title_percent);

        // This reads the global ScoreApplication.guessKind. GuessRankActivity opens this
        // screen with no extras, so it follows the global kind, not the caller's guessKind.
        if(ScoreApplication.guessKind == 2){
            percentTitle.setText("盈利率");
        }

        dateModel = new ResultParser();
        // The adapter wraps the list from dateModel.getSummaries(), which share() fills through
        // parseSummaries.
        dateAdapter = new GuessDatePrizeListAdapter( dateModel.getSummaries(), this );
    }

    /**
     * When loading is true, the list is hidden and the loading text is shown; otherwise the row
     * count picks between the list and the no-data text.
     */
    private void showState( boolean loading ) {
        if ( loading ) {
            LogUtil.log( "ShowLoadingTxt" );
            dateListView.setVisibility( View.GONE );

            emptyText.setVisibility( View.VISIBLE );
            emptyText.setText( getResString( com.braviro.mobile.score.R.string.tvLoading ) );
        } else {
            // The list shows with one or more rows, and zero rows shows the no-data
            // text. getCount is 0 until the first successful response sets the adapter.
            if ( dateListView.getCount() > 0 ) {
                LogUtil.log( "ShowListView" );
                emptyText.setVisibility( View.GONE );
                dateListView.setVisibility( View.VISIBLE );
            } else {
                LogUtil.log( "ShowNoDataTxt" );
                dateListView.setVisibility( View.GONE );
                emptyText.setVisibility( View.VISIBLE );
                emptyText.setText( getResString( com.braviro.mobile.score.R.string.tvNoData ) );
            }
        }
    }

    private void loadDates () {
        // The type code is 6 for global guess kind 2, 11 for kind 3 and 3 for any other kind, and
        // it is sent with selectedDate.
        ApiUrls.loadDefaultRankingList( false, this, ScoreApplication.guessKind == 2? 6 :ScoreApplication.guessKind == 3 ? 11:3, 0, 0, "", selectedDate );
    }

    public void refreshData() {
        showState( true );
        // dateModel is cleared before each request, so share() parses into an empty model.
        dateModel.clear();
        loadDates();
    }

    @Override
    public void onItemSelected( TaggedDialog dialog, AdapterView<?> adapterView, View view, int position, long l ) {
        dialog.dismiss();
        selectedIndex = position;

        // The list must be read before refreshData, because refreshData clears dateModel.
        List<String> list = dateModel.getStringList();
        dateText.setText( list.get( position ) );
        selectedDate = list.get( position );
        refreshData();
    }

    @Override
    public void share(String status, String message, String content, int gtype, String operation, String strExtra) {
        super.share(status, message, content, gtype, operation, strExtra);
        if ( isFinishing() ) return;

        if (ErrorCodes.isSuccessCode(status)) {
            if (!message.equals(""))
                showToast(message);

            // A good reply needs three $$ parts: the date to show, the date strings for the
            // dialog, and the summary rows. With fewer parts, only the view state is updated.
            String temp[] = content.split("\\$\\$", -1);
            if ( temp.length < 3 ) {
                showState( false );
                return;
            }

            dateText.setText( temp[0] );
            dateModel.parseStrings( temp[1] );
            dateModel.parseSummaries( temp[2] );
            dateListView.setAdapter(dateAdapter);
            dateAdapter.notifyDataSetChanged();

            showState( false );

        } else {
            // On failure the status message is shown, then the list or no-data text according to
            // the current row count.
            showStatusMessage( status, message );
            showState( false );
        }
    }
}
