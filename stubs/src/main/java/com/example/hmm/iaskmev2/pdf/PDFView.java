// Stand-in for the PDF viewer's PDFView (the renderer is not rebuilt; PdfiumCore is a native library):
// it reads the file, takes the page count from its "/Type /Page" objects and calls the listeners.
package com.example.hmm.iaskmev2.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.example.hmm.iaskmev2.pdf.listener.OnLoadCompleteListener;
import com.example.hmm.iaskmev2.pdf.listener.OnPageChangeListener;
import com.example.hmm.iaskmev2.pdf.listener.OnPageErrorListener;
import com.example.hmm.iaskmev2.pdf.scroll.DefaultScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    /** A page object; "/Type /Pages" (the page tree) is not one. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z0-9])");

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Always an empty list here, while the real viewer reads the document's bookmarks through
     * PdfiumCore.
     */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 0;
        private int spacing = 0;
        private boolean annotationRendering = false;
        private OnPageChangeListener onPageChangeListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageErrorListener onPageErrorListener;
        private DefaultScrollHandle scrollHandle;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        /**
         * Renders nothing and runs on the calling thread. It only counts the page objects in the
         * raw bytes and then calls the listeners. Spacing and annotation rendering are stored but
         * not used.
         */
        public void load() {
            int count = 0;
            try {
                Matcher m = PAGE.matcher(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1));
                while (m.find()) {
                    count++;
                }
                if (count == 0) {
                    throw new IOException("no pages in " + file);
                }
            } catch (IOException e) {
                if (onPageErrorListener != null) {
                    onPageErrorListener.onPageError(defaultPage, e);
                }
                return;
            }
            int currentPage = Math.max(0, Math.min(defaultPage, count - 1));
            if (scrollHandle != null) {
                scrollHandle.setupLayout(PDFView.this);
                scrollHandle.setPageNum(currentPage + 1);
            }
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(count);
            }
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChanged(currentPage, count);
            }
        }
    }
}
