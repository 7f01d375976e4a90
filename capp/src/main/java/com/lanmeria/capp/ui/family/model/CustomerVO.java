/*
 * Bundles one Customer with the relation and sex option lists. Each setter stores the given
 * reference as is, without copying it, and each getter returns null until its setter has run.
 */
package com.lanmeria.capp.ui.family.model;

import java.util.List;

public class CustomerVO {
    private Customer customer;
    private List<RelationList> relationList;
    private List<SexList> sexList;

    /**
     * Despite the parameter name msgunreadlist, this fills relationList.
     */
    public void setRelationList(List<RelationList> msgunreadlist){
        this.relationList = msgunreadlist;
    }
    public List<RelationList> getRelationList(){
        return relationList;
    }
    public void setCustomer(Customer customer){
        this.customer = customer;
    }
    public Customer getCustomer(){
        return customer;
    }

    public List<SexList> getSexList() {
        return sexList;
    }

    public void setSexList(List<SexList> sexList) {
        this.sexList = sexList;
    }
}
