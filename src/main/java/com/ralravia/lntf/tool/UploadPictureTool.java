package com.ralravia.lntf.tool;

/**
 * 上传图片: the callbacks of a picture upload, under the caller's page name.
 */
public class UploadPictureTool {

    public interface UploadStateListener {
        //上传进度, 0到1
        void uploadProgress(String pageName, float progress);

        //上传成功, body是服务器返回的内容
        void uploadSuccess(String pageName, String body);

        void uploadFail(String pageName);
    }
}
