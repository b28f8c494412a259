/*
 * Holds one record of six text fields parsed by Gson, each with a getter and setter. Unlike most
 * classes in this package, it does not implement Serializable.
 */
package com.ralravia.lntf.data.personal_center2;

import com.google.gson.annotations.SerializedName;

public class Opfileupload {
	private String filename;
	private String filepath;
	/**
	 * Filled from the JSON key "fileRealpath", while the other five fields use their own names as
	 * keys.
	 */
	@SerializedName("fileRealpath")
	private String filerealpath;
	private String servername;
	/**
	 * The size is kept as text, so it must be parsed before any arithmetic and checked for null.
	 */
	private String filesize;
	private String uploaddate;

	public void setFilerealpath(String filerealpath) {
		this.filerealpath = filerealpath;
	}

	public String getFilerealpath() {
		return filerealpath;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public String getFilesize() {
		return filesize;
	}

	public void setServername(String servername) {
		this.servername = servername;
	}

	public String getServername() {
		return servername;
	}

	public void setUploaddate(String uploaddate) {
		this.uploaddate = uploaddate;
	}

	public String getUploaddate() {
		return uploaddate;
	}
}
