/*
 * One entry of CDImage's opfileupload list, a flat bean that Gson fills from JSON with every value
 * kept as text.
 */
package com.ralravia.lntf.data.personal_center;

import com.google.gson.annotations.SerializedName;

public class Opfileupload {

    /**
     * The only annotated field, binding the camel-case key fileRealpath; the other five rely on
     * their lowercase names matching the JSON keys.
     */
    @SerializedName("fileRealpath")
    private String filerealpath;

    private String filename;
    private String filepath;
    /**
     * Size is a string: a JSON number such as 2048 becomes the text 2048, so arithmetic needs
     * parsing.
     */
    private String filesize;
    private String servername;
    private String uploaddate;

    public void setFilerealpath(String filerealpath){
        this.filerealpath = filerealpath;
    }
    public String getFilerealpath(){
        return this.filerealpath;
    }
    public void setFilename(String filename){
        this.filename = filename;
    }
    public String getFilename(){
        return this.filename;
    }
    public void setFilepath(String filepath){
        this.filepath = filepath;
    }
    public String getFilepath(){
        return this.filepath;
    }
    public void setFilesize(String filesize){
        this.filesize = filesize;
    }
    public String getFilesize(){
        return this.filesize;
    }
    public void setServername(String servername){
        this.servername = servername;
    }
    public String getServername(){
        return this.servername;
    }
    public void setUploaddate(String uploaddate){
        this.uploaddate = uploaddate;
    }
    public String getUploaddate(){
        return this.uploaddate;
    }


}
