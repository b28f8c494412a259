/*
 * Downloads a contract file in the background and opens it as a Word document. onPreExecute shows
 * a loading dialog on the UI thread. doInBackground fetches params[0] into the folder params[1]
 * and returns "success" or "failure". onPostExecute then opens the file or shows a toast, and
 * dismisses the dialog.
 */
package com.ralravia.lntf.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.ralravia.lntf.R;
import com.ralravia.lntf.view.CustomToast;
import com.ralravia.lntf.view.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

// 下载并打开合同
public class DownloadFileUtil extends AsyncTask<String, String, String> {
    /**
     * Static, so it is shared by all instances and holds the URL of the most recent download.
     */
    private static String urlpath;//路径

    private LoadingDialog dialog;

    private Context context;
    /**
     * Set in doInBackground and read in onPostExecute, which runs after it.
     */
    private File outfile;//文件路径
    private String outfilepath;


    public DownloadFileUtil(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            urlpath = params[0];
            outfilepath = params[1];
            URL url = new URL(urlpath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();//开启连接
            conn.setRequestMethod("GET");//设置请求类型
            conn.setRequestProperty("Charset", "UTF-8");//设置编码
            conn.setDoInput(true);//获得返回流
            // This is the connect timeout, 3000 ms.
            conn.setConnectTimeout(3000);//设置超时时间
            conn.connect();//连接

            // Any final status other than 200 returns "failure" without writing a file.
            if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                byte[] bytes = new byte[1024];
                int len;
                InputStream is = conn.getInputStream();
                FileOutputStream fos = null;
                try {
                    File dirsFile = new File(outfilepath);
                    if (!dirsFile.exists()) {//判断文件是否存在
                        dirsFile.mkdirs();//不存在则创建文件夹
                    }
                    //获得文件流
                    outfile = new File(outfilepath + "/", urlpath.substring(urlpath.lastIndexOf("/")));
                    // The file name is the URL tail including its slash, e.g. a/b/c.doc gives
                    // c.doc inside the folder.
                    fos = new FileOutputStream(outfile);
                    // The loop stops at end of stream, when read returns -1.
                    while ((len = is.read(bytes)) > 0) {
                        fos.write(bytes, 0, len);
                    }
                    if (fos != null) {
                        fos.flush();
                        fos.close();
                    }
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    is.close();
                    conn.disconnect();
                }

                // Reached only after the whole body was written; an I/O error while writing goes
                // to the IOException catch and returns "failure".
                return "success";
            } else {
                conn.disconnect();
                return "failure";
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "failure";
        } catch (IOException e) {
            e.printStackTrace();
            return "failure";
        }
    }

    // doInBackground完成
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (("success").equals(result)) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // outfile is always set when the result is "success".
            Uri uri = Uri.fromFile(outfile);
            intent.setDataAndType(uri, "application/msword");
            context.startActivity(intent);
        } else {
            CustomToast.show(context, "网络请求失败");
        }
        // The dialog created in onPreExecute is dismissed on both outcomes.
        dialog.dismiss();

    }

    // doInBackground开始
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the dialog is showing for the whole
        // download.
        dialog = new LoadingDialog(context,"加载中...", R.anim.frame2);
        dialog.show();
    }

}
