package app.media;

import java.util.List;

import app.models.DownloadItem2;
import com.google.gson.reflect.TypeToken;

/**
 * Keeps List<DownloadItem2> in its superclass type, so the JSON copy yields DownloadItem2 elements.
 */
public final class MediaListType extends TypeToken<List<DownloadItem2>> {
}
