// Stand-in for the PDF viewer's load listener (the renderer is not rebuilt).
package com.example.hmm.iaskmev2.pdf.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
