/*
 * Drives the decompress page from HomeActivity: two zips are written into the appCompress cache
 * folder, one whole and one cut in half, and the page must list both. Unpacking goes through the
 * row's selector icon and the DecompressDialog confirm button; the damaged zip must close its
 * loading dialog without a result dialog, and the whole one must land in appDecompression. The
 * record button then opens ResourceActivity with type 11, whose list and tap lead to
 * WordDetailsActivity with the unpacked file's path.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import flc.ast.activity.ResourceActivity;
import flc.ast.activity.WordDetailsActivity;
import flc.ast.dialog.DecompressDialog;
import flc.ast.dialog.DecompressResultDialog;
import flc.ast.fragment.DecompressFragment;

import gfgr.mtgl.wjds.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import util.CacheDirUtil;

/**
 * The decompress page lists the zips of appCompress, unpacks a tapped one into appDecompression
 * through its dialog, survives a damaged zip, and opens the unpacked files from its record button.
 */
@RunWith(RobolectricTestRunner.class)
public class DecompressFragmentTest {

    /**
     * Builds an in-memory zip from arguments that alternate entry name and text, e.g. zip("a.txt",
     * "x", "b.txt", "y") gives two entries. An odd count fails on nameThenText[i + 1].
     */
    private static byte[] zip(String... nameThenText) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (int i = 0; i < nameThenText.length; i += 2) {
                out.putNextEntry(new ZipEntry(nameThenText[i]));
                out.write(nameThenText[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        // Read only after the try block closes the stream, since closing writes the zip's trailing
        // directory; without it the bytes would not open as a zip.
        return bytes.toByteArray();
    }

    /**
     * Taps the selector icon on the given row, expects the newest dialog to be a DecompressDialog,
     * and confirms it.
     */
    private static void unpackRow(DecompressFragment fragment, int row) {
        fragment.mDataBinding.rvCompress.getChildAt(row).findViewById(R.id.ivResourceSelector).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DecompressDialog);
        dialog.findViewById(R.id.ivDecompressConfirm).performClick();
    }

    @Test
    public void unpacksTappedZipAndListsItsFiles() throws IOException {
        TestUtil.grantMediaPermissions();
        File compress = new File(CacheDirUtil.getCacheDir(), "appCompress");
        compress.mkdirs();
        byte[] good = zip("note.txt", "hello zip", "docs/readme.txt", "inside a folder");
        Files.write(new File(compress, "a.zip").toPath(), good);
        // The first half of a valid zip lacks the zip's trailing directory, which makes b.zip the
        // damaged case.
        Files.write(new File(compress, "b.zip").toPath(), Arrays.copyOf(good, good.length / 2));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The page is shown, left for the files tab and shown again before its fragment is looked
        // up and its list read.
        home.mDataBinding.tvHomeDecompress.performClick();
        TestUtil.waitFor(() -> true);
        home.mDataBinding.tvHomeFile.performClick();
        home.mDataBinding.tvHomeDecompress.performClick();
        TestUtil.waitFor(() -> true);
        DecompressFragment fragment = null;
        // Keeps the last DecompressFragment found; if none is attached, fragment stays null and
        // the next line fails.
        for (android.app.Fragment each : home.getFragmentManager().getFragments()) {
            if (each instanceof DecompressFragment) {
                fragment = (DecompressFragment) each;
            }
        }
        assertEquals(List.of("a.zip", "b.zip"), ResourceActivityTest.names(fragment.mDataBinding.rvCompress));

        // A damaged zip closes the loading dialog without a result and without a crash.
        unpackRow(fragment, 1);
        // The loading dialog counts as closed once the newest dialog is neither the confirm dialog
        // nor showing.
        TestUtil.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof DecompressDialog)
                && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DecompressResultDialog);

        // The good zip still unpacks after the failed one, so a failure leaves the page usable.
        unpackRow(fragment, 0);
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DecompressResultDialog);
        File unpacked = new File(CacheDirUtil.getCacheDir(), "appDecompression");
        assertEquals("hello zip", Files.readString(new File(unpacked, "note.txt").toPath()));
        // The folder part of an entry name is created, so docs/readme.txt lands in a docs
        // subfolder.
        assertEquals("inside a folder", Files.readString(new File(unpacked, "docs/readme.txt").toPath()));

        fragment.mDataBinding.tvDecompressRecord.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The record button selects type 11, the list of unpacked files that ResourceEditTest
        // edits.
        assertEquals(11, ResourceActivity.resourceType);
        ResourceActivity record = Robolectric.buildActivity(ResourceActivity.class, intent).setup().get();
        // The folder docs comes before note.txt, so row 1 is the text file whose path
        // WordDetailsActivity receives.
        assertEquals(List.of("docs", "note.txt"), ResourceActivityTest.names(record));
        assertEquals(WordDetailsActivity.class.getName(),
                ResourceActivityTest.tapRow(record, 1).getComponent().getClassName());
        assertEquals(new File(unpacked, "note.txt").getPath(), WordDetailsActivity.wordDetailsPath);
    }
}
