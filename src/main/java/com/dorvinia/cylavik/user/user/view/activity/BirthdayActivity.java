/*
 * Lets the user pick a birthday on a date picker, shows the resulting age and sign label as the
 * picked date changes, and returns the picked time, age and label to the caller. Callers start it
 * through intentFor with an optional initial time in milliseconds; without one, the picker starts
 * at a fixed default. Tapping done sets a RESULT_OK result carrying the three extras and finishes.
 * The back icon and the system back button finish without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package com.dorvinia.cylavik.user.user.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.clickreport.ClickReporter;
import com.dorvinia.cylavik.common.base.views.activitys.NeedLoginOrRegisterActivity;
import com.dorvinia.cylavik.common.base.views.widget.DatePickerView;
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView;
import com.dorvinia.cylavik.sdk.platformtools.IntentBuilder;
import com.dorvinia.cylavik.user.R;

import java.util.Calendar;

public class BirthdayActivity extends NeedLoginOrRegisterActivity implements DatePickerView.OnDatePickedListener {

    private PersonalTitleBarView titleBar;
    private TextView ageText;
    private TextView constellationText;
    private DatePickerView datePicker;


    public final static String KEY_BIRTHDAY = "birthday";
    public final static String KEY_AGE = "age";
    public final static String KEY_CONSTELLATION = "constellation";


    /**
     * The value is stored as a Long extra under KEY_BIRTHDAY; onCreate reads it back and passes it
     * to the picker's setTimeInMillis, and a null value makes the picker use getDefaultTime.
     */
    public static Intent intentFor(Context context, Long seconds) {
        BlockTracer2.enter(40294);
        IntentBuilder builder = new IntentBuilder(context, BirthdayActivity.class);
        builder.putExtra(KEY_BIRTHDAY, seconds);
        Intent intent = builder.build();
        BlockTracer2.exit(40294);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BlockTracer2.enter(40295);
        super.onCreate(savedInstanceState);
        inflateContentLayout(R.layout.activity_birthday, false);

        titleBar = findViewById(R.id.header);
        ageText = findViewById(R.id.tvAge);
        constellationText = findViewById(R.id.tvConstellation);
        datePicker = findViewById(R.id.datePicker);


        datePicker.setOnDatePickedListener(this);
        // getSerializableExtra returns null when the extra is absent, which selects the default
        // time.
        Long targetDate = (Long) getIntent().getSerializableExtra(KEY_BIRTHDAY);
        datePicker.setTimeInMillis(targetDate != null ? targetDate : getDefaultTime());

        titleBar.setLeftIconFontClickListener(v -> onBackClicked(v));
        titleBar.setRightTxtClickListener(v -> onDoneClicked(v));
        BlockTracer2.exit(40295);
    }

    /**
     * Expects a 1-based month, because it is compared with Calendar.MONTH + 1. The age starts at
     * the year difference minus one and gains one if this year's birthday has been reached. For
     * example, with the current year 30 after the birth year, the start value is 29; a later
     * current month, or the same month on or after the birth day, gives 30. Any result of 0 or
     * less, such as a birthday this year or in the future, is raised to 1.
     */
    public int age(int birthdayYear, int birthdayMonth, int birthdayDay) {
        BlockTracer2.enter(40299);
        int age;
        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        age = yearNow - birthdayYear - 1;

        if (monthNow > birthdayMonth) {
            age++;
        } else if (monthNow == birthdayMonth) {

            if (dayOfMonthNow >= birthdayDay) {
                age++;
            }
        }
        if (age <= 0) {
            age = 1;
        }
        BlockTracer2.exit(40299);
        return age;
    }


    /**
     * Maps a 1-based month and day onto one of twelve index ranges into R.array.constellations.
     * For example, month 1 day 20 through month 2 day 18 selects index 0, while month 1 days 1 to
     * 19 fall through to the last branch and select index 11. Days are not checked against month
     * length, and a month outside 1 to 12 returns an empty string.
     */
    public String constellation(int birthdayMonth, int birthdayDay) {
        BlockTracer2.enter(40300);
        String constellation = "";
        String[] constellationArr = getResources().getStringArray(R.array.constellations);
        if ((birthdayMonth == 1 && birthdayDay >= 20) || (birthdayMonth == 2 && birthdayDay <= 18)) {
            constellation = constellationArr[0];
        } else if ((birthdayMonth == 2 && birthdayDay >= 19) || (birthdayMonth == 3 && birthdayDay <= 20)) {
            constellation = constellationArr[1];
        } else if ((birthdayMonth == 3 && birthdayDay >= 21) || (birthdayMonth == 4 && birthdayDay <= 19)) {
            constellation = constellationArr[2];
        } else if ((birthdayMonth == 4 && birthdayDay >= 20) || (birthdayMonth == 5 && birthdayDay <= 20)) {
            constellation = constellationArr[3];
        } else if ((birthdayMonth == 5 && birthdayDay >= 21) || (birthdayMonth == 6 && birthdayDay <= 21)) {
            constellation = constellationArr[4];
        } else if ((birthdayMonth == 6 && birthdayDay >= 22) || (birthdayMonth == 7 && birthdayDay <= 22)) {
            constellation = constellationArr[5];
        } else if ((birthdayMonth == 7 && birthdayDay >= 23) || (birthdayMonth == 8 && birthdayDay <= 22)) {
            constellation = constellationArr[6];
        } else if ((birthdayMonth == 8 && birthdayDay >= 23) || (birthdayMonth == 9 && birthdayDay <= 22)) {
            constellation = constellationArr[7];
        } else if ((birthdayMonth == 9 && birthdayDay >= 23) || (birthdayMonth == 10 && birthdayDay <= 23)) {
            constellation = constellationArr[8];
        } else if ((birthdayMonth == 10 && birthdayDay >= 24) || (birthdayMonth == 11 && birthdayDay <= 22)) {
            constellation = constellationArr[9];
        } else if ((birthdayMonth == 11 && birthdayDay >= 23) || (birthdayMonth == 12 && birthdayDay <= 21)) {
            constellation = constellationArr[10];
        } else if ((birthdayMonth == 12 && birthdayDay >= 22) || (birthdayMonth == 1 && birthdayDay <= 19)) {
            constellation = constellationArr[11];
        }
        BlockTracer2.exit(40300);
        return constellation;
    }


    public long getDefaultTime() {
        BlockTracer2.enter(40298);
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, including milliseconds, so the result depends only on the
        // values set next and the default time zone.
        calendar.clear();
        // Calendar months are 0-based, so 0 is January; the result is 08:00:00 local time on that
        // day.
        calendar.set(1990, 0, 1, 8, 0, 0);
        long timeInMillis = calendar.getTimeInMillis();
        BlockTracer2.exit(40298);
        return timeInMillis;
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        BlockTracer2.enter(40296);
        int age = age(year, month, day);
        String constellation = constellation(month, day);
        ageText.setText(String.valueOf(age));
        constellationText.setText(constellation);
        BlockTracer2.exit(40296);
    }


    public void onDoneBtnClicked() {
        BlockTracer2.enter(40297);
        Intent intent = new Intent();
        // Age and sign are recomputed from the picker's current fields here, so the returned
        // extras match the returned time even if onDatePicked never ran.
        intent.putExtra(KEY_BIRTHDAY, datePicker.getTimeInMillis());
        intent.putExtra(KEY_AGE, age(datePicker.getYear(), datePicker.getMonth(), datePicker.getDay()));
        intent.putExtra(KEY_CONSTELLATION, constellation(datePicker.getMonth(), datePicker.getDay()));
        setResult(RESULT_OK, intent);
        finish();
        BlockTracer2.exit(40297);
    }

    @SensorsDataInstrumented
    private void onBackClicked(View v) {
        BlockTracer2.enter(40302);
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no
        // extras.
        finish();
        BlockTracer2.exit(40302);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDoneClicked(View v) {
        BlockTracer2.enter(40301);
        onDoneBtnClicked();
        BlockTracer2.exit(40301);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        BlockTracer2.enter(40303);
        super.onBackPressed();
        // Reports the back press only after the superclass has handled it.
        ClickReporter.reportBackPressed();
        BlockTracer2.exit(40303);
    }
}
