// Stand-in for the Stk base library's MediaInfo (an AAR, not served): one MediaStore row.
package stark.common.basic.media;

public class MediaInfo {

    private final String name;
    private final String path;
    private final long dateModified;
    private final long size;
    private final String uri;

    public MediaInfo(String name, String path, long dateModified, long size, String uri) {
        this.name = name;
        this.path = path;
        this.dateModified = dateModified;
        this.size = size;
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    /** The file path (MediaStore DATA column). */
    public String getPath() {
        return path;
    }

    /** Seconds since the epoch. */
    public long getDateModified() {
        return dateModified;
    }

    public long getSize() {
        return size;
    }

    /** The row's content uri. */
    public String getUri() {
        return uri;
    }
}
