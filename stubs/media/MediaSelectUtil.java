// Stand-in for the Stk picture selector's MediaSelectUtil (an AAR, not served): pictures or videos from MediaStore.
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public final class MediaSelectUtil {

    private MediaSelectUtil() {
    }

    /** type 1: MediaStore.Images, 2: MediaStore.Video; newest first, in a list the caller may change. */
    public static List<SelectMediaEntity> getSelectMedia(Context context, int type) {
        Uri base = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(base, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                list.add(new SelectMediaEntity(c.getString(1), c.getString(2), c.getLong(3), c.getLong(4),
                        ContentUris.withAppendedId(base, c.getLong(0)).toString()));
            }
        }
        return list;
    }
}
