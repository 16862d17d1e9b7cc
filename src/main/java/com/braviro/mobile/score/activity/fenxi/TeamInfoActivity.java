/*
 * Shows a football team's profile and schedule list with home, away and half filters. onCreate
 * closes at once when ReviewFeatures is disabled; otherwise it reads matchId and teamId, binds the
 * views, wires the three checkboxes, builds the adapter on dataStore.scheduleMatches and starts
 * the load. loadData sends a GET whose protobuf reply goes to the inner TeamInfoCallback, which
 * stores team info and schedules in dataStore and binds the header; share handles a JSON reply the
 * same way. Checkbox clicks refilter dataStore by team and notify the adapter, and a row tap
 * reported through onResult opens the football analysis for that match.
 */
package com.braviro.mobile.score.activity.fenxi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.adapter.fenxi.TeamMatchAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.ads.config.ReviewFeatures;
import com.braviro.mobile.score.common.gggptg.ImageLoader;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.json.Json_TeamInfo;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;
import com.braviro.mobile.score.protobuf.repository.football.FbTeamInfo;
import com.braviro.mobile.score.rrorg.MatchAnalysisData;
import com.braviro.mobile.score.widget.CustomTopTitle;

/**
 * 球队信息
 */
public class TeamInfoActivity extends BaseActivity implements ListCallBack, FollowListener, View.OnClickListener {

    /**
     * Both ids go into the request URL; teamId is also passed to every store and filter call.
     */
    String matchId;
    String teamId;

    CustomTopTitle topTitle;
    ImageView logoView;
    TextView nameView;
    TextView cityView;
    TextView placeView;
    TextView establishView;
    TextView seasonView;
    PullToRefreshListView listView;
    TeamMatchAdapter adapter;

    /**
     * Home and guest are kept mutually exclusive by onClick; half toggles on its own.
     */
    CheckedTextView homeCheck, guestCheck, halfCheck;

    /**
     * Holds teamInfo and scheduleMatches; the adapter is built on scheduleMatches and is only
     * notified after each filter call.
     */
    MatchAnalysisData dataStore;

