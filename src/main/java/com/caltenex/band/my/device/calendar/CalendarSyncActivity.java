/*
 * Reads the phone's calendar events that start from now on, earliest first, sends each one's title
 * and start time to the connected band, and shows how many the band took. The sync button only
 * asks for the calendar permission through CalendarPermissionHelper, which also gets the
 * permission results. The reading and sending happen in onCalendarPermissionGranted. The
 * rationale, never-ask and denied callbacks only show a dialog or a toast and leave the screen
 * open.
 */
package com.caltenex.band.my.device.calendar;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.caltenex.band.noise.R;
import com.caltenex.ble.conn.BandDevice;
import com.google.android.material.appbar.AppBarLayout;

import connection.BandConnectionManager;

import permission.PermissionRetryCallback;

import utils.ToastUtil;

/**
 * Sends the coming events of the phone's calendar to the band.
 */
public class CalendarSyncActivity extends AppCompatActivity {
    Toolbar toolbar;
    AppBarLayout appbar;
    TextView tvExpandedTitle;
    ImageView ivTitleBack;
    TextView tvTitle;
    TextView tvContent;
    Button btnCalendarSync;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CalendarSyncActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_sync);
        ButterKnife.bind(this);
    }

    void onBackClicked() {
        finish();
    }

    void clickSyncCalendar() {
        CalendarPermissionHelper.requestCalendarPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call runs first, then the helper gets the grant results together with the
        // request code.
        CalendarPermissionHelper.handleRequestPermissionsResult(this, requestCode, grantResults);
    }

    void onCalendarPermissionGranted() {
        BandDevice device = BandConnectionManager.getInstance().getDevice();
        // Without a device, or with one that is not connected, the calendar is not read and the
        // text says the band is not connected.
        if (device == null || !device.isConnected()) {
            tvContent.setText(R.string.band_not_connected);
            return;
        }
        int sent = 0;
        // The order here fixes the column indexes read below: 0 is the title and 1 the start time
        // in milliseconds since the epoch.
        String[] projection = {CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART};
        // Only events starting at or after this moment are read, earliest first.
        // try-with-resources closes the cursor, and a null cursor is skipped by the loop check.
        try (Cursor cursor = getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection,
                CalendarContract.Events.DTSTART + " >= ?",
                new String[]{String.valueOf(System.currentTimeMillis())},
                CalendarContract.Events.DTSTART + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Only events the band accepts are counted; for example, five events with one
                // refused shows 4.
                if (device.sendCalendarEvent(cursor.getString(0), cursor.getLong(1))) {
                    sent++;
                }
            }
        }
        tvContent.setText(getString(R.string.calendar_sync_sent, sent));
    }

    void showCalendarPermissionRationale(PermissionRetryCallback request) {
        // The confirm button asks again through the callback. Cancel only closes the dialog, so
        // the sync button can be pressed again later.
        new AlertDialog.Builder(this)
                .setMessage(R.string.calendar_permission_rationale)
                .setPositiveButton(R.string.confirm, (dialog, which) -> request.retryPermissionRequest())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void onCalendarPermissionNeverAskAgain() {
        ToastUtil.show(this, getString(R.string.calendar_permission_never_ask));
    }

    void onCalendarPermissionDenied() {
        ToastUtil.show(this, getString(R.string.calendar_permission_denied));
    }
}
