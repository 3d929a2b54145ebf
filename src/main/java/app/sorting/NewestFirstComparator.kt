/*
 * Orders files by lastModified, newest first, so 200 precedes 100; equal timestamps compare as
 * equal.
 */
package app.sorting

import java.io.File

class NewestFirstComparator:Comparator<File>{

    override fun compare(file:File,file2:File):Int{
        return when{
            file.lastModified()>file2.lastModified()->-1
            file.lastModified()<file2.lastModified()->1
            else->0
        }
    }
}
