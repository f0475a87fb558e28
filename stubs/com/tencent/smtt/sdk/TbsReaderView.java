// Stand-in for Tencent TBS's TbsReaderView (a document renderer, not on a Java class path): accepts
// office, pdf and txt files and shows the opened file's name, and a txt file's text.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class TbsReaderView extends FrameLayout {

    private static final List<String> TYPES =
            Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt");

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args1, Object args2);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        // The callback is ignored and never called, whereas TBS reports reader actions through it.
        super(context);
    }

    /** True when a file of this extension (with or without its dot) can be opened. */
    public boolean preOpen(String extension, boolean download) {
        // download is ignored here; in TBS, true lets it fetch the reader plugin when that is
        // missing.
        return extension != null && TYPES.contains(lower(extension).replaceFirst("^\\.", ""));
    }

    /** Shows the file named by the bundle's "filePath". */
    public void openFile(Bundle bundle) {
        // Unlike TBS, which renders the document's pages, nothing of an office or pdf file's
        // content is drawn here.
        removeAllViews();
        String path = bundle.getString("filePath");
        if (path == null) {
            return;
        }
        File file = new File(path);
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(getContext());
        name.setText(file.getName());
        page.addView(name);
        if (lower(path).endsWith(".txt")) {
            TextView text = new TextView(getContext());
            try {
                text.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                text.setText(e.getMessage());
            }
            page.addView(text);
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(page);
        addView(scroll);
    }

    public void onStop() {
        removeAllViews();
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }
}
