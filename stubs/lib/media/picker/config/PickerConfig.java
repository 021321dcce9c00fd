/* Stand-in for the maker's picker settings (lib.media.picker, not served): the kinds of media. */
package lib.media.picker.config;

public class PickerConfig {
    public enum MediaType {
        PHOTO, VIDEO
    }
}
