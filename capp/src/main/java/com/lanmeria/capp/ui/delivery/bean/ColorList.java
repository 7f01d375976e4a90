/*
 * Carries one dictionary entry with two int ids, a group string and a name string, each read and
 * written through accessors that do no validation.
 */
package com.lanmeria.capp.ui.delivery.bean;

import java.io.Serializable;

/**
 * NewDeliveryVO keeps a list of these under colorList; ints that were never set read as 0 and
 * strings as null.
 */
public class ColorList implements Serializable {
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    private int dictId;
    private String dictGroup;
    private String dictName;

    public void setDictId(int dictId) {
        this.dictId = dictId;
    }

    public int getDictId() {
        return dictId;
    }

    public void setDictGroup(String dictGroup) {
        this.dictGroup = dictGroup;
    }

    public String getDictGroup() {
        return dictGroup;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictName() {
        return dictName;
    }
}
