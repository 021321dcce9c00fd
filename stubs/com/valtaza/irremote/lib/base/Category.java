/* Stand-in for the maker's infrared library (not served): the device categories of the code library. */
package com.valtaza.irremote.lib.base;

public enum Category {
    TV(2), STB(3);

    private final int id;

    Category(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
