/*
 * Describes one question image: a path that QuestionPhotoAdapter passes through
 * ImageUtils.makePicUrl, a name, and a file-type flag whose getter isFileType and setter
 * setFileType follow the boolean bean naming pattern.
 */
package com.lanmeria.capp.ui.question.model;

public class PhotoBean {
    private String imagePath;
    private String imagePathName;
    private boolean isFileType;

    public String getImagePathName() {
        return imagePathName;
    }

    public void setImagePathName(String imagePathName) {
        this.imagePathName = imagePathName;
    }


    public boolean isFileType() {
        return isFileType;
    }

    public void setFileType(boolean fileType) {
        isFileType = fileType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
