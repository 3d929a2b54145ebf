/*
 * Stores one Object reference given at construction, which never changes afterwards.
 */
package app.view;

import app.accessibility.Owner;

/**
 * An Owner that holds the object its touch-exploration change is about (an app.widget.Target).
 */
public class Holder implements Owner {
    public final Object target;

    public Holder(Object target) {
        this.target = target;
    }
}
