/*
 * Launches HomeActivity with media permissions granted, renders its first screen into
 * target/home.png, and walks its three tabs. The text and decompress tabs must each show their own
 * fragment and hide the other and the file entries. Back on the file tab, each entry must start
 * ResourceActivity and set its static resourceType.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import flc.ast.activity.ResourceActivity;
import gfgr.mtgl.wjds.R;
import flc.ast.fragment.DecompressFragment;
import flc.ast.fragment.TextIdentificationFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the launcher comes up with its three tabs, each tab shows its page, and a files entry
 * opens ResourceActivity with its type. The first screen is written to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {

    @Test
    public void launcherShowsEachTabAndOpensFileLists() throws Exception {
        TestUtil.grantMediaPermissions();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestUtil.waitFor(() -> true);

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; native graphics mode makes draw produce
        // real pixels.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The target folder must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream(new File("target", "home.png"))) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // The file tab is the one selected at launch, with its entry row shown.
        assertEquals(View.VISIBLE, activity.mDataBinding.llHomeFile.getVisibility());
        assertTrue(activity.mDataBinding.tvHomeFile.isSelected());

        activity.mDataBinding.tvHomeText.performClick();
        TestUtil.waitFor(() -> true);
        assertEquals(View.GONE, activity.mDataBinding.llHomeFile.getVisibility());
        assertTrue(fragment(activity, TextIdentificationFragment.class).isVisible());
        assertFalse(fragment(activity, DecompressFragment.class).isVisible());

        activity.mDataBinding.tvHomeDecompress.performClick();
        TestUtil.waitFor(() -> true);
        assertTrue(fragment(activity, DecompressFragment.class).isVisible());
        assertFalse(fragment(activity, TextIdentificationFragment.class).isVisible());

        activity.mDataBinding.tvHomeFile.performClick();
        TestUtil.waitFor(() -> true);
        assertEquals(View.VISIBLE, activity.mDataBinding.llHomeFile.getVisibility());
        // Each pair is an entry's view id and the resourceType it must set, e.g. the document
        // entry sets 12.
        int[][] entries = {{R.id.tvHomePic, 1}, {R.id.tvHomeVideo, 2}, {R.id.tvHomeAudio, 3}, {R.id.tvHomeDocument, 12}};
        for (int[] entry : entries) {
            activity.findViewById(entry[0]).performClick();
            // getNextStartedActivity consumes the intent, so each pass checks only the start
            // caused by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ResourceActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(entry[1], ResourceActivity.resourceType);
        }
    }

    /**
     * Returns the first attached fragment of the type, or throws an AssertionError naming the type
     * so a missing page fails the test.
     */
    private static android.app.Fragment fragment(HomeActivity activity, Class<?> type) {
        for (android.app.Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
