/*
 * Menu screen with eight buttons: four open Wq_SelectRepositoryLeagueActivity for schedules and
 * four open Wq_RankActivity for rankings. Each of the two shared listeners maps the tapped
 * button's id to a kind from 1 to 4 in the same order (ATP, WTA, ATP doubles, WTA doubles,
 * following the button ids) and starts its screen with that kind as the string extra "kind".
 */
package com.braviro.mobile.score.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.Wq_RankActivity;
import com.braviro.mobile.score.activity.select.Wq_SelectRepositoryLeagueActivity;
import com.braviro.mobile.score.common.BaseActivity;

import gggd.rpd.topped.stdgge.util.StatusBarHelper;

public class Wq_RepositoryActivity extends BaseActivity {

    Button atpScheduleButton, wtaScheduleButton, atpDoubleScheduleButton, wtaDoubleScheduleButton;
    Button atpRankButton, wtaRankButton, atpDoubleRankButton, wtaDoubleRankButton;

    View.OnClickListener scheduleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // An id outside the four cases keeps the default kind 1.
            int i = 1;
            switch (((Button) view).getId()) {
                case R.id.btn_atp_schedule:
                    i = 1;
                    break;
                case R.id.btn_wta_schedule:
                    i = 2;
                    break;
                case R.id.btn_atpdouble_schedule:
                    i = 3;
                    break;
                case R.id.btn_wtadouble_schedule:
                    i = 4;
                    break;
            }
            Intent intent = new Intent();
            // i + "" sends the kind as a String, so the receiving screen has to read it as a
            // string extra.
            intent.putExtra("kind", i + "");
            intent.setClass(Wq_RepositoryActivity.this, Wq_SelectRepositoryLeagueActivity.class);
            startActivity(intent);
        }
    };

    View.OnClickListener rankClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Same numbering as the schedule listener, so a kind means the same tour on both
            // target screens.
            int i = 1;
            switch (((Button) view).getId()) {
                case R.id.btn_atp_rank:
                    i = 1;
                    break;
                case R.id.btn_wta_rank:
                    i = 2;
                    break;
                case R.id.btn_atp_doublerank:
                    i = 3;
                    break;
                case R.id.btn_wta_doublerank:
                    i = 4;
                    break;
            }
            Intent intent = new Intent();
            intent.putExtra("kind", i + "");
            intent.setClass(Wq_RepositoryActivity.this, Wq_RankActivity.class);
            startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wq_repository);

        // Called after setContentView so the view with that id exists in the layout.
        StatusBarHelper.setupStatusBar(this, com.deesport.R.id.ak5);
        atpScheduleButton = (Button) findViewById(R.id.btn_atp_schedule);
        wtaScheduleButton = (Button) findViewById(R.id.btn_wta_schedule);
        atpDoubleScheduleButton = (Button) findViewById(R.id.btn_atpdouble_schedule);
        wtaDoubleScheduleButton = (Button) findViewById(R.id.btn_wtadouble_schedule);
        atpRankButton = (Button) findViewById(R.id.btn_atp_rank);
        wtaRankButton = (Button) findViewById(R.id.btn_wta_rank);
        atpDoubleRankButton = (Button) findViewById(R.id.btn_atp_doublerank);
        wtaDoubleRankButton = (Button) findViewById(R.id.btn_wta_doublerank);

        // Four buttons share each listener, which tells them apart only by view id.
        atpScheduleButton.setOnClickListener(scheduleClickListener);
        wtaScheduleButton.setOnClickListener(scheduleClickListener);
        atpDoubleScheduleButton.setOnClickListener(scheduleClickListener);
        wtaDoubleScheduleButton.setOnClickListener(scheduleClickListener);
        atpRankButton.setOnClickListener(rankClickListener);
        wtaRankButton.setOnClickListener(rankClickListener);
        atpDoubleRankButton.setOnClickListener(rankClickListener);
        wtaDoubleRankButton.setOnClickListener(rankClickListener);

    }
}
