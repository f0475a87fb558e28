/*
 * Exercises IdentificationResultActivity and IdentificationRecordActivity against the media store
 * in FakeMediaStore. showResult fills the result activity's static bitmap and text before building
 * it, and save drives the save dialog to store a named record. The record tests read the list
 * back, reopen a row and clean everything, down to IdentificationHistory; the export test checks
 * the clipboard and the txt and docx files written into the Download folder.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import flc.ast.activity.IdentificationRecordActivity;
import flc.ast.activity.IdentificationResultActivity;
import flc.ast.bean.IdentificationBean;

import gfgr.mtgl.wjds.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import record.IdentificationHistory;

/**
 * The result screen's save, copy and export, and the record list that reopens and cleans the saved
 * results.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentificationResultTest {

    /**
     * Runs before each test so saving and exporting can reach storage and the media authority.
     */
    @Before
    public void setUp() {
        TestUtil.grantMediaPermissions();
        FakeMediaStore.install();
    }

    /**
     * The activity reads the static bitmap and text when it is created, so they are set before
     * building. The 40-pixel width is checked later to show a reopened record brings its picture
     * back.
     */
    private static IdentificationResultActivity showResult(String text) {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        IdentificationResultActivity.identificationResultBitmap = picture;
        IdentificationResultActivity.identificationResultContent = text;
        return Robolectric.buildActivity(IdentificationResultActivity.class).setup().get();
    }

    /**
     * Compares the resource's string with the latest toast, so a stale toast of the same text
     * would end the wait at once.
     */
    private static void waitForToast(Context context, int text) {
        TestUtil.waitFor(() -> context.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Confirming with an empty name must show the rename tip and keep the dialog open; the name is
     * then typed and confirmed again. The toast reset keeps the next save from matching this
     * save's success toast.
     */
    private static void save(String text, String name) {
        IdentificationResultActivity result = showResult(text);
        result.mDataBinding.saveView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivSaveConfirm).performClick();
        assertEquals(result.getString(R.string.et_rename_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etSaveContent)).setText(name);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivSaveConfirm).performClick();
        waitForToast(result, R.string.save_success);
        ShadowToast.reset();
    }

    @Test
    public void savedResultsAreListedAndReopen() {
        save("first text", "one");
        save("second text", "two");

        IdentificationRecordActivity records = Robolectric.buildActivity(IdentificationRecordActivity.class).setup().get();
        // Rows follow save order: "one" above "two".
        assertEquals(List.of("one", "two"), ResourceActivityTest.names(records.mDataBinding.recordListView));
        records.mDataBinding.recordListView.getChildAt(0).performClick();
        assertEquals(IdentificationResultActivity.class.getName(),
                shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        // Tapping a row loads its saved text and picture back into the result activity's static
        // fields before the activity starts.
        assertEquals("first text", IdentificationResultActivity.identificationResultContent);
        assertEquals(40, IdentificationResultActivity.identificationResultBitmap.getWidth());
    }

    @Test
    public void cleanEmptiesTheRecordsForGood() {
        // With no records, clean refuses with no_record_tips and shows no confirm dialog.
        IdentificationRecordActivity empty = Robolectric.buildActivity(IdentificationRecordActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.mDataBinding.noDataView.getVisibility());
        empty.mDataBinding.cleanView.performClick();
        assertEquals(empty.getString(R.string.no_record_tips), ShadowToast.getTextOfLatestToast());

        save("some text", "kept");
        IdentificationRecordActivity records = Robolectric.buildActivity(IdentificationRecordActivity.class).setup().get();
        assertEquals(1, records.mDataBinding.recordListView.getChildCount());
        records.mDataBinding.cleanView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivCleanConfirm).performClick();
        assertEquals(View.VISIBLE, records.mDataBinding.noDataView.getVisibility());
        assertEquals(View.GONE, records.mDataBinding.recordListView.getVisibility());
        assertEquals(records.getString(R.string.clean_success), ShadowToast.getTextOfLatestToast());
        List<IdentificationBean> left = IdentificationHistory.getAll();
        // The history store itself is empty, not only the list on screen.
        assertTrue(left.isEmpty());
    }

    @Test
    public void copyAndExportsHoldTheText() throws IOException {
        IdentificationResultActivity result = showResult("exported text");
        result.mDataBinding.copyView.performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the text as the first item of the primary clip.
        assertEquals("exported text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Without a Download folder the txt cannot be written.
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        result.mDataBinding.importView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvImportTxt).performClick();
        // The folder has not been created yet, so the txt export reports import_fail.
        waitForToast(result, R.string.import_fail);

        download.mkdirs();
        result.mDataBinding.importView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvImportTxt).performClick();
        waitForToast(result, R.string.import_success);
        // Exactly one txt file, holding the text unchanged.
        File[] txt = download.listFiles((dir, name) -> name.endsWith(".txt"));
        assertEquals(1, txt.length);
        assertEquals("exported text", Files.readString(txt[0].toPath()));

        // Cleared so the wait below sees the Word export's toast and not the txt one's.
        ShadowToast.reset();
        result.mDataBinding.importView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvImportWord).performClick();
        waitForToast(result, R.string.import_success);
        File[] word = download.listFiles((dir, name) -> name.endsWith(".docx"));
        assertEquals(1, word.length);
        try (XWPFDocument document = new XWPFDocument(new FileInputStream(word[0]))) {
            // The docx is read back with POI; its first paragraph holds the text.
            assertEquals("exported text", document.getParagraphs().get(0).getText());
        }
    }
}
