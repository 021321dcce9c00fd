/* Stand-in for the maker's infrared library (not served): the set-top-box keys; a value indexes a code set's commands. */
package com.valtaza.irremote.lib.base.key;

public enum IrStbKey {
    POWER, UP, DOWN, LEFT, RIGHT, OK, VOL_ADD, VOL_MINUS, BACK, MENU, MODE, SIGNAL;

    public int getValue() {
        return ordinal();
    }
}
