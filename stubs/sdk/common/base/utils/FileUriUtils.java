/* Stand-in for the maker's file uri helper (sdk, not served): the file's uri. */
package sdk.common.base.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUriUtils {

    public static Uri getUriForFile(Context context, String path) {
        return Uri.fromFile(new File(path));
    }
}
