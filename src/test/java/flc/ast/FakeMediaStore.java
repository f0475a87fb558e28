/*
 * Serves the media authority from one in-memory SQLite table, with a kind column taken from the
 * second path segment of each URI. install registers it, add inserts a row through the app's
 * resolver, and mimeType searches all kinds by file path; both need install first. Queries on
 * images, video or audio URIs are narrowed to that kind, while the file URI sees every row. call
 * answers any request with a PendingIntent, which the app receives as the system's delete request.
 */
package flc.ast;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The device's media store for the tests: one SQLite table of images, video, audio and file rows,
 * registered as the "media" authority. A delete request gives a PendingIntent, as the system does.
 */
public class FakeMediaStore extends ContentProvider {

    private SQLiteDatabase db;

    /**
     * Must run before add or mimeType, or the resolver has no provider for the authority.
     */
    public static void install() {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /**
     * Adds a row for file under base, e.g. MediaStore.Images.Media.EXTERNAL_CONTENT_URI.
     */
    public static Uri add(Uri base, File file, String mimeType, long seconds) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // DATA holds the path as given, and mimeType later matches rows on this column.
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.DATE_ADDED, seconds);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, seconds);
        // The size is read when the row is added, so the file should already be written.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        // Returns base with the new row's _id appended, as built by insert below.
        return org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().insert(base, values);
    }

    /**
     * @return the MIME type of the row for file, from any collection
     */
    public static String mimeType(File file) {
        // The external file URI carries the kind "file", which query leaves unfiltered, so rows of
        // every kind are searched.
        try (Cursor c = org.robolectric.RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Files.getContentUri("external"), new String[]{MediaStore.MediaColumns.MIME_TYPE},
                MediaStore.MediaColumns.DATA + " = ?", new String[]{file.getAbsolutePath()}, null)) {
            // Null when no row has that path.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public boolean onCreate() {
        // A null path opens an in-memory database, so rows last only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null);
        // Column names equal the MediaColumns constants used by add, so ContentValues keys go
        // straight into the table.
        db.execSQL("CREATE TABLE media (_id INTEGER PRIMARY KEY, kind TEXT, _display_name TEXT, _data TEXT,"
                + " mime_type TEXT, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, _size INTEGER)");
        return true;
    }

    /**
     * @return images, video, audio or file, from content://media/external/KIND/...
     */
    private static String kind(Uri uri) {
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Copied into an ArrayList because the kind argument is added at the front below, which a
        // fixed-size Arrays.asList list cannot take.
        List<String> args = new ArrayList<>(selectionArgs == null ? List.of() : Arrays.asList(selectionArgs));
        String where = selection;
        if (!kind(uri).equals("file")) {
            where = "kind = ?" + (selection == null ? "" : " AND (" + selection + ")");
            args.add(0, kind(uri));
        }
        return db.query("media", projection, where, args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // A row inserted under the file URI gets kind "file" and so never shows up in image, video
        // or audio queries.
        values.put("kind", kind(uri));
        return ContentUris.withAppendedId(uri, db.insert("media", null, values));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Ignores the selection and deletes only the row whose id ends the URI.
        return db.delete("media", "_id = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // The intent's action is the method name; ResourceEditTest sees this PendingIntent come
        // back as the delete request with code 1001.
        result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0,
                new Intent(method), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }
}
