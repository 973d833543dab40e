/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imkit.explainpermissions;

/** Permissions asked for together; the stand-in asks without showing why (title, content). */
public class ExplainBean {
    private final String[] permissions;

    public ExplainBean(String title, String content, String... permissions) {
        this.permissions = permissions;
    }

    public String[] getPermissions() {
        return permissions;
    }
}
