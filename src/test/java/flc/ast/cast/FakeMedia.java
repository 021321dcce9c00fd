package flc.ast.cast;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The device's media store with one song, one video and one picture, each a file on disk. */
public class FakeMedia extends ContentProvider {
    static File dir;

    static String path(Uri uri) {
        String kind = uri.getPathSegments().get(1);
        return new File(dir, kind.equals("audio") ? "song.mp3" : kind.equals("video") ? "clip.mp4" : "photo.jpg").getPath();
    }

    static void writeFiles(File folder) throws IOException {
        dir = folder;
        for (String name : new String[] {"song.mp3", "clip.mp4", "photo.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                out.write(new byte[2048]);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.SIZE, MediaStore.Audio.Media.DURATION};
        MatrixCursor cursor = new MatrixCursor(columns);
        String path = path(uri);
        cursor.addRow(new Object[] {path, new File(path).getName(), 2048L, 61000L});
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
