/*
 * The same newest-first order as FileComparator, for nullable Kotlin File types; each comparison
 * may read lastModified from disk up to twice per file.
 */
package app.sorting

import java.io.File
import java.util.Comparator

/**
 * Orders files newest first by lastModified; a null argument throws at the cast.
 */
class NewestFileFirstComparator : Comparator<File?> {
    override fun compare(f1: File?, f2: File?): Int {
        // Comparing rather than subtracting avoids overflow from Long to Int.
        return if ((f1 as File).lastModified() > (f2 as File).lastModified()) {
            -1
        } else if (f1.lastModified() < f2.lastModified()) {
            1
        } else {
            0
        }
    }
}
