package bean;

/**
 * One play history entry, kept in the list that SPUtil stores. type 1 is a picture, 2 a video or
 * address, 3 audio; duration and size are display texts.
 */
public class RecordEntity {
    public String name;
    public int type;
    public String duration;
    public String size;
    public String date;
    public String path;

    public RecordEntity(String name, int type, String duration, String size, String date, String path) {
        this.name = name;
        this.type = type;
        this.duration = duration;
        this.size = size;
        this.date = date;
        this.path = path;
    }
}
