/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.model;

/** An entry of a contact list (bean: a FriendInfo) and its check state. */
public class ContactModel {

    public enum CheckType {
        CHECKED, UNCHECKED, DISABLE
    }

    private final Object bean;
    private CheckType checkType;

    public ContactModel(Object bean, CheckType checkType) {
        this.bean = bean;
        this.checkType = checkType;
    }

    public Object getBean() {
        return bean;
    }

    public CheckType getCheckType() {
        return checkType;
    }

    public void setCheckType(CheckType checkType) {
        this.checkType = checkType;
    }
}
