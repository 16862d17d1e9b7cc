/*
 * Describes one part of a multipart upload in one of three forms: raw bytes with an explicit
 * content type, a file on disk, or a JSON string. The constructor used decides which fields are
 * set, and isFile and isJson tell a consumer whether to read content, file or jsonString. When
 * both flags are false the part is the byte form.
 */
package com.braviro.mobile.score.network;

import java.io.File;
import java.util.Arrays;

public class MultiFileInput {

    public static final String TEXT_PLAIN = "text/plain";
    public static final String JSON_CONTENT_TYPE = "application/json; charset=utf-8";

    public String  name;               // file元素的name
    public String  filename;           // 文件名,对应于上传文件时的 filename
    public String  contentType;        // 文件类型, 如: "text/plain"

    public byte[]  content;

    public String  jsonString;

    public File file;
    public boolean isFile = false;
    public boolean isJson = false;

    public MultiFileInput(String name, String filename, String contentType, byte[] content) {
        this.name = name;
        this.filename = filename;
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public String toString() {
        return "MultiFileInput{" +
                "name='" + name + '\'' +
                ", filename='" + filename + '\'' +
                ", contentType='" + contentType + '\'' +
                ", content=" + Arrays.toString(content) +
                ", jsonString='" + jsonString + '\'' +
                ", file=" + file +
                ", isFile=" + isFile +
                ", isJson=" + isJson +
                '}';
    }

    /** 添加文件 */
    public MultiFileInput(String name, String filename, File file) {
        this.name = name;
        this.filename = filename;
        // No content type is set for file parts, so it stays null.
        this.file = file;
        this.isFile = true;
    }


    /** 添加 json */
    public MultiFileInput(String name, String jsonString) {
        this.name = name;
        // The part name doubles as the filename for JSON parts.
        this.filename = name;
        this.jsonString = jsonString;
        this.contentType = JSON_CONTENT_TYPE;
        this.isJson = true;
    }
}
