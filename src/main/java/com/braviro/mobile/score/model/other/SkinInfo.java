/*
 * Describes one skin: its name, file, package, version, download link, default image resource and
 * usage status. The full constructor takes fileName before packageName and status before
 * imgResource, unlike the field order, so callers must follow the parameter list. The two-argument
 * form leaves the other strings null and status and imgResource 0. After construction, status
 * changes only through setStatus or direct writes by code in this package.
 */
package com.braviro.mobile.score.model.other;

public class SkinInfo {
    String skinName;
    String packageName;
    String fileName;
    String downloadUrl;
    int versionCode;
    int imgResource;//产品默认图片
    int status;//皮肤使用状态

    public SkinInfo(String skinName, String fileName, String packageName,
                    int versionCode, int status,int imgResource, String downloadUrl) {
        this.skinName = skinName;
        this.fileName = fileName;
        this.packageName = packageName;
        this.imgResource = imgResource;
        this.status = status;
        this.versionCode = versionCode;
        this.downloadUrl = downloadUrl;
    }

    public SkinInfo(String packageName, int versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    public String getSkinName() {
        return skinName;
    }

    public int getImgResource() {
        return imgResource;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStatus() {
        return status;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
