package app.media;

import java.util.List;

import app.model.MediaFile;
import com.google.gson.reflect.TypeToken;

/**
 * Keeps List<MediaFile> in its superclass type, so the JSON copy yields MediaFile elements.
 */
public final class MediaListType extends TypeToken<List<MediaFile>> {
}
