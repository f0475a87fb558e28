/*
 * Fills the FakeMediaStore with rows for files under external storage, opens ResourceActivity from
 * HomeActivity entries and checks the names each list shows and the viewer each tap starts. Lists
 * run newest first, skip rows whose file is gone and show ivNoData when empty. The document list
 * filters by tab, and in edit mode refuses to switch tabs. The helpers write, openFromHome, names
 * and tapRow are package-level so other tests here reuse them.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.ResourceActivity;
import flc.ast.activity.SeePicActivity;
import flc.ast.activity.SeeVideoActivity;
import flc.ast.activity.WordDetailsActivity;

import gfgr.mtgl.wjds.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Browsing: each kind lists exactly the files of the media store that still exist, and a tap opens
 * the kind's viewer with that file.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceActivityTest {

    /**
     * Runs before each test so the lists can query the media authority.
     */
    @Before
    public void setUp() {
        TestUtil.grantMediaPermissions();
        FakeMediaStore.install();
    }

    /**
     * Creates folder under external storage when missing and writes text into name there.
     */
    static File write(String folder, String name, String text) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
        return file;
    }

    /**
     * Opens the list as the launcher does, by tapping its entry, and waits for it to load.
     */
    static ResourceActivity openFromHome(int entryId) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entryId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ResourceActivity activity = Robolectric.buildActivity(ResourceActivity.class, intent).setup().get();
        TestUtil.waitFor(() -> activity.mDataBinding.rvResource.getChildCount() > 0
                || activity.mDataBinding.ivNoData.getVisibility() == View.VISIBLE);
        return activity;
    }

    static List<String> names(ResourceActivity activity) {
        return names(activity.mDataBinding.rvResource);
    }

    /**
     * @return the names the rows of list show, top to bottom
     */
    static List<String> names(RecyclerView list) {
        // Reads only the child views the list has laid out, in child order, so rows not bound to a
        // view are not counted.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvResourceName)).getText().toString());
        }
        return names;
    }

    /**
     * Returns the intent the tap started, consuming it from the shadow's queue.
     */
    static Intent tapRow(ResourceActivity activity, int position) {
        activity.mDataBinding.rvResource.getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void picturesAudioAndVideosListAndOpen() throws IOException {
        File older = write("DCIM", "a.png", "a");
        // Dates are seconds: b.jpg at 200 lists above a.png at 100.
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, older, "image/png", 100);
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, write("DCIM", "b.jpg", "b"), "image/jpeg", 200);
        File deleted = write("DCIM", "gone.png", "c");
        FakeMediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, deleted, "image/png", 300);
        // The row stays in the store but its file is gone, so gone.png must not be listed although
        // its date 300 is the newest.
        deleted.delete();
        File song = write("Music", "song.mp3", "d");
        FakeMediaStore.add(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song, "audio/mpeg", 100);

        ResourceActivity pictures = openFromHome(R.id.tvHomePic);
        assertEquals(List.of("b.jpg", "a.png"), names(pictures));
        assertEquals(SeePicActivity.class.getName(), tapRow(pictures, 1).getComponent().getClassName());
        // Row 1 is a.png; its path reaches the picture viewer through the static seePicUrl.
        assertEquals(older.getPath(), SeePicActivity.seePicUrl);
        // Built with no intent, the viewer reads the static path and titles itself with the file
        // name; tapping the title finishes it.
        SeePicActivity viewer = Robolectric.buildActivity(SeePicActivity.class).setup().get();
        assertEquals("a.png", viewer.mDataBinding.titleView.getText().toString());
        viewer.mDataBinding.titleView.performClick();
        assertTrue(viewer.isFinishing());

        ResourceActivity audio = openFromHome(R.id.tvHomeAudio);
        assertEquals(List.of("song.mp3"), names(audio));
        // Audio rows open SeeVideoActivity with the song's path.
        assertEquals(SeeVideoActivity.class.getName(), tapRow(audio, 0).getComponent().getClassName());
        assertEquals(song.getPath(), SeeVideoActivity.seeVideoPath);

        ResourceActivity videos = openFromHome(R.id.tvHomeVideo);
        // With no video rows the empty image shows and the list is hidden.
        assertEquals(View.VISIBLE, videos.mDataBinding.ivNoData.getVisibility());
        assertEquals(View.GONE, videos.mDataBinding.rvResource.getVisibility());
    }

    @Test
    public void documentTabsShowOnlyTheirKinds() throws IOException {
        File word = write("Documents", "report.docx", "w");
        // Documents go under the file URI with dates 300, 200 and 100, so the list runs
        // report.docx, paper.pdf, note.txt.
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), word,
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", 300);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), write("Documents", "paper.pdf", "p"),
                "application/pdf", 200);
        FakeMediaStore.add(MediaStore.Files.getContentUri("external"), write("Documents", "note.txt", "t"),
                "text/plain", 100);

        ResourceActivity documents = openFromHome(R.id.tvHomeDocument);
        assertEquals(List.of("report.docx", "paper.pdf", "note.txt"), names(documents));
        // Each tab filters by kind: PDF leaves paper.pdf, Excel matches nothing and shows the
        // empty image, Word leaves report.docx.
        documents.mDataBinding.tvPdf.performClick();
        TestUtil.waitFor(() -> names(documents).equals(List.of("paper.pdf")));
        documents.mDataBinding.tvExcel.performClick();
        TestUtil.waitFor(() -> documents.mDataBinding.ivNoData.getVisibility() == View.VISIBLE);
        documents.mDataBinding.tvWord.performClick();
        TestUtil.waitFor(() -> names(documents).equals(List.of("report.docx")));

        assertEquals(WordDetailsActivity.class.getName(), tapRow(documents, 0).getComponent().getClassName());
        assertEquals(word.getPath(), WordDetailsActivity.wordDetailsPath);
        WordDetailsActivity reader = Robolectric.buildActivity(WordDetailsActivity.class).setup().get();
        assertEquals("report.docx", reader.mDataBinding.tvWordDetailsName.getText().toString());
        // The reader shows the document in flWordDetailsContent, so it must have at least one
        // child.
        assertTrue(reader.mDataBinding.flWordDetailsContent.getChildCount() > 0);

        // In edit mode the tabs refuse to switch.
        documents.mDataBinding.tvResourceEdit.performClick();
        // In edit mode the PDF tab shows edit_document_tips and the Word list stays as it was.
        documents.mDataBinding.tvPdf.performClick();
        assertEquals(documents.getString(R.string.edit_document_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("report.docx"), names(documents));
    }

    @Test
    public void videoThatCannotPlayShowsTipAndCloses() throws IOException {
        // The file's content is not a video, so the player must show its fail tip and finish.
        SeeVideoActivity.seeVideoPath = write("Movies", "broken.mp4", "not a video").getPath();
        SeeVideoActivity.seeVideoTitle = "broken.mp4";
        SeeVideoActivity player = Robolectric.buildActivity(SeeVideoActivity.class).setup().get();
        TestUtil.waitFor(player::isFinishing);
        assertEquals(player.getString(R.string.video_play_fail_tips), ShadowToast.getTextOfLatestToast());
    }
}
