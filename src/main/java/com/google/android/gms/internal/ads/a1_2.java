package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.storage.StatusFolders;

import com.google.android.gms.internal.play_billing.LogEventFactory;

/**
 * Not Google's code: the app's own helpers that the obfuscator merged into this vendor-named class.
 * b saves a status given as a storage-access-framework document into the saved folder; e and g
 * make the billing log events of the app's inlined billing code (LogEventFactory, BILLING's stand-in).
 */
public final class a1_2 {
    private a1_2() {
    }

    /**
     * Copies the document at uri into StatusFolders.statusFolder under the document's display
     * name, replacing a file of that name.
     */
    public static void b(Context context, String uri) throws IOException {
        Uri source = Uri.parse(uri);
        String name = DocumentFile.fromSingleUri(context, source).getName();
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(new File(StatusFolders.statusFolder, name))) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** A billing call that ended early: why (reason), which call (operation) and its result. */
    public static com.google.android.gms.internal.play_billing.BillingLogEvent e(int reason, int operation, com.android.billingclient.api.BillingResult result) {
        return LogEventFactory.create(reason, operation, result);
    }

    /** A record that a billing call (operation) was made. */
    public static com.google.android.gms.internal.play_billing.BillingLogEvent g(int operation) {
        return LogEventFactory.create(operation);
    }
}
