/* Stand-in for the maker's infrared library (not served): a brand of the code-library service. */
package com.valtaza.irremote.lib.net.bean;

import java.util.Locale;

public class IrBrand {
    public int id;
    public int categoryId;
    public String name;
    public String nameEn;
    public String pinYin;

    /** The brand's letter in an A-Z list: the first letter of its pinyin, upper case. */
    public String getPinYinFirstChar() {
        return pinYin == null || pinYin.isEmpty() ? "#" : pinYin.substring(0, 1).toUpperCase(Locale.ROOT);
    }
}
