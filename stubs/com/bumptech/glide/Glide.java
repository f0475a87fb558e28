// Stand-in for Glide (an AAR, not on a Java class path): loads a picture file or a Bitmap into an
// ImageView at once on the calling thread, and gives scaled copies of a Bitmap.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class Glide {

    /** Longest side, in px, that a picture file is decoded to. */
    private static final int MAX_SIDE = 1024;

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    public static final class RequestManager {

        public RequestBuilder load(String path) {
            return new RequestBuilder().load(path);
        }

        public RequestBuilder load(Bitmap bitmap) {
            return new RequestBuilder().load(bitmap);
        }

        public RequestBuilder asBitmap() {
            return new RequestBuilder();
        }
    }

    public static final class RequestBuilder {

        private String mPath;
        private Bitmap mBitmap;

        public RequestBuilder load(String path) {
            mPath = path;
            mBitmap = null;
            return this;
        }

        public RequestBuilder load(Bitmap bitmap) {
            mBitmap = bitmap;
            mPath = null;
            return this;
        }

        /** Shows the Bitmap as is, or the decoded file; the view is left empty if nothing decodes. */
        public void into(ImageView view) {
            Bitmap bitmap = mBitmap != null ? mBitmap : decode(mPath);
            if (bitmap == null) {
                view.setImageDrawable(null);
            } else {
                view.setImageBitmap(bitmap);
            }
        }

        /** A copy of the loaded Bitmap scaled to fit inside width x height, never scaled up. */
        public Future<Bitmap> submit(int width, int height) {
            FutureTask<Bitmap> task = new FutureTask<>(() -> {
                Bitmap source = mBitmap != null ? mBitmap : decode(mPath);
                if (source == null || source.isRecycled()) {
                    throw new IllegalStateException("Nothing to load from " + mPath);
                }
                float scale = Math.min(1f, Math.min((float) width / source.getWidth(),
                        (float) height / source.getHeight()));
                if (scale >= 1f) {
                    return source.copy(Bitmap.Config.ARGB_8888, true);
                }
                return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                        Math.max(1, Math.round(source.getHeight() * scale)), true);
            });
            // The task runs at once on the calling thread, so get() never waits, unlike the
            // library, which loads in the background and refuses a get() on the main thread.
            task.run();
            return task;
        }

        private static Bitmap decode(String path) {
            if (path == null) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            while ((options.outWidth + sample - 1) / sample > MAX_SIDE
                    || (options.outHeight + sample - 1) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            // Each call decodes the file again, with no memory or disk cache and no
            // transformation, unlike the library, which caches decoded results and reuses them.
            return BitmapFactory.decodeFile(path, options);
        }
    }
}
