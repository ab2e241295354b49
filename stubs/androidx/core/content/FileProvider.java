// Stand-in for androidx.core's FileProvider (Google's registry only): a ContentProvider that serves the
// files under the roots named in its android.support.FILE_PROVIDER_PATHS resource (cache-path and
// files-path), typed by their extension.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import app.provider.PathStrategy;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

/**
 * No attachInfo override here, so an exported provider or one that does not grant URI permissions
 * is accepted, where androidx's FileProvider throws a SecurityException.
 */
public class FileProvider extends ContentProvider {
    /** The roots that the provider of this authority declares in its paths resource. */
    public static PathStrategy c(Context context, String authority) {
        // Only cache-path and files-path are read, and the roots are parsed again on every call;
        // androidx also reads the root and external roots and caches one strategy per authority.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        Map<String, File> roots = new LinkedHashMap<>();
        try (XmlResourceParser parser = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS")) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                File base = event != XmlPullParser.START_TAG ? null
                    : parser.getName().equals("cache-path") ? context.getCacheDir()
                    : parser.getName().equals("files-path") ? context.getFilesDir() : null;
                if (base != null) {
                    roots.put(parser.getAttributeValue(null, "name"), new File(base, parser.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return new PathStrategy(authority, roots);
    }

    private File file(Uri uri) throws FileNotFoundException {
        File root = c(getContext(), uri.getAuthority()).getRoots().get(uri.getPathSegments().get(0));
        String rest = uri.getPath().substring(uri.getPathSegments().get(0).length() + 2);
        try {
            File file = new File(root, rest).getCanonicalFile();
            if (root == null || !PathStrategy.isChild(file.getPath(), root.getPath())) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
            return file;
        } catch (IOException e) {
            throw new FileNotFoundException(uri.toString());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String type = URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode argument is ignored and the file always opens read-only, unlike androidx, which
        // opens it with the given mode.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletes");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
