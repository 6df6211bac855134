// Stand-in for the PDF viewer's DefaultScrollHandle (the renderer is not rebuilt): a label on the
// PDFView showing the current page number.
package com.example.hmm.iaskmev2.pdf.scroll;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hmm.iaskmev2.pdf.PDFView;

public class DefaultScrollHandle extends TextView {

    public DefaultScrollHandle(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setupLayout(PDFView pdfView) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        pdfView.addView(this, lp);
    }

    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
