package util;

/** File names made from what the user types (a record's label goes into its file name). */
public final class FileNames {

    private FileNames() {
    }

    /** {@code text} with the characters a file name can't hold (path separators, wildcards, quotes, control characters) replaced by '_'. */
    public static String sanitize(String text) {
        if (text == null) return "";
        return text.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_").trim();
    }
}
