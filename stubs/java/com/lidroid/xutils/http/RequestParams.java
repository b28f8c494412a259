// Stand-in for xUtils 2's RequestParams (not served by any reachable registry): the body parts of a
// multipart/form-data POST sent by HttpUtils.send. The app adds only files.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final List<String> fileNames = new ArrayList<String>();
    private final List<File> files = new ArrayList<File>();

    public void addBodyParameter(String name, File file) {
        fileNames.add(name);
        files.add(file);
    }

    public List<String> getFileNames() {
        return fileNames;
    }

    public List<File> getFiles() {
        return files;
    }
}
