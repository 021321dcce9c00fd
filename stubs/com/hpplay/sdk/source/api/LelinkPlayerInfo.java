/* Stand-in for the cast SDK's media description (com.hpplay, not served): what to play and its kind. */
package com.hpplay.sdk.source.api;

import android.net.Uri;

public class LelinkPlayerInfo {
    private int type;
    private String localPath;
    private Uri localUri;

    /** 101 audio, 102 video, 103 picture. */
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    /** The media as the receiver is told it: its path, or its content uri. */
    public String getMedia() {
        return localUri != null ? localUri.toString() : localPath;
    }
}
