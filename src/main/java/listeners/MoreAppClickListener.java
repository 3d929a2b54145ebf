/*
 * Builds a store search for the second segment of the app's package name and opens it with a view
 * intent; when nothing can handle that intent, the click does nothing.
 */
package listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * "More apps" in settings: opens a store search for the developer, whose name is taken from the
 * package (com.<developer>.…).
 */
public final class MoreAppClickListener implements View.OnClickListener {
    public final Activity activity;

    public MoreAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String[] parts = activity.getPackageName().split("\\.");
        // For a package such as com.example.app the split gives com, example and app, so example
        // is searched; a name with no dot searches the whole name.
        String developer = parts.length > 1 ? parts[1] : parts[0];
        Uri uri = Uri.parse("https://play.google.com/store/search?q=" + Uri.encode(developer) + "&c=apps");
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // No store or browser to open it.
        }
    }
}
