/*
 * Shows a PDF fetched from the URI the activity was started with. onCreate binds the views and
 * reads the intent data; initview then shows a loading dialog and starts a background download
 * under a fixed file name. The success callback posts a message to mHandler, which rebuilds the
 * local path and passes it to pdfView, where the dialog is closed and the document loaded. Page
 * changes are kept in pageNumber as the start page for a load, and the outline is logged once
 * loading completes.
 */
package com.example.hmm.iaskmev2.activity_askme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.hmm.iaskmev2.R;
import com.example.hmm.iaskmev2.UI.MySelfDialog;
import com.example.hmm.iaskmev2.pdf.PDFView;
import com.example.hmm.iaskmev2.pdf.listener.OnLoadCompleteListener;
import com.example.hmm.iaskmev2.pdf.listener.OnPageChangeListener;
import com.example.hmm.iaskmev2.pdf.listener.OnPageErrorListener;
import com.example.hmm.iaskmev2.pdf.scroll.DefaultScrollHandle;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ActivityPdfView extends AppCompatActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {


    private Uri url;
    private MySelfDialog mMySelfDialog;
    /**
     * Updated by onPageChanged and passed to defaultPage, so any later load opens at the last page
     * reported.
     */
    private int pageNumber = 0;
    PDFView pdfView;
    TextView tvBack;
    TextView tvBackText;
    TextView tvTitlename;
    TextView pName;

    /**
     * Message code posted after a successful download and matched in mHandler.
     */
    private static final int OK_LOGIN = 80;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The intent must carry a data URI, because initview calls toString on it straight away.
        url = intent.getData();
        initview();
    }

    private void initview() {
        Log.e("tag2", url.toString());
        tvTitlename.setText("培训资料");
        initDialog();
        downPdfFile(url.toString());
    }


    /**
     * 联网下载到内存卡
     */
    private void downPdfFile(String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // mHandler rebuilds the path with this same literal name, so the two must stay
                // identical.
                final String fileName = "aspose.pdf";
                OkHttpUtils.get(url)
                        .headers("contentType", "text/plain; charset=utf-8")
                        .execute(new FileCallback(fileName) {
                            @Override
                            public void onSuccess(File file, Call call, Response response) {
                                //获取文件
                                mHandler.obtainMessage(OK_LOGIN, file).sendToTarget();
                            }
                        });
            }
        }).start();
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there,
     * where the views may be touched.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case OK_LOGIN:
                    // msg.obj is not read; the path is rebuilt from external storage, the
                    // callback's default target folder and the fixed name, so it must point where
                    // FileCallback saved the download.
                    File mFile = new File(Environment.getExternalStorageDirectory()
                            + FileCallback.DM_TARGET_FOLDER, "aspose.pdf");
                    pdfView(mFile);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    /**
     * pdf  去展示本地的pdf 咯
     */
    private void pdfView(File mFile) {
        // The dialog is closed before loading starts, so it stays visible for the whole download.
        closeDialog();// 关闭dialog
        pdfView.fromFile(mFile)//来源本地的
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .onPageError(this)
                .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {
        // Starts the recursive log at depth one with a single dash.
        printBookmarksTree(pdfView.getTableOfContents(), "-");

    }

    /**
     * Each level adds one dash; a top-level bookmark "Intro" at page index 0 with one child "Part"
     * at index 2 logs "- Intro, p 0" then "-- Part, p 2". An empty list logs nothing.
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            Log.e("tag", String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        Log.e("tag", "Cannot load page " + page);
    }

    private void initDialog() {
        // The null check means the dialog is created and shown only the first time;
        // setCancelable(true) lets the back key dismiss it.
        if (mMySelfDialog == null) {
            mMySelfDialog = new MySelfDialog(this);
            mMySelfDialog.show();
            mMySelfDialog.setCancelable(true);
        }
    }

    private void closeDialog() {
        // The animation is stopped before the dialog is dismissed; without a dialog nothing
        // happens.
        if (mMySelfDialog != null) {
            mMySelfDialog.stopAnim();
            mMySelfDialog.dismiss();
        }
    }

    public void onViewClicked(View view) {
        // Both back views fall through to the same finish call.
        switch (view.getId()) {
            case R.id.tv_back:
            case R.id.tv_back_text:
                finish();
                break;
        }
    }
}
