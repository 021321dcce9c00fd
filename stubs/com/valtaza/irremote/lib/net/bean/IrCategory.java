/* Stand-in for the maker's infrared library (not served): an entry of the code-library service. */
package com.valtaza.irremote.lib.net.bean;

public class IrCategory {
    public int id;
    public String name;
}
