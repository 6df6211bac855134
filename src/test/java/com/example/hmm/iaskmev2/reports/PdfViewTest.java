/*
 * A single test checks that a VIEW intent for a PDF link resolves to the app's PDF screen. It then
 * launches that screen with the same intent and waits for the PDF view to add a child. The first
 * child's text "1" and the "%PDF" header of the downloaded file saved under external storage are
 * the two checks that the PDF was downloaded and shown.
 */
package com.example.hmm.iaskmev2.reports;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import com.example.hmm.iaskmev2.AppTest;
import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.activity_askme.ActivityPdfView;
import com.example.hmm.iaskmev2.pdf.PDFView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A training PDF opened from a link: the app's PDF screen takes it, downloads it and shows it. */
public class PdfViewTest extends AppTest {

    @Test
    public void viewingATrainingPdfDownloadsAndShowsIt() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse("https://portal.example/train/files/TR02.pdf"), "application/pdf");
        ResolveInfo viewer = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        // Resolving with MATCH_DEFAULT_ONLY returns only activities whose filter includes the
        // default category, so this check also covers the manifest's intent filter.
        assertEquals(ActivityPdfView.class.getName(), viewer.activityInfo.name);

        ActivityPdfView screen = Robolectric.buildActivity(ActivityPdfView.class,
                view.setClassName(viewer.activityInfo.packageName, viewer.activityInfo.name)).setup().get();
        PDFView pdf = screen.findViewById(R.id.pdf_view);
        waitUntil(() -> pdf.getChildCount() > 0);
        assertEquals("1", ((TextView) pdf.getChildAt(0)).getText().toString());
        File saved = new File(Environment.getExternalStorageDirectory(), "download/aspose.pdf");
        // Only the first four bytes are decoded. ISO-8859-1 maps each byte to exactly one
        // character.
        assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(saved.toPath()), 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1));
    }
}
