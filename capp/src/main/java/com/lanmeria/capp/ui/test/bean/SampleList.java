/*
 * Holds a list of SampleItem entries, reachable through the public field or through the getter and
 * setter.
 */
package com.lanmeria.capp.ui.test.bean;

import java.util.List;

public class SampleList {
    public List<SampleItem> sampList;

    public List<SampleItem> getSampleItems() {
        return sampList;
    }

    public void setSampleItems(List<SampleItem> sampList) {
        this.sampList = sampList;
    }

}
