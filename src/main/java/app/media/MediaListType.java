package app.media;

import java.util.List;

import app.model.MediaFile;
import com.google.gson.reflect.TypeToken;

/**
 * Keeps List<MediaItem> in its superclass type, so the JSON copy yields MediaItem elements.
 */
public final class MediaListType extends TypeToken<List<MediaFile>> {
}
