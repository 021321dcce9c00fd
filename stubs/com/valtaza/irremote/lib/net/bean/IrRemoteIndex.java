/* Stand-in for the maker's infrared library (not served): an entry of the code-library service. */
package com.valtaza.irremote.lib.net.bean;

public class IrRemoteIndex {
    public int id;
    public int categoryId;
    public int brandId;
    public String cityCode;
    public String operatorId;
}
