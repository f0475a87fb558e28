// Stand-in for the Stk base library's MediaLoader (an AAR, not served): documents and audio from MediaStore.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

public final class MediaLoader {

    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED, MediaStore.MediaColumns.SIZE};

    private MediaLoader() {
    }

    /** Files rows whose MIME type is one of mimeTypes, newest first. */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        if (mimeTypes.isEmpty()) {
            return list;
        }
        String where = MediaStore.MediaColumns.MIME_TYPE + " IN ("
                + String.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        Uri base = MediaStore.Files.getContentUri("external");
        try (Cursor c = query(base, where, mimeTypes.toArray(new String[0]))) {
            while (c != null && c.moveToNext()) {
                list.add(new MediaInfo(c.getString(1), c.getString(2), c.getLong(3), c.getLong(4),
                        ContentUris.withAppendedId(base, c.getLong(0)).toString()));
            }
        }
        return list;
    }

    /** All MediaStore.Audio rows, newest first. */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = query(base, null, null)) {
            while (c != null && c.moveToNext()) {
                list.add(new AudioBean(c.getString(1), c.getString(2), c.getLong(3), c.getLong(4),
                        ContentUris.withAppendedId(base, c.getLong(0)).toString()));
            }
        }
        return list;
    }

    private static Cursor query(Uri uri, String where, String[] args) {
        return Utils.getApp().getContentResolver().query(uri, COLUMNS, where, args,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
