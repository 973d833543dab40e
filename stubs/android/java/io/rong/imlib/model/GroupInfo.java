/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib.model;

public class GroupInfo {
    private final String groupId;
    private final String groupName;
    private final String portraitUri;

    public GroupInfo(String groupId, String groupName, String portraitUri) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.portraitUri = portraitUri;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
