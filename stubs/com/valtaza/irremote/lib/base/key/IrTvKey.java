/* Stand-in for the maker's infrared library (not served): the TV keys; a value indexes a TV code set's commands. */
package com.valtaza.irremote.lib.base.key;

public enum IrTvKey {
    POWER, UP, DOWN, LEFT, RIGHT, OK, VOL_ADD, VOL_MINUS, BACK, HOME, SETTING, SIGNAL;

    public int getValue() {
        return ordinal();
    }
}
