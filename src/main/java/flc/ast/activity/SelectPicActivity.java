/*
 * Has no layout of its own. onCreate opens the system picture picker, and onActivityResult decodes
 * the picked image into ShotResultActivity.shotResultBitmap before starting that screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets the user pick a picture with the system picker, hands it to ShotResultActivity and closes.
 * Cancelled, it just closes.
 */
public class SelectPicActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has a picker pending, so only the first creation opens one.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; a cancelled pick or a missing uri goes straight to finish.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                ShotResultActivity.shotResultBitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // decodeStream returns null for data it cannot decode, and in that case no result
            // screen starts.
            if (ShotResultActivity.shotResultBitmap != null) {
                startActivity(new Intent(this, ShotResultActivity.class));
            }
        }
        finish();
    }
}
