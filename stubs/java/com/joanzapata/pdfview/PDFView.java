// Stand-in for android-pdfview's PDFView (not served by any reachable registry): hands on to
// android.graphics.pdf.PdfRenderer. load() opens the file, counts its pages, renders the current
// page (fitted to the view's width, times the zoom) into a Bitmap that onDraw shows, and calls
// loadComplete(pageCount). With swiping on, a horizontal (or, with swipeVertical, vertical) swipe
// turns the page. defaultPage is taken as 1-based. Where PdfRenderer can't run (it throws or finds
// no page, e.g. under a test host without its native part), the page count comes from counting the
// "/Type /Page" objects in the file's bytes and nothing is drawn.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.joanzapata.pdfview.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private PdfRenderer renderer;
    private int pageCount;
    private int currentPage;
    private float zoom = 1f;
    private boolean swipeEnabled = true;
    private boolean swipeVertical;
    private Bitmap pageBitmap;
    private float downX;
    private float downY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void zoomTo(float zoom) {
        this.zoom = zoom;
        renderPage();
    }

    /**
     * fromFile(...) 返回的配置，load() 时生效。
     */
    public class Configurator {

        private final File file;
        private int defaultPage = 1;
        private OnLoadCompleteListener onLoadCompleteListener;
        private boolean enableSwipe = true;
        private boolean vertical;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeVertical(boolean vertical) {
            this.vertical = vertical;
            return this;
        }

        /**
         * load() opens the file, renders the page and calls loadComplete on the calling thread
         * before it returns, whereas android-pdfview decodes the document in the background and
         * reports loadComplete later.
         */
        public void load() {
            open(file);
            swipeEnabled = enableSwipe;
            swipeVertical = vertical;
            currentPage = Math.max(0, Math.min(pageCount - 1, defaultPage - 1));
            renderPage();
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pageCount);
            }
        }
    }

    private void open(File file) {
        close();
        if (!file.isFile()) {
            throw new IllegalArgumentException("PDF file not found: " + file);
        }
        ParcelFileDescriptor fd = null;
        try {
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
            pageCount = renderer.getPageCount();
        } catch (Throwable t) {
            pageCount = 0;
        }
        if (pageCount <= 0) {
            // PdfRenderer 不可用（抛出异常或报 0 页）：从文件字节数页数，不绘制
            boolean fdOwned = renderer != null;
            close();
            if (!fdOwned && fd != null) {
                try {
                    fd.close();
                } catch (IOException e) {
                    // 忽略
                }
            }
            pageCount = countPages(file);
        }
    }

    private static int countPages(File file) {
        try {
            InputStream in = new FileInputStream(file);
            try {
                byte[] bytes = new byte[(int) file.length()];
                int off = 0;
                int n;
                while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                    off += n;
                }
                Matcher m = PAGE.matcher(new String(bytes, 0, off, "ISO-8859-1"));
                int count = 0;
                while (m.find()) {
                    count++;
                }
                return count;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read PDF file: " + file, e);
        }
    }

    /**
     * Only the current page is drawn, as a single bitmap at the view's top left, while
     * android-pdfview lays the pages out side by side so the user can drag from one to the next.
     */
    private void renderPage() {
        if (renderer == null || pageCount == 0) {
            return;
        }
        try {
            PdfRenderer.Page page = renderer.openPage(currentPage);
            try {
                float width = getWidth() > 0 ? getWidth() : page.getWidth();
                float scale = width / page.getWidth() * zoom;
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(page.getWidth() * scale)),
                        Math.max(1, Math.round(page.getHeight() * scale)), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                pageBitmap = bitmap;
            } finally {
                page.close();
            }
        } catch (Throwable t) {
            pageBitmap = null;
        }
        invalidate();
    }

    private void close() {
        if (renderer != null) {
            try {
                renderer.close();
            } catch (Throwable t) {
                // 已关闭
            }
            renderer = null;
        }
        pageBitmap = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        renderPage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageBitmap != null) {
            canvas.drawBitmap(pageBitmap, 0, 0, null);
        }
    }

    /**
     * Touch here only turns one page per swipe; android-pdfview also offers pinch zoom and free
     * dragging, which this stub lacks, so zoom changes only through zoomTo.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || pageCount == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float delta = swipeVertical ? event.getY() - downY : event.getX() - downX;
            float threshold = 48 * getResources().getDisplayMetrics().density;
            int page = currentPage + (delta < -threshold ? 1 : delta > threshold ? -1 : 0);
            if (page != currentPage && page >= 0 && page < pageCount) {
                currentPage = page;
                renderPage();
            }
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }
}
