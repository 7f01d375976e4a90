/*
 * Response shape for plan settings: a list of named types, each holding contents that have a name
 * and an integer id.
 */
package com.lanmeria.capp.ui.training.model;

import java.util.List;

public class PlanSettingOneVO {
    private List<Type> typeList;

    public List<Type> getTypeList() {
        return typeList;
    }

    public static class Type {
        private String typeName;
        private List<Content> contentList;

        public String getTypeName() {
            return typeName;
        }

        public List<Content> getContentList() {
            return contentList;
        }
    }

    /**
     * As an int field, contentId reads 0 when the data left it unset.
     */
    public static class Content {
        private String contentName;
        private int contentId;

        public String getContentName() {
            return contentName;
        }

        public int getContentId() {
            return contentId;
        }
    }
}
