/*
 * Holds one StatusVideosFragment reference, fixed at construction; there is no other state and no
 * behaviour.
 */
package app.fragments;

/**
 * Hands StatusVideosFragment to the buttons of its storage-permission dialog, which reach it
 * through fragment.
 */
public final class PermissionHolder {
    public final StatusVideosFragment fragment;

    public PermissionHolder(StatusVideosFragment fragment) {
        this.fragment = fragment;
    }
}
