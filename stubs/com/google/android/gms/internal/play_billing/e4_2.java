// Stand-in for the iterator of Google Play Billing's bundled ImmutableList, under its obfuscated name e4_2 (the
// type of g4_2.s that the app's inlined billing code reads; Play Billing's service is not rebuilt here, and the
// app inlines the library's internals under its build's names; its real internals differ): a read-only list
// iterator.
package com.google.android.gms.internal.play_billing;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class e4_2<E> implements ListIterator<E> {
    private final List<E> list;
    private int position;

    public e4_2(List<E> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }
}
