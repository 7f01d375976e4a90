/*
 * Doctor record holding an id, a large photo path, a name and a mobile number, all read through
 * getters. It is Serializable, which lets it travel in a Bundle or an Intent.
 */
package com.lanmeria.capp.ui.training.model;

import java.io.Serializable;

public class DoctorBO implements Serializable {
    private String ID;
    private String photoBigPath;
    private String name;
    private String mobile;

    public String getID() {
        return ID;
    }

    public String getPhotoBigPath() {
        return photoBigPath;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
