/* Stand-in for the maker's shared state holder (common.*, not served): the cast connection that the screens share. */
package common;

public class AlphabetHolder {
    /** The cast SDK has been bound once. */
    public static boolean isBound;
    public static boolean isConnected;
    public static String connectedDeviceName = "";
}
