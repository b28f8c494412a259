/*
 * Shows a contract PDF whose address comes in the "URL" intent extra. Addresses containing "ZLW",
 * or equal to one fixed contract address, are shown here; any other address goes to
 * ContractUtil.seePDF and this screen closes at once. For a shown address, initView opens a
 * loading dialog and, once storage permission is held, starts networkTask on a new thread. That
 * task downloads the bytes with loadRawDataFromURL and saves them with byte2File. Then, on the UI
 * thread, initPdfConfig loads the saved file into the viewer.
 */
package com.ralravia.lntf.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.ralravia.lntf.R;
import com.ralravia.lntf.tool.ContractUtil;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：查看合同界面
 */

public class PDFActivity extends ImmerseActivity implements OnLoadCompleteListener {

    @Bind(R.id.title_textview)
    TextView mTitleTv;
    private LoadingDialog dialog;
    /**
     * The fixed name under getFilesDir() is shared by byte2File's write and initPdfConfig's read,
     * so each contract opened overwrites the one before.
     */
    private String FILE_NAME = "PDF_TEMP.pdf";
    /**
     * Set in onCreate and read by networkTask on its worker thread.
     */
    private String mPdfUrl;
    @Bind(R.id.pdfviewj)
    PDFView mPdfView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pdf_activity);
        ButterKnife.bind(this);
        mPdfUrl = getIntent().getStringExtra("URL");
        // For any other address the activity hands off to ContractUtil.seePDF and finishes right
        // away, so initView never runs.
        if (mPdfUrl.contains("ZLW") || mPdfUrl.equals("https://www.contract-host.example/rapast/pageHtml/images/contractimg/contract.pdf")) {
            initView();
        } else {
            ContractUtil.seePDF(this, mPdfUrl);
            finish();
        }
    }

    private void initView() {
        dialog = new LoadingDialog(this, "正在加载页面...", R.anim.frame2);
        mTitleTv.setText("合同");
        // The dialog stays up until networkTask, loadFailed or a denied permission result
        // dismisses it.
        if (dialog != null)
            dialog.show();
        try {
            // When permissions are missing, checkPermission has already requested them, and the
            // download starts from onRequestPermissionsResult instead.
            if (checkPermission()) {
                new Thread(networkTask).start();
            }
        } catch (Exception ex) {
            Log.e("###", "####Exception " + ex.getMessage());
        }
    }

    /**
     * Reached through the debounced listener that the view binder attaches to the left image view.
     */
    @OnClick(R.id.left_imageview)
    public void Back() {
        finish();
    }

    /**
     * Downloads the whole PDF into memory, writes it to the fixed file under getFilesDir(), then
     * loads that file into the viewer on the UI thread. The dialog is dismissed on every path,
     * including failure.
     */
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            try {
                // A null or empty address goes straight to the failure path without touching the
                // network.
                if (mPdfUrl == null || "".equals(mPdfUrl)) {
                    runOnUiThread(loadFailed);
                } else {
                    byte[] data = loadRawDataFromURL(mPdfUrl);
                    // 得到合同pdf文件存放路径
                    byte2File(data, getFilesDir().getPath(), FILE_NAME);
                    // byte2File catches its own write errors, so a failed save still reaches this
                    // step, and initPdfConfig opens whatever is at that path. Viewer calls go
                    // through runOnUiThread because this runs on the worker thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // initPdfConfig catches its own errors, so the dismiss below still
                            // runs after a load failure.
                            initPdfConfig();
                            if (dialog != null)
                                dialog.dismiss();
                        }
                    });
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                runOnUiThread(loadFailed);
            }
        }
    };

    /**
     * Closes the dialog and shows the error toast on the UI thread.
     */
    Runnable loadFailed = new Runnable() {

        @Override
        public void run() {
            if (dialog != null)
                dialog.dismiss();
            CustomToast.show(PDFActivity.this, "网络请求失败，请稍后重试");
        }
    };

    private void initPdfConfig() {
        try {
            // Reads the same path byte2File wrote. Page 1 is shown first, swiping is horizontal,
            // and this activity's loadComplete is the load callback.
            mPdfView.
                    fromFile(new File(getFilesDir().getPath() + File.separator + FILE_NAME)).
                    defaultPage(1).
                    onLoad(PDFActivity.this).
                    enableSwipe(true).
                    swipeVertical(false).
                    load();
            mPdfView.
                    zoomTo(1.0f);
        } catch (Exception ex) {
            Log.e("###", "####" + ex.getMessage());
            // This toast is shown directly rather than through loadFailed because initPdfConfig
            // already runs on the UI thread; the caller dismisses the dialog.
            CustomToast.show(this, "网络请求失败，请稍后重试");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("###", "####onSaveInstanceState" + outState);
    }

    /**
     * 从url读取byte数据，用于在线文件查看，或者文件下载，下载到内存的，如果文件较大，不推荐
     */
    public byte[] loadRawDataFromURL(String url) throws Exception {
        byte[] data = null;
        URL mURL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
        // getInputStream performs the request, so a connect failure or an HTTP error status throws
        // here and propagates to networkTask's catch.
        InputStream is = conn.getInputStream();
        BufferedInputStream bis = new BufferedInputStream(is);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[2048];
        int count = 0;
        try {
            // Copies in 2048-byte chunks until read returns -1. For example, a 5000-byte body may
            // arrive as 2048, 2048 and 904 bytes, though any read may return fewer.
            while ((count = bis.read(buf)) != -1) {
                baos.write(buf, 0, count);
            }
        } finally {
            // The connection and stream are released even when reading fails; the exception still
            // propagates to the caller.
            conn.disconnect();
            is.close();
        }
        data = baos.toByteArray();
        baos.flush();
        return data;
    }

    /**
     * byte数据转换成文件，读取到内存中的文件，转换成文件，保存到文件系统中
     */
    public void byte2File(byte[] buf, String filePath, String fileName) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File dir = null;
        File file = null;
        try {
            dir = new File(filePath);
            if (!dir.exists() && dir.isDirectory()) {// 判断文件目录是否存在
                dir.mkdirs();
            }
            file = new File(filePath + File.separator + fileName);
            if (file.exists() && file.isDirectory()) {
                file.mkdirs();
            }
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }


    /**
     * 检查存储读写权限，缺少时发起申请并返回false
     */
    private boolean checkPermission() {    //----权限判断
        // Collects whichever of the two storage permissions are missing, so they can be requested
        // in one call.
        List<String> permissionsList = new ArrayList<String>();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {   //6.0(23)之前默认给了APP所有权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }


            if (permissionsList.size() != 0) {
                // Request code 100 is the value onRequestPermissionsResult matches on.
                requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 100);
                return false;
            } else {
                return true;
            }
        } else {
            // Below API 23 permissions are granted at install, so the download can start at once.
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 100:
                // Only the first result is checked. When both permissions were requested, the
                // download starts if the write permission alone was granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {   //----权限通过
                    new Thread(networkTask).start();
                } else {
                    if (dialog != null)
                        dialog.dismiss();
                    CustomToast.show(this, "您已拒绝该权限，无法查看PDF，请手动打开该权限");
                }
                break;
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        // Only logs the page count the viewer reports once loading finishes.
        Log.e("@@","loadComplete" + nbPages);
    }
}
