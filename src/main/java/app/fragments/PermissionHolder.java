package app.fragments;

/**
 * Hands StatusVideosFragment to the buttons of its storage-permission dialog, which reach it
 * through this$0.
 */
public final class PermissionHolder {
    public final StatusVideosFragment this$0;

    public PermissionHolder(StatusVideosFragment fragment) {
        this.this$0 = fragment;
    }
}
