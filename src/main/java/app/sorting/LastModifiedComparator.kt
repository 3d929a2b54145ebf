/*
 * Orders files by last-modified time, newest first, for sorting file lists.
 */
package app.sorting

import java.io.File
import java.util.Comparator

class LastModifiedComparator : Comparator<File> {
    override fun compare(f1: File, f2: File): Int {
        // lastModified returns 0 for a missing file, so missing files sort after all existing
        // ones.
        val lm1: Long = f1.lastModified()
        val lm2: Long = f2.lastModified()
        // Newer files sort first. Equal timestamps compare as 0.
        return if (lm1 > lm2) {
            -1
        } else if (f1.lastModified() < f2.lastModified()) {
            1
        } else {
            0
        }
    }
}
