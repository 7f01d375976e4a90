/*
 * Holds three strings for one stored file, a path key, a full path and a short path, each kept
 * independently with none derived from another.
 */
package com.lanmeria.capp.ui.delivery.bean;

public class Ossfile {

    private String pathKey;

    public void setPathKey(String pathKey) {
        this.pathKey = pathKey;
    }

    public String getPathKey() {
        return pathKey;
    }

    private String filePath;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    private String fileShortPath;

    public void setFileShortPath(String fileShortPath) {
        this.fileShortPath = fileShortPath;
    }

    public String getFileShortPath() {
        return fileShortPath;
    }


}
