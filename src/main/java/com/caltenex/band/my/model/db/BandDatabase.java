package com.caltenex.band.my.model.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import common.SdkInitializer;

/**
 * The one SQLite database of the stored records. Each DaoProxy creates its own table.
 */
public class BandDatabase extends SQLiteOpenHelper {
    private static final String NAME = "band.db";
    private static BandDatabase instance;

    private final Context context;

    private BandDatabase(Context context) {
        super(context, NAME, null, 1);
        this.context = context;
    }

    /**
     * Opened on the application context; a new Application (a new process) opens it anew.
     */
    public static synchronized SQLiteDatabase get() {
        Context context = SdkInitializer.getContext();
        if (instance == null || instance.context != context) {
            instance = new BandDatabase(context);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
