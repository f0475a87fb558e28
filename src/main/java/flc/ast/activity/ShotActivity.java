/*
 * Has no layout. onCreate asks a camera app for a photo, and onActivityResult stores the returned
 * bitmap in ShotResultActivity.shotResultBitmap before opening that screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Takes a photo with the camera app, hands it to ShotResultActivity and closes. Cancelled, it just
 * closes.
 */
public class ShotActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation, so a recreated activity does not launch the camera again.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an output uri the camera app returns the photo in the "data" extra.
        Bitmap photo = data == null ? null : data.getParcelableExtra("data");
        // A cancelled capture, or one with no bitmap, leaves the static field untouched.
        if (resultCode == RESULT_OK && photo != null) {
            ShotResultActivity.shotResultBitmap = photo;
            startActivity(new Intent(this, ShotResultActivity.class));
        }
        finish();
    }
}
