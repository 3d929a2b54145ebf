package app.media;

import java.util.List;

import app.model.MediaItem;
import app.reflect.TypeReference;

/**
 * Keeps List<MediaItem> in its superclass type, so the JSON copy yields MediaItem elements.
 */
public final class MediaListType extends TypeReference<List<MediaItem>> {
}
