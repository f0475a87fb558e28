/*
 * Drives text recognition end to end under Robolectric with native graphics, so that drawing text
 * and decoding PNGs are real. Each test draws a picture, and recognise saves it to the cache
 * directory and walks it from the home screen through the picker, the turn screen and its confirm
 * button to the result screen. setUp grants the permissions first so that the screens which ask
 * for them go on. One test draws a line of text turned a quarter turn and taps a turn button
 * before confirming, and expects the text back. The other uses a blank white picture and expects
 * the empty state, whose again button closes both the result and the picture's screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.activity.IdentificationResultActivity;
import flc.ast.activity.SelectPicActivity;
import flc.ast.activity.ShotResultActivity;
import flc.ast.fragment.TextIdentificationFragment;

import gfgr.mtgl.wjds.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Text recognition: a picture picked through SelectPicActivity is turned back on ShotResultActivity
 * and read by tesseract; the result screen shows the text, or its empty state for a blank picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextIdentificationTest {

    @Before
    public void setUp() {
        TestUtil.grantMediaPermissions();
    }

    /**
     * Picks the picture from the text recognition page, turns it by the given taps and confirms.
     *
     * @return the result screen that opens
     */
    private static IdentificationResultActivity recognise(Bitmap picture, int turnButton) throws IOException {
        // The picture is written as a lossless PNG (PNG ignores the quality argument), and this
        // file's Uri is later handed back as the picker's result.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvHomeText.performClick();
        // A condition that is already true makes the wait drain the main looper just once, so that
        // the page switch from the click is done before the fragment list is read.
        TestUtil.waitFor(() -> true);
        // Index 0 takes the first fragment the manager holds, so the text page must then be the
        // only one, or at least the first.
        TextIdentificationFragment page = (TextIdentificationFragment) home.getFragmentManager().getFragments().get(0);
        page.mDataBinding.tvTextIdentificationPic.performClick();
        Intent select = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectPicActivity.class.getName(), select.getComponent().getClassName());

        // The picker is expected to start ACTION_PICK as soon as it is set up. The test answers
        // that request with RESULT_OK and the file's Uri, and the picker must then finish and
        // start the turn screen.
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class, select).setup().get();
        Intent pick = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(picker.isFinishing());

        ShotResultActivity shot = Robolectric.buildActivity(ShotResultActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        // The turn screen loads the picture off the main thread, and a non-empty image rectangle
        // shows it is in place before any turn or confirm.
        TestUtil.waitFor(() -> shot.mDataBinding.rotateImageView.getImageNewRect().width() > 0);
        // A turnButton of 0 leaves the picture as picked.
        if (turnButton != 0) {
            shot.findViewById(turnButton).performClick();
        }
        shot.mDataBinding.tvShotResultConfirm.performClick();
        // Recognition runs off the main thread, so the wait lasts until the turn screen has
        // started the result. peek leaves the intent in place for the get on the next line.
        TestUtil.waitFor(() -> shadowOf(shot).peekNextStartedActivity() != null);
        Intent result = shadowOf(shot).getNextStartedActivity();
        return Robolectric.buildActivity(IdentificationResultActivity.class, result).setup().get();
    }

    @Test
    public void turnedPictureIsReadAfterTurningBack() throws IOException {
        // 900 x 160 px holds one line of 72 px text. The quarter turn below makes it 160 x 900, so
        // the text reads top to bottom and has to be turned back before it can be read.
        Bitmap line = Bitmap.createBitmap(900, 160, Bitmap.Config.ARGB_8888);
        line.eraseColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(72);
        // The baseline at y 110 with 72 px text keeps the glyphs inside the 160 px height.
        new Canvas(line).drawText("HELLO WORLD 2026", 30, 110, paint);
        Matrix quarterTurn = new Matrix();
        quarterTurn.postRotate(90);
        Bitmap turned = Bitmap.createBitmap(line, 0, 0, line.getWidth(), line.getHeight(), quarterTurn, true);

        IdentificationResultActivity result = recognise(turned, R.id.tvShotResultLeft);
        // The recognised text, kept in a static field, is also the failure message, so a failed
        // run shows what was read.
        assertTrue(IdentificationResultActivity.identificationResultContent,
                IdentificationResultActivity.identificationResultContent.contains("HELLO WORLD 2026"));
        // The screen must show exactly the stored text.
        assertEquals(IdentificationResultActivity.identificationResultContent,
                result.mDataBinding.contentView.getText().toString());
        // With text found, the retry button stays hidden.
        assertEquals(View.GONE, result.mDataBinding.againView.getVisibility());
    }

    @Test
    public void blankPictureEndsOnEmptyResult() throws IOException {
        Bitmap blank = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        IdentificationResultActivity result = recognise(blank, 0);
        // A blank picture gives no text, so the screen shows the no-result string, shows the retry
        // button and hides the controls.
        assertEquals(result.getString(R.string.no_identification_name), result.mDataBinding.contentView.getText().toString());
        assertEquals(View.VISIBLE, result.mDataBinding.againView.getVisibility());
        assertEquals(View.GONE, result.mDataBinding.controlLayout.getVisibility());

        // Again closes the picture's screen and the result.
        result.mDataBinding.againView.performClick();
        assertTrue(result.isFinishing());
        // The list comes from ActivityUtils, which keeps an activity from creation until it is
        // destroyed, so finishing screens still count. Exactly one turn screen must be there, and
        // it must be finishing.
        int shots = 0;
        for (Activity each : ActivityUtils.getActivityList()) {
            if (each instanceof ShotResultActivity) {
                assertTrue(each.isFinishing());
                shots++;
            }
        }
        assertEquals(1, shots);
    }
}
