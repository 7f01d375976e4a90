/*
 * Holds one dictionary entry: a row id, a dictId code, the dictGroup it belongs to and its
 * dictName text.
 */
package com.lanmeria.capp.ui.family.model;

/**
 * Each instance is a single entry; lists of it are held by CustomerVO and InitVO.
 */
public class RelationList {
    private int id;
    private int dictId;
    private String dictGroup;
    private String dictName;

    public void setId(int id){
        this.id = id;
    }
    public int getId(){
        return id;
    }
    public void setDictId(int dictId){
        this.dictId = dictId;
    }
    public int getDictId(){
        return dictId;
    }
    public void setDictGroup(String dictGroup){
        this.dictGroup = dictGroup;
    }
    public String getDictGroup(){
        return dictGroup;
    }
    public void setDictName(String dictName){
        this.dictName = dictName;
    }
    public String getDictName(){
        return dictName;
    }
}
