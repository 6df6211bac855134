// Stand-in for the PDF viewer's page change listener (the renderer is not rebuilt).
package com.example.hmm.iaskmev2.pdf.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
