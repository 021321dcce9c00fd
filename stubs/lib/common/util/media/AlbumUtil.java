/* Stand-in for the maker's album helper (lib.common.util, not served): a copy of the video in the shared album. */
package lib.common.util.media;

import android.content.Context;

import stark.common.basic.utils.FileP2pUtil;

public class AlbumUtil {

    public static void saveToAlbum(Context context, String path) {
        FileP2pUtil.copyPrivateVideoToPublic(context, path);
    }
}
