/*
 * Jackson binding for a three-level tree. A top node with id, name, icon and a check flag holds a
 * list of ChildDTO nodes. Each ChildDTO holds a list of ChildDTO2 leaves that carry only an id and
 * a name. Undeclared keys are ignored at every level, and missing boxed fields or lists stay null.
 */
package com.symeza.www.ui.main.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShopDataBean {

    @JsonProperty("id")
    private Integer id;
    @JsonProperty("typeName")
    private String typeName;
    @JsonProperty("icon")
    private String icon;
    /**
     * Primitive boolean, so it is false when the key is absent, unlike the boxed fields. setCheck
     * allows the flag to be changed after parsing.
     */
    @JsonProperty("check")
    private boolean check;
    /**
     * Null, not empty, when the child key is missing.
     */
    @JsonProperty("child")
    private List<ChildDTO> child;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ChildDTO> getChild() {
        return child;
    }

    public void setChild(List<ChildDTO> child) {
        this.child = child;
    }

    /**
     * ChildDTO and ChildDTO2 implement Serializable but the top class does not, so only the two
     * lower levels can go through Java serialization, for instance into an Android Bundle. This
     * works only while the child list object is itself serializable, as is the ArrayList Jackson
     * creates by default.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ChildDTO implements Serializable {

        @JsonProperty("id")
        private Integer id;
        @JsonProperty("typeName")
        private String typeName;
        @JsonProperty("icon")
        private String icon;
        /**
         * entrance is a raw Integer, and its values are not defined here; it is null when absent.
         */
        @JsonProperty("entrance")
        private Integer entrance;
        @JsonProperty("child")
        private List<ChildDTO2> child;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public Integer getEntrance() {
            return entrance;
        }

        public void setEntrance(Integer entrance) {
            this.entrance = entrance;
        }

        public List<ChildDTO2> getChild() {
            return child;
        }

        public void setChild(List<ChildDTO2> child) {
            this.child = child;
        }

        /**
         * The tree ends here: ChildDTO2 declares no child key, so ignoreUnknown drops any deeper
         * nesting in the JSON.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ChildDTO2 implements Serializable {

            @JsonProperty("id")
            private Integer id;
            @JsonProperty("typeName")
            private String typeName;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
