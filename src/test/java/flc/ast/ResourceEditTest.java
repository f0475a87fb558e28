/*
 * Tests edit mode on ResourceActivity, mostly on type 11, the list of files in the
 * appDecompression cache folder. setUp writes a.txt and b.txt there and opens the list; select
 * enters edit mode and picks a row, and tapInLatestDialog confirms whatever dialog came up. Each
 * test then checks compress, delete, copy, rename or move against both the files on disk and the
 * rows shown, with delete of pictures going through the media store's request and rename through
 * the all-files-access app op.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;
import android.provider.MediaStore;
import android.widget.EditText;

import flc.ast.activity.MoveActivity;
import flc.ast.activity.ResourceActivity;
import flc.ast.dialog.CompressResultDialog;

import gfgr.mtgl.wjds.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.CacheDirUtil;

/**
 * Edit mode on the unpacked-files list (and on pictures for delete): each action changes the files
 * and the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceEditTest {

    /**
     * dir is the unpacked-files folder, a its a.txt, and activity the type 11 list opened on both
     * files.
     */
    private File dir;
    private File a;
    private ResourceActivity activity;

    /**
     * Files are written before open so the list loads with two rows.
     */
    @Before
    public void setUp() throws IOException {
        TestUtil.grantMediaPermissions();
        FakeMediaStore.install();
        dir = new File(CacheDirUtil.getCacheDir(), "appDecompression");
        dir.mkdirs();
        a = write(dir, "a.txt", "alpha");
        write(dir, "b.txt", "beta");
        activity = open(11);
    }

    private static File write(File dir, String name, String text) throws IOException {
        File file = new File(dir, name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    /**
     * resourceType is static and read when the activity is created, so it is set before building;
     * the wait ends only once a row exists, so the type must have at least one file.
     */
    private static ResourceActivity open(int type) {
        ResourceActivity.resourceType = type;
        ResourceActivity activity = Robolectric.buildActivity(ResourceActivity.class).setup().get();
        TestUtil.waitFor(() -> activity.mDataBinding.rvResource.getChildCount() > 0);
        return activity;
    }

    /**
     * Enters edit mode and selects the row at position.
     */
    private static void select(ResourceActivity activity, int position) {
        activity.mDataBinding.tvResourceEdit.performClick();
        activity.mDataBinding.rvResource.getChildAt(position).performClick();
    }

    /**
     * Confirms through the newest dialog, so it must follow the click that opened it.
     */
    private static void tapInLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    @Test
    public void actionsRefuseWithoutSelection() {
        // Compress and delete with nothing selected refuse with their tips and leave a.txt on
        // disk.
        activity.mDataBinding.tvResourceEdit.performClick();
        activity.mDataBinding.tvResourceCompress.performClick();
        assertEquals(activity.getString(R.string.compress_tips), ShadowToast.getTextOfLatestToast());
        activity.mDataBinding.tvResourceSelectAll.performClick();
        // Select all turns its label into the cancel text; the second click clears the selection
        // again before delete.
        assertEquals(activity.getString(R.string.cancel_select_all_name), activity.mDataBinding.tvResourceSelectAll.getText());
        activity.mDataBinding.tvResourceSelectAll.performClick();
        activity.mDataBinding.tvResourceDelete.performClick();
        assertEquals(activity.getString(R.string.delete_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists());
    }

    @Test
    public void compressZipsEachSelectedFile() throws IOException {
        activity.mDataBinding.tvResourceEdit.performClick();
        activity.mDataBinding.tvResourceSelectAll.performClick();
        activity.mDataBinding.tvResourceCompress.performClick();
        // Compression runs in the background, so the wait ends when the result dialog appears.
        TestUtil.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CompressResultDialog);
        File[] zips = new File(CacheDirUtil.getCacheDir(), "appCompress").listFiles();
        // One zip per selected file: two files give two archives.
        assertEquals(2, zips.length);
        for (File zip : zips) {
            try (ZipFile zipFile = new ZipFile(zip)) {
                String name = zipFile.entries().nextElement().getName();
                // Each archive's first entry is named after its source file and holds the same
                // bytes.
                assertTrue(name.equals("a.txt") || name.equals("b.txt"));
                assertEquals(new String(Files.readAllBytes(new File(dir, name).toPath())),
                        new String(zipFile.getInputStream(zipFile.getEntry(name)).readAllBytes()));
            }
        }
    }

    @Test
    public void deleteRemovesFileAndRow() {
        select(activity, 0);
        activity.mDataBinding.tvResourceDelete.performClick();
        tapInLatestDialog(R.id.ivDeleteConfirm);
        // The confirm removes a.txt from disk and its row, leaving b.txt alone.
        assertFalse(a.exists());
        assertEquals(List.of("b.txt"), ResourceActivityTest.names(activity));
        assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletePictureGoesThroughMediaStoreRequest() throws IOException {
        File picture = write(Environment.getExternalStorageDirectory(), "p.png", "p");
        // The picture lives at the storage root and is known to the store as an image, so list
        // type 1 shows it.
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture, "image/png", 100);
        ResourceActivity pictures = open(1);
        select(pictures, 0);
        pictures.mDataBinding.tvResourceDelete.performClick();
        tapInLatestDialog(R.id.ivDeleteConfirm);
        // A picture is not deleted directly: the app fires the store's PendingIntent with request
        // code 1001.
        assertEquals(1001, shadowOf(pictures).getLastIntentSenderRequest().requestCode);
        // The user confirms the system's delete request.
        pictures.onActivityResult(1001, Activity.RESULT_OK, null);
        assertEquals(0, pictures.mDataBinding.rvResource.getChildCount());
        assertEquals(pictures.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void documentTabsSwitchAgainOnceEditModeEnds() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), write(root, "note.txt", "n"), "text/plain", 100);
        ResourceActivity documents = open(12);
        select(documents, 0);
        // Move starts MoveActivity; the PDF added meanwhile must appear once result 200 comes
        // back.
        documents.mDataBinding.tvResourceMove.performClick();
        // Back from the move screen, the documents load again.
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), write(root, "paper.pdf", "p"), "application/pdf", 200);
        documents.onActivityResult(200, Activity.RESULT_OK, null);
        // The reload lists the newer paper.pdf (200) above note.txt (100).
        TestUtil.waitFor(() -> ResourceActivityTest.names(documents).equals(List.of("paper.pdf", "note.txt")));

        // Deleting every row ends edit mode, so a tab switches again.
        documents.mDataBinding.tvResourceEdit.performClick();
        documents.mDataBinding.tvResourceSelectAll.performClick();
        documents.mDataBinding.tvResourceDelete.performClick();
        tapInLatestDialog(R.id.ivDeleteConfirm);
        // After every row is deleted the PDF tab switches, so edit mode has ended.
        documents.mDataBinding.tvPdf.performClick();
        assertTrue(documents.mDataBinding.tvPdf.isSelected());
        assertEquals(documents.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyAddsCopyBesideSource() throws IOException {
        select(activity, 0);
        // b is selected and unselected again: the copy is still of a, the one selected row.
        activity.mDataBinding.rvResource.getChildAt(1).performClick();
        activity.mDataBinding.rvResource.getChildAt(1).performClick();
        activity.mDataBinding.tvResourceCopy.performClick();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.etCopyContent);
        // The default copy name is the source's base name plus the copy_name2 string; the
        // extension is added to the file, not to the field.
        String copyName = "a" + activity.getString(R.string.copy_name2);
        assertEquals(copyName, name.getText().toString());
        tapInLatestDialog(R.id.ivCopyConfirm);
        File copy = new File(dir, copyName + ".txt");
        TestUtil.waitFor(() -> ResourceActivityTest.names(activity).size() == 3);
        assertEquals("alpha", new String(Files.readAllBytes(copy.toPath())));
        // The new copy lists first.
        assertEquals(copy.getName(), ResourceActivityTest.names(activity).get(0));
        assertEquals(activity.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        // The copy is registered in the media store as text/plain.
        assertEquals("text/plain", FakeMediaStore.mimeType(copy));

        // A second copy of the same name leaves the first one and the list as they are.
        Files.write(copy.toPath(), "kept".getBytes());
        activity.mDataBinding.tvResourceCopy.performClick();
        tapInLatestDialog(R.id.ivCopyConfirm);
        TestUtil.waitFor(() -> activity.getString(R.string.copy_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("kept", new String(Files.readAllBytes(copy.toPath())));
        assertEquals(3, ResourceActivityTest.names(activity).size());
    }

    @Test
    public void copyNameKeepsAtMostEightCharacters() throws IOException {
        write(dir, "abcdefgh.txt", "long");
        ResourceActivity list = open(11);
        select(list, 1);
        list.mDataBinding.tvResourceCopy.performClick();
        EditText name = ShadowDialog.getLatestDialog().findViewById(R.id.etCopyContent);
        // Typing one more character into a full field leaves it at eight and shows
        // rename_max_tips.
        name.setSelection(0);
        name.getText().insert(0, "x");
        assertEquals(8, name.getText().length());
        assertEquals(list.getString(R.string.rename_max_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameAsksForAllFilesAccessThenKeepsExtension() throws IOException {
        // An external dir is added and all-files access is set to ignored, so rename first sends
        // the user to settings with request code 100.
        ShadowEnvironment.addExternalDir("emulated");
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        select(activity, 0);
        activity.mDataBinding.tvResourceMore.performClick();
        tapInLatestDialog(R.id.tvMoreRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etRenameContent)).setText("new");
        tapInLatestDialog(R.id.ivRenameConfirm);
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // The user allows access on the settings screen and comes back.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // With access now allowed, result 100 resumes the rename even though the result code is
        // RESULT_CANCELED.
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        // The new name keeps the old extension: "new" becomes new.txt, and a.txt is gone.
        TestUtil.waitFor(() -> new File(dir, "new.txt").exists());
        assertFalse(a.exists());
        TestUtil.waitFor(() -> ResourceActivityTest.names(activity).get(0).equals("new.txt"));
        // The renamed file has a text/plain row in the media store.
        assertEquals("text/plain", FakeMediaStore.mimeType(new File(dir, "new.txt")));

        // A name that is taken is refused: b.txt keeps its text and the row its name.
        activity.mDataBinding.tvResourceMore.performClick();
        tapInLatestDialog(R.id.tvMoreRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etRenameContent)).setText("b");
        // Renaming to the name of b.txt fails with rename_fail, leaving b.txt's text and both rows
        // as they were.
        tapInLatestDialog(R.id.ivRenameConfirm);
        TestUtil.waitFor(() -> activity.getString(R.string.rename_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("beta", new String(Files.readAllBytes(new File(dir, "b.txt").toPath())));
        assertEquals(List.of("new.txt", "b.txt"), ResourceActivityTest.names(activity));
    }

    /**
     * Sets the manage-external-storage app op for this process's uid and package to mode.
     */
    private static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void moveCopiesIntoChosenFolderAndReloads() throws IOException {
        File target = new File(Environment.getExternalStorageDirectory(), "Target");
        target.mkdirs();
        // Target holds t.txt so the move list has a file row inside it.
        write(target, "t.txt", "t");
        select(activity, 0);
        activity.mDataBinding.tvResourceMove.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The selected paths reach MoveActivity through the static movePathList.
        assertEquals(List.of(a.getPath()), MoveActivity.movePathList);

        MoveActivity move = Robolectric.buildActivity(MoveActivity.class, intent).setup().get();
        // The row index of the Target folder in the storage root's listing, reused after climbing
        // back.
        int row = ResourceActivityTest.names(move.mDataBinding.listView).indexOf("Target");
        move.mDataBinding.listView.getChildAt(row).performClick();
        // The back icon climbs one level, to the root of storage.
        move.mDataBinding.backView.performClick();
        assertTrue(move.mDataBinding.addressView.getText().toString()
                .endsWith(Environment.getExternalStorageDirectory().getPath()));
        assertFalse(move.isFinishing());
        move.mDataBinding.listView.getChildAt(row).performClick();
        // Tapping a file opens nothing and keeps the folder.
        move.mDataBinding.listView.getChildAt(0).performClick();
        assertTrue(move.mDataBinding.addressView.getText().toString().endsWith("Target"));
        move.mDataBinding.confirmView.performClick();
        tapInLatestDialog(R.id.ivMoveDialogConfirm);
        TestUtil.waitFor(move::isFinishing);
        // The file lands in Target with its text; the move screen finishes with RESULT_OK and
        // move_success.
        assertEquals("alpha", new String(Files.readAllBytes(new File(target, "a.txt").toPath())));
        assertEquals(Activity.RESULT_OK, shadowOf(move).getResultCode());
        assertEquals(move.getString(R.string.move_success), ShadowToast.getTextOfLatestToast());

        write(dir, "c.txt", "gamma");
        activity.onActivityResult(200, Activity.RESULT_OK, null);
        // a.txt is still listed, and c.txt written meanwhile appears after result 200 reloads the
        // folder.
        assertEquals(List.of("a.txt", "b.txt", "c.txt"), ResourceActivityTest.names(activity));
    }
}
