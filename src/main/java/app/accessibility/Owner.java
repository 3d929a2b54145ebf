package app.accessibility;

/**
 * What a TouchExplorationListener wraps; equal listeners wrap the same owner. In use it is an
 * app.view.Holder.
 */
public interface Owner {
}
