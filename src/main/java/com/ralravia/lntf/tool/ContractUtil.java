/*
 * Opens a contract in one of two ways. A Word document is opened from local storage, and is
 * downloaded first when missing. A PDF is shown through a web viewer page in the browser. Both use
 * only the first comma-separated entry of the path.
 */
package com.ralravia.lntf.tool;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

public class ContractUtil {

    public static void seeWord(Context context, String contractpath) {
        // The name keeps its leading slash, e.g. a/b/c.doc,x gives contract//c.doc, which resolves
        // to the same c.doc that DownloadFileUtil writes.
        String fileString = Environment.getExternalStorageDirectory()+"/"+context.getPackageName()+ File.separator+"contract"+File.separator +
                contractpath.split(",")[0].substring(contractpath.split(",")[0].lastIndexOf("/"));
        File file = new File(fileString);
        if (file.exists()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/msword");
            context.startActivity(intent);
        } else { // 不存在就在下载！ 调用下载方法
            // The download task opens the file itself when it finishes, so this branch does not
            // open it.
            DownloadFileUtil downloadpdf = new DownloadFileUtil(context);
            downloadpdf.execute(contractpath.split(",")[0],Environment.getExternalStorageDirectory() + "/"+context.getPackageName()+ File.separator+"contract");
        }
    }


    public static void seePDF(Context context, String contractpath) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        String path = "203.0.113.10";
        // Picks one of two fixed hosts: the first when the path contains it, otherwise the second.
        if (!contractpath.contains(path)) {
            path = "203.0.113.20";
        }
        Uri content_url = Uri.parse("http://" + path + "/rapast/pageHtml/apppdf/web/viewer.html?file=" + contractpath.split(",")[0]);
        intent.setData(content_url);
        context.startActivity(intent);
    }


}
