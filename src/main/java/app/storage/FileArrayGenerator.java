/*
 * Returns the File at index i of the list passed in, which is kept by reference; an index out of
 * range throws IndexOutOfBoundsException.
 */
package app.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.function.IntFunction;

public final class FileArrayGenerator implements IntFunction {
    public final ArrayList files;

    public FileArrayGenerator(ArrayList arrayList) {
        this.files = arrayList;
    }

    @Override
    public final Object apply(int i) {
        return (File) this.files.get(i);
    }
}
