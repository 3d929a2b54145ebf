/*
 * Builds child paths as strings. With separator "/", join("/a", "b") and join("/a/", "b") both
 * give "/a/b".
 */
package app.util;

import java.io.File;

/**
 * Joins a folder path and a name with one separator between them: when the folder already ends
 * with one (or the name starts with one) the two are simply concatenated.
 */
public final class PathJoiner {
    private PathJoiner() {
    }

    public static String join(String dir, String name) {
        if (dir.endsWith(File.separator) || name.startsWith(File.separator)) {
            return dir + name;
        }
        return dir + File.separator + name;
    }
}
