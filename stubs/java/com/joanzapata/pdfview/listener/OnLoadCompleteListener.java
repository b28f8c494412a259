// Stand-in for android-pdfview's OnLoadCompleteListener (not served by any reachable registry):
// told the page count once PDFView has opened a document.
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {

    void loadComplete(int nbPages);
}