    /**
     * Returns the intent without starting it; the caller launches the activity.
     */
    public static Intent buildIntent(Context context, String matchId, String teamId) {
        Intent intent = new Intent(context, TeamInfoActivity.class);
        intent.putExtra("matchId", matchId);
        intent.putExtra("teamId", teamId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check runs before setContentView, so a disabled feature finishes without inflating
        // the layout or touching any view.
        if (!ReviewFeatures.INSTANCE.isEnabled()) {
            finish();
            return;
        }
        setContentView(R.layout.team_info);

        Intent intent = getIntent();
        matchId = CommonUtils.getStringExtraSafe(intent, "matchId");
        teamId = CommonUtils.getStringExtraSafe(intent, "teamId");

        // View ids are resolved from both com.deesport.R and the app's R.
        topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
        logoView = (ImageView) findViewById(R.id.iv_team);
        nameView = (TextView) findViewById(com.deesport.R.id.bas);
        cityView = (TextView) findViewById(R.id.tv_city);
        placeView = (TextView) findViewById(R.id.tv_place);
        establishView = (TextView) findViewById(com.deesport.R.id.baz);
        seasonView = (TextView) findViewById(R.id.tv_season);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        homeCheck = (CheckedTextView) findViewById(R.id.cb_home);
        guestCheck = (CheckedTextView) findViewById(R.id.cb_guest);
        halfCheck = (CheckedTextView) findViewById(R.id.cb_half);
        homeCheck.setOnClickListener(this);
        guestCheck.setOnClickListener(this);
        halfCheck.setOnClickListener(this);

        dataStore = new MatchAnalysisData();
        adapter = new TeamMatchAdapter(this, dataStore.scheduleMatches, this, this);
        listView.setAdapter(adapter, this, AppConfig.getPullMode());
        listView.startLoad();
        // Legacy builds skip this fixed title; bindTeamInfo sets the team name as their title
        // instead.
        if (!ScoreApplication.legacyBuild) topTitle.setTitle(ResUtils.getString(R.string.teamInfoTitle));
    }


    /**
     * 1 means home, 2 means guest and 0 means neither; home is tested first, though onClick never
     * leaves both checked. share and TeamInfoCallback repeat the same expression inline.
     */
    private int getCheckedType() {
        return homeCheck.isChecked() ? 1 : guestCheck.isChecked() ? 2 : 0;
    }

    /**
     * Null info is ignored. The logo loads only when the activity is not finishing,
     * isGooglePlayAvailable is false, the image URL is non-empty and the build is not legacy.
     */
    private void bindTeamInfo(Json_TeamInfo teamInfo) {
        if (teamInfo == null) return;
        if (!isFinishing() && !CommonUtils.isGooglePlayAvailable() && !"".equals(teamInfo.TeamImageUrl) && !ScoreApplication.legacyBuild) {
            ImageLoader.INSTANCE.loadImage(logoView, ImageLoader.INSTANCE.buildTeamImageUrl(teamInfo.TeamImageUrl));
        }
        nameView.setText(teamInfo.TeamName);
        cityView.setText(ResUtils.getString(R.string.teamCity) + teamInfo.City);
        placeView.setText(ResUtils.getString(R.string.teamHome) + teamInfo.Gym);
        establishView.setText(ResUtils.getString(R.string.teamSetupTime) + teamInfo.Establish);
        // Legacy builds hide the name and logo and show the team name in the title bar.
        if (ScoreApplication.legacyBuild) {
            nameView.setVisibility(View.GONE);
            logoView.setVisibility(View.GONE);
            topTitle.setTitle(teamInfo.TeamName);
        }
        seasonView.setText(teamInfo.Season + " " + teamInfo.SclassName.trim() + " " + ResUtils.getString(R.string.teamSchedule));
    }

    @Override
    public void share(String statusCode, String alertMsg, String jsonStr, int dataType, String reqTag, String id) {
        // JSON path: data is stored only on a success code, and hasData comes from isValidResult
        // rather than from what was stored.
        super.share(statusCode, alertMsg, jsonStr, dataType, reqTag, id);
        if (isFinishing()) return;
        boolean isCodeOk = ErrorCodes.isSuccessCode(statusCode);
        boolean hasData = CommonUtils.isValidResult(jsonStr);

        if (isCodeOk) {
            int checkedType = homeCheck.isChecked() ? 1 : guestCheck.isChecked() ? 2 : 0;
            dataStore.setTeamInfoFromJson(jsonStr, teamId, checkedType);
        }
        listView.onRequestComplete(isCodeOk, hasData);
        // The header is bound even after a failure, showing whatever teamInfo dataStore already
        // held, or nothing when that is null.
        bindTeamInfo(dataStore.teamInfo);
    }

    @Override
    public void onResult(Object object, String key, String id) {
        // Only the "to_fenxi_zq" key is handled; the object must then be a Json_TeamInfo.MatchCls
        // or the cast fails.
        if (key.equals("to_fenxi_zq")) {
            Json_TeamInfo.MatchCls match = (Json_TeamInfo.MatchCls) object;
            // Builds a minimal Zq_Match from the row, with empty strings for two fields;
            // MatchState parses to 0 when not numeric.
            Zq_Match tmp = new Zq_Match(match.ScheduleID, "", CommonUtils.parseIntOrZero(match.MatchState), match.MatchTime, "", match.HomeTeam, match.AwayTeam, match.HomeScore, match.AwayScore);
            openZqFenXi(tmp, "");
        }
    }

    @Override
    public void loadData(final String reqTag) {
        // The request also carries the app's current langType.
        String getUrl = ApiUrls.getTeamLeagueInfoUrl(matchId, teamId, ScoreApplication.langType);
        // The reply goes to TeamInfoCallback's upload, not to this activity's share.
        NetRequest request = new NetRequest(new TeamInfoCallback(), 0, "", "", getUrl);
        request.setCache(dataStore, 30L, false).get();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_home:
                // Clicking toggles the box; checking home clears guest, and unchecking leaves both
                // clear so the filter gets type 0.
                homeCheck.setChecked(!homeCheck.isChecked());
                if (homeCheck.isChecked()) guestCheck.setChecked(false);
                dataStore.filterSchedulesByTeam(teamId, getCheckedType());
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            case R.id.cb_guest:
                guestCheck.setChecked(!guestCheck.isChecked());
                if (guestCheck.isChecked()) homeCheck.setChecked(false);
                dataStore.filterSchedulesByTeam(teamId, getCheckedType());
                if (adapter != null) adapter.notifyDataSetChanged();
                break;
            case R.id.cb_half:
                // Half does not change the filter type, but the list is still refiltered and the
                // adapter's halfMode follows the box before the redraw.
                halfCheck.setChecked(!halfCheck.isChecked());
                dataStore.filterSchedulesByTeam(teamId, getCheckedType());
                if (adapter != null) {
                    adapter.halfMode = halfCheck.isChecked();
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRetry() {
        listView.refresh();
    }

    /**
     * Receives the protobuf reply for loadData and mirrors share's flow.
     */
    private class TeamInfoCallback implements Uploader {
        @Override
        public void upload(String statusCode, String alertMsg, byte[] protoByte, int dataType, String reqTag, String id) {
            // A reply arriving after the activity starts finishing is dropped without touching
            // views.
            if (isFinishing()) return;
            boolean isCodeOk = ErrorCodes.isSuccessCode(statusCode);
            FbTeamInfo fbTeamInfo = null;
            if (isCodeOk) {
                // Parsing happens only on a success code; the payload inside the QtResponseProto
                // envelope is an FbTeamInfo, and a parse error is only printed.
                try {
                    QtResponseProto rep = QtResponseProto.parseFrom(protoByte);
                    if (rep != null) fbTeamInfo = FbTeamInfo.parseFrom(rep.getPayload());
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                }
                // With a success code but no parsable payload, the request is reported as failed.
                if (fbTeamInfo == null) {
                    isCodeOk = false;
                } else {
                    int checkedType = homeCheck.isChecked() ? 1 : guestCheck.isChecked() ? 2 : 0;
                    dataStore.setTeamInfo(fbTeamInfo, teamId, checkedType);
                }
            }
            // hasData is true exactly when a team info was parsed.
            listView.onRequestComplete(isCodeOk, fbTeamInfo != null);
            // As in share, the header is bound from whatever dataStore holds, even after a failed
            // reply.
            bindTeamInfo(dataStore.teamInfo);
        }
    }
}
