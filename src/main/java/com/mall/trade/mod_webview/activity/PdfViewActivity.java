/*
 * Reads the PDF address from the launching Intent and titles the screen with the file name from
 * that address. It then downloads the file through the xUtils HTTP client into a cache file named
 * after the address's hash. On success the callback hands the file to showPdf, which renders each
 * page into a screen-wide bitmap and stacks the pages in a scrolling column that replaces the
 * layout's content. The progress bar shows while the request runs, and the request is cancelled
 * when the activity is destroyed.
 */
package com.mall.trade.mod_webview.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mall.trade.R;
import com.mall.trade.activity.BaseActivity;
import com.mall.trade.util.ToastUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.IOException;

/**
 * Shows a PDF that an H5 page opens: downloads it into the cache, then draws its pages one under
 * the other with the platform's PdfRenderer.
 */
public class PdfViewActivity extends BaseActivity {
    private static final String EXTRA_URL = "pdf_url";

    private FrameLayout contentLayout;
    private View progressBar;
    private Callback.Cancelable download;

    public static void launch(Activity activity, String pdfUrl) {
        activity.startActivity(new Intent(activity, PdfViewActivity.class).putExtra(EXTRA_URL, pdfUrl));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        contentLayout = findViewById(R.id.content_layout);
        progressBar = findViewById(R.id.progress_bar);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without an address the screen closes before any download starts.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        String name = lastPathSegment(url);
        ((TextView) findViewById(R.id.tv_title)).setText(name);
        // The same address always maps to the same cache file; for example, a hash of -42 gives
        // "42.pdf".
        File file = new File(getCacheDir(), "pdf" + File.separator + Math.abs(url.hashCode()) + ".pdf");
        // Creates the pdf folder inside the cache so the download has a place to write.
        file.getParentFile().mkdirs();
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(file.getAbsolutePath());
        // Keeps the exact save path rather than letting the client rename the file from the
        // response, so showPdf receives the file named above.
        params.setAutoRename(false);
        progressBar.setVisibility(View.VISIBLE);
        download = x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File result) {
                showPdf(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showToast("文件加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // The client calls onFinished after success, error or cancel, so the progress bar
                // is hidden in every case.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    private static String lastPathSegment(String url) {
        // Drops the query, then keeps what follows the last slash; for example,
        // "a/b/report.pdf?v=2" gives "report.pdf", and a path ending in a slash gives an empty
        // title.
        String path = url.split("\\?")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private void showPdf(File file) {
        // The download can complete after the user has left; in that case nothing is drawn.
        if (isFinishing()) {
            return;
        }
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Scales each page to the screen width and keeps its aspect ratio. For
                    // example, a 595×842 page on a 1080-pixel screen gives 1080 × 842 / 595 =
                    // 1528. The Math.max guards prevent division by zero and zero-height bitmaps.
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // PdfRenderer draws over whatever the bitmap holds, so the bitmap is filled
                    // white first to give each page a paper background.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(this);
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    pages.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        } catch (IOException | RuntimeException e) {
            // Any failure to open or render a page shows a message and returns before the swap
            // below, so the layout's earlier content stays.
            ToastUtils.showToast("文件无法打开");
            return;
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(pages);
        // Clears the existing children first, so only this rendering is shown.
        contentLayout.removeAllViews();
        contentLayout.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onDestroy() {
        if (download != null) {
            // Cancels a download that is still running when the screen closes.
            download.cancel();
        }
        super.onDestroy();
    }
}
