/*
 * Keeps one process-wide instance bound to the application context and reads whole asset files
 * into byte arrays. Every initialize call replaces the instance, and getInstance returns null
 * until initialize has run.
 */
package gameplay.casinomobile.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads files shipped in the app's assets. initialize must be called before getInstance.
 */
public class FileManager {

    private static FileManager instance;
    private final Context mContext;

    private FileManager(Context context) {
        mContext = context;
    }

    public static void initialize(Context context) {
        // The application context is stored instead of the given one, so the static instance holds
        // no activity.
        instance = new FileManager(context.getApplicationContext());
    }

    public static FileManager getInstance() {
        return instance;
    }

    public byte[] allBytes(String name) throws IOException {
        InputStream in = mContext.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            // read returns -1 only at end of stream, and only the count bytes it filled are
            // copied.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
