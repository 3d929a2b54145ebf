// Stand-in for the immutable list that Google Play Billing bundles internally (the app's inlined billing code
// builds BillingFlowParams / QueryProductDetailsParams lists with it; Play Billing's service is not rebuilt here,
// and the app inlines the library's internals under their internal names and its real internals differ): a read-only
// copy of a collection.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

public class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    private final Object[] items;

    ImmutableList(Object[] items) {
        this.items = items;
    }

    public static <E> ImmutableList<E> copyOf(Collection<? extends E> collection) {
        Object[] copy = collection.toArray();
        for (Object item : copy) {
            if (item == null) {
                throw new NullPointerException("ImmutableList cannot hold null");
            }
        }
        return new ImmutableList<>(copy);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
