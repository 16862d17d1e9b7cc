/*
 * Records a file path as a Realm row with no primary key, so the same path can be stored more than
 * once.
 */
package android.win007.com.webchat.model;

import io.realm.RealmObject;

public class DeleteFile extends RealmObject {
    public DeleteFile(String file_path) {
        this.setFilePath(file_path);
    }

    @Override
    public String toString() {
        return "RDeleteFile{" +
                "file_path='" + filePath + '\'' +
                '}';
    }

    public String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Realm needs this no-argument constructor to build instances; it leaves filePath null.
     */
    public DeleteFile() {
    }
}
