package com.meldalia.bedbooking.misc;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import timber.log.Timber;

/**
 * Minimized openers for exported files.
 */
public class MyFileOpener {

    /**
     * Open file from external path
     *
     * @param path  Path to file that is shared
     */
    public static void openFile(Context context, String path) {
        File accessFile = new File(path);

        // The authority must match the FileProvider declared in the manifest. getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths.
        Uri uri = FileProvider.getUriForFile(context, "com.meldalia.bedbooking.fileprovider", accessFile);

        Intent openIntent = new Intent(Intent.ACTION_VIEW);
        openIntent.setDataAndType( uri, getTypeFromFile(accessFile) );
        openIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        openIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            context.startActivity( Intent.createChooser(openIntent, null) );
        } catch (ActivityNotFoundException e) {
            Timber.e(e);
            Toast.makeText(context,"No Application available to view CSV files", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same authority as openFile, so both produce matching URIs.
     */
    public static Uri getUriFromFilePath(Context context, String path) {
        File accessFile = new File(path);
        return FileProvider.getUriForFile(context, "com.meldalia.bedbooking.fileprovider", accessFile);
    }

    /**
     * Get type from file extension.
     */
    private static String getTypeFromFile(File file) {
        // Everything after the last dot is used: "bookings.csv" gives "csv". With no dot, lastIndexOf
        // gives -1, so the whole name is used. An unknown extension yields a null MIME type.
        String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

}
