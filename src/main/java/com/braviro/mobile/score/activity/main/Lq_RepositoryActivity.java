/*
 * Shows a grid of basketball countries and opens league selection, either for a tapped country or
 * for a typed keyword. onCreate binds the views and the data store, then sends a request tagged
 * "LoadAddData" with countryRepository as its cache and a lifetime argument of 3600. When share
 * gets a successful reply, it splits the payload into country and league records and stores them
 * in the two repositories. It then rebuilds the four-column table from the stored countries. If
 * the request fails, the table is swapped for the no-data view, and onRetry sends the same request
 * again.
 */
package com.braviro.mobile.score.activity.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.select.SelectRepositoryLeagueActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.model.Country;
import com.braviro.mobile.score.model.base.Sport;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.data.DataStore;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.ScoreData;
import com.braviro.mobile.score.topped.LoginManager;

import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 篮球资料库页面
 */
public class Lq_RepositoryActivity extends BaseActivity {

    ScoreData countryRepository;
    LeagueManager leagueRepository;
    EditText searchInput;
    TextView searchButton;
    Button focusButton;
    TableLayout countryTable;
    TextView[] cellViews;
    TextView emptyView;
    DataStore appRepositories;

    /**
     * Returns before touching the table when the list is null or empty, so any grid already built
     * stays on screen. Rows are total divided by 4, rounded up: 10 countries give 2 full rows plus
     * 1, so 3 rows and 12 cells, and indices 10 and 11 become placeholders.
     */
    private void showCountries(List<Country> countries) {
        if (countries == null || countries.size() == 0)
            return;

        int margin = NumberUtil.dpToPx(this, 3.0F);
        // A width of 0 with weight 1 makes every cell in a row take an equal share. All cells
        // share this one params object.
        TableRow.LayoutParams params = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        params.setMargins(margin, margin, margin, margin);
        int column = 4;
        int total = countries.size();
        int count = total / column;
        if ((total % column) != 0)
            count++;
        // The cell array is reallocated on every call, so it holds only the views of the latest
        // build.
        cellViews = new TextView[count * column];
        // Clears the previous rows first, so a second successful response replaces the grid
        // instead of appending to it.
        countryTable.removeAllViewsInLayout();
        int index = 0;
        for (int row = 0; row < count; row++) {
            TableRow tableRow = new TableRow(this);
            for (int i = 0; i < column; i++) {
                index = row * column + i;
                // 最后一行不足4个时用不可见的占位格补齐
                if (index >= total) {
                    cellViews[index] = new TextView(this);
                    cellViews[index].setLayoutParams(params);
                    cellViews[index].setVisibility(View.INVISIBLE);
                    tableRow.addView(cellViews[index]);
                    continue;
                }
                Country country = countries.get(index);
                cellViews[index] = new TextView(this);
                cellViews[index].setLayoutParams(params);
                CommonUtils.styleCenteredTextView(this, cellViews[index]);
                cellViews[index].setText(country.getCountryName());
                tableRow.addView(cellViews[index]);
                // A country cell passes its id and name with a null keyword, which is the reverse
                // of the search path below.
                bindCellClick(cellViews[index], country.getCountryId(), country.getCountryName());
            }
            countryTable.addView(tableRow);
        }
    }

    private void initRepositories() {
        // The store is looked up by the basketball sport value. Its primary part holds countries
        // and its secondary part holds leagues.
        appRepositories = ((ScoreApplication) getApplication()).getDataStore(Sport.BasketballSport.INSTANCE.getValue());
        countryRepository = appRepositories.getPrimary();
        leagueRepository = appRepositories.getSecondary();
    }

    private void setupSearchListener() {
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so input of only spaces counts as empty and only shows a
                // toast.
                String key = searchInput.getText().toString().trim();
                if (key.equals("")) {
                    ToastUtil.showShortText(ScoreApplication.getAppContext(), getResString(R.string.tipInputKeyWord));
                    return;
                }
                // The search path passes null id and name and only the keyword.
                SelectRepositoryLeagueActivity.start(v.getContext(), Sport.BasketballSport.INSTANCE.getValue(), null, null, key);
            }
        });
    }

    /**
     * The loading indicator is shown before the request. share later handles both the success and
     * failure views for this tag.
     */
    private void loadData() {
        showDefaultLoading();
        String content = ApiUrls.getLqInfoIndexUrl(ScoreApplication.langType);
        // This tag must equal the one checked in share, or the response is never
        // parsed.
        new NetRequest(Roles.ContentType.txt, this, 0, "LoadAddData", "", content).setCache(countryRepository, 3600L, true).post();
    }

    private void bindCellClick(final TextView button, final String id, final String name) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectRepositoryLeagueActivity.start(v.getContext(), Sport.BasketballSport.INSTANCE.getValue(), id, name, null);
            }
        });
    }

    /**
     * Only refreshes the ad line. Country data is reloaded only through loadData.
     */
    private void refresh() {
        showAdLine(5);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class
        // initialises.
        this.setPageClient(2);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bb_repository);
        initRepositories();
        searchButton = (TextView) findViewById(R.id.btn_search);
        // May be null if the layout lacks this view, which is why onResume checks it.
        focusButton = (Button) findViewById(com.deesport.R.id.f8);
        searchInput = (EditText) findViewById(R.id.txt_search_key);
        setupSearchListener();
        emptyView = (TextView) findViewById(R.id.tv_nodata);
        emptyView.setText(getResString(R.string.tvNoData));
        // Starts hidden and is shown only when the "LoadAddData" request fails.
        emptyView.setVisibility(View.GONE);
        countryTable = (TableLayout) findViewById(R.id.selectCountry_tableLayout);
        countryTable.setStretchAllColumns(true);
        loadData();
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (focusButton != null) {
            focusButton.setFocusable(true);
            focusButton.setFocusableInTouchMode(true);
            focusButton.requestFocus();
        }
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData, int requestType, String requestTag, String extendData) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);
        // Stops here when the base class has already consumed an error for this response.
        if (consumeErrorHandled())
            return;

        if (ErrorCodes.isSuccessCode(statusCode)) {
            if (requestTag.equals("LoadAddData")) {
                // 返回格式: 国家列表$$联赛列表, 每条记录以!分隔
                String[] segments = resultData.split(Pattern.quote("$$"), -1);
                String[] countryLines = segments[0].split(Pattern.quote("!"), -1);
                countryRepository.parseCountries(Sport.BasketballSport.INSTANCE.getValue(), countryLines);
                String[] leagueLines = segments[1].split(Pattern.quote("!"), -1);
                leagueRepository.loadFromLines(2, leagueLines, Roles.PageType.资料库, false);
                emptyView.setVisibility(View.GONE);
                countryTable.setVisibility(View.VISIBLE);
                // The grid is built from the repository's page list after parsing, not from the
                // raw country lines.
                showCountries(countryRepository.getCountriesForPage(Sport.BasketballSport.INSTANCE.getValue()));
            }
        } else {
            showStatusMessage(statusCode, alertMsg);
            // Only this tag switches to the no-data view. Other tags just show the status message.
            if (requestTag.equals("LoadAddData")) {
                emptyView.setVisibility(View.VISIBLE);
                countryTable.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent eventType) {
        super.onLoginStateChanged(eventType);
        refresh();
    }

    /**
     * Reload refreshes the ad line only, while onRetry below refetches the country data.
     */
    public void onReload() {
        refresh();
    }

    public void onRetry() {
        loadData();
    }
}
