// Stand-in for the PDF viewer's page error listener (the renderer is not rebuilt).
package com.example.hmm.iaskmev2.pdf.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
