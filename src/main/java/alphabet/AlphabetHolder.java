package alphabet;

/** The letters of the A-Z jump list. */
public final class AlphabetHolder {
    public static final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private AlphabetHolder() {
    }
}
