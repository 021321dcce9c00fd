/* Stand-in for the maker's video-edit listener (com.valtaza.ve, not served): the result of an edit. */
package com.valtaza.ve.listener;

public interface VideoEditListener {
    void onFailure(String msg);

    void onProgress(int progress);

    void onSuccess(String outPath);
}
