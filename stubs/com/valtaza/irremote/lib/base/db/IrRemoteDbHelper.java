/*
 * Stand-in for the maker's infrared library (not served): the saved remotes, kept in a local SQLite
 * database and offered as LiveData that each change refreshes.
 */
package com.valtaza.irremote.lib.base.db;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.valtaza.irremote.lib.base.bean.IrRemote;

import java.util.ArrayList;
import java.util.List;

public class IrRemoteDbHelper extends SQLiteOpenHelper {
    private static final String TABLE = "remote";
    private static Application sApp;
    private static IrRemoteDbHelper sHelper;
    private static MutableLiveData<List<IrRemote>> sRemotes;

    private IrRemoteDbHelper(Context context) {
        super(context, "ir_remote.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, category_id INTEGER, bin TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The helper of the running application (a new application, as in each test, gets its own). */
    private static synchronized IrRemoteDbHelper helper() {
        Application app = Utils.getApp();
        if (sHelper == null || sApp != app) {
            if (sHelper != null) {
                sHelper.close();
            }
            sApp = app;
            sHelper = new IrRemoteDbHelper(app);
            sRemotes = new MutableLiveData<>();
        }
        return sHelper;
    }

    public static LiveData<List<IrRemote>> getAllRemotes() {
        helper();
        refresh();
        return sRemotes;
    }

    public static void insert(IrRemote remote) {
        ContentValues values = new ContentValues();
        values.put("name", remote.name);
        values.put("category_id", remote.categoryId);
        values.put("bin", remote.bin);
        remote.id = helper().getWritableDatabase().insert(TABLE, null, values);
        refresh();
    }

    public static void rename(IrRemote remote, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        helper().getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(remote.id)});
        remote.name = name;
        refresh();
    }

    public static void delete(IrRemote remote) {
        helper().getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(remote.id)});
        refresh();
    }

    private static void refresh() {
        List<IrRemote> list = new ArrayList<>();
        try (Cursor cursor = helper().getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                IrRemote remote = new IrRemote();
                remote.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                remote.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                remote.categoryId = cursor.getInt(cursor.getColumnIndexOrThrow("category_id"));
                remote.bin = cursor.getString(cursor.getColumnIndexOrThrow("bin"));
                list.add(remote);
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sRemotes.setValue(list);
        } else {
            sRemotes.postValue(list);
        }
    }
}
