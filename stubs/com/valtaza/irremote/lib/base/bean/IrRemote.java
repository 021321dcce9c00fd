/* Stand-in for the maker's infrared library (not served): a saved remote, a row of the local database. */
package com.valtaza.irremote.lib.base.bean;

public class IrRemote {
    public long id;
    public String name;
    public int categoryId;
    /** The code set that the remote sends, as downloaded. */
    public String bin;
}
