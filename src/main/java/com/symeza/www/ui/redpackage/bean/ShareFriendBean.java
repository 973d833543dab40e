/*
 * Plain mutable holder for one friend entry in a share list: an id, a head string, a name, an int
 * type and a send flag, all set at once through the constructor and changeable later through
 * setters.
 */
package com.symeza.www.ui.redpackage.bean;

public class ShareFriendBean {

    private String id;
    private String head;
    private String name;
    /**
     * No values for type are defined here; callers give them meaning.
     */
    private int type;
    private boolean send;

    public ShareFriendBean(String id, String head, String name, int type, boolean send) {
        this.id = id;
        this.head = head;
        this.name = name;
        this.type = type;
        this.send = send;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Boolean getter uses the is prefix, the JavaBeans form Jackson and similar tools expect.
     */
    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }
}
