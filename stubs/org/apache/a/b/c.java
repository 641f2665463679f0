package org.apache.a.b;

/** Bridge at the obfuscated name of commons-io's FilenameUtils: a(name) is getBaseName(name), handing on to the served commons-io. */
public final class c {
    private c() {
    }

    public static String a(String fileName) {
        return org.apache.commons.io.FilenameUtils.getBaseName(fileName);
    }
}
