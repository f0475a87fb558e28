/*
 * An immutable record: all four fields are final and are set only in the constructor. SaveTask
 * builds one for each saved picture.
 */
package flc.ast.bean;

/**
 * One saved recognition: the name the user gave, the path of the saved picture, the text read and
 * the date it was saved, already formatted.
 */
public class IdentificationBean {

    private final String name;
    private final String path;
    private final String content;
    /**
     * Holds the date text formatted by TimeFormatUtil.
     */
    private final String data;

    /**
     * The order is name, path, content, date; all four are Strings, so a swapped pair still
     * compiles.
     */
    public IdentificationBean(String name, String path, String content, String data) {
        this.name = name;
        this.path = path;
        this.content = content;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getContent() {
        return content;
    }

    /** @return the formatted date, kept as "data" in the saved records */
    public String getDate() {
        return data;
    }
}
