/* Stand-in for the maker's media loader (lib.media.picker, not served): the device's photos or videos from MediaStore, newest first. */
package lib.media.picker.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import lib.media.picker.config.PickerConfig;

public class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, PickerConfig.MediaType type) {
        boolean video = type == PickerConfig.MediaType.VIDEO;
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            list.add(new SelectMediaEntity(cursor.getString(0), video ? cursor.getLong(3) : 0, cursor.getString(1), cursor.getLong(2)));
        }
        cursor.close();
        return list;
    }
}
