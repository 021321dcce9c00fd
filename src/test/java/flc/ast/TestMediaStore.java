/*
 * Stands in for the media store in tests. query builds a fresh MatrixCursor from the static FILES
 * list on each call, keeps only the kind named by the URI path, and fills only the requested
 * columns. Tests add files to FILES, and optionally to DURATIONS, before the code under test
 * queries. Both collections are static, so a test that needs a fixed set clears FILES itself. The
 * write methods change nothing.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's media store for a run: the files that a test made, newest first, each listed under
 * its kind by its suffix (.mp4 videos, .mp3 audio, anything else pictures).
 */
public class TestMediaStore extends ContentProvider {
    public static final List<File> FILES = new ArrayList<>();
    /** Durations in milliseconds; a file without one lasts 61 seconds. */
    public static final Map<File, Long> DURATIONS = new HashMap<>();
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DURATION};

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // A null projection means every column in COLUMNS.
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        // Example: a path containing video keeps only .mp4 names; a path naming neither video nor
        // audio, such as images, keeps every name that is neither .mp4 nor .mp3.
        String kind = uri.getPath().contains("video") ? ".mp4" : uri.getPath().contains("audio") ? ".mp3" : null;
        // Walking the list backwards puts the last-added file first.
        for (int i = FILES.size() - 1; i >= 0; i--) {
            File file = FILES.get(i);
            String name = file.getName();
            if (kind == null ? name.endsWith(".mp4") || name.endsWith(".mp3") : !name.endsWith(kind)) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    // The ID is the file's index in FILES plus one, so it does not depend on the
                    // filter; index 2 gives ID 3.
                    case MediaStore.MediaColumns._ID: row[c] = i + 1; break;
                    case MediaStore.MediaColumns.DATA: row[c] = file.getPath(); break;
                    case MediaStore.MediaColumns.DISPLAY_NAME: row[c] = name; break;
                    case MediaStore.MediaColumns.SIZE: row[c] = file.length(); break;
                    // Any column not matched above gets the duration, whether it is DURATION or
                    // another column a caller asked for.
                    default: row[c] = DURATIONS.getOrDefault(file, 61000L);
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
