/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib.model;

public class FriendApplicationInfo {
    private final String userId;
    private final String name;
    private final String portraitUri;
    private final String extra;
    private final FriendApplicationType applicationType;
    private final FriendApplicationStatus applicationStatus;

    public FriendApplicationInfo(String userId, String name, String portraitUri, String extra,
                                 FriendApplicationType applicationType, FriendApplicationStatus applicationStatus) {
        this.userId = userId;
        this.name = name;
        this.portraitUri = portraitUri;
        this.extra = extra;
        this.applicationType = applicationType;
        this.applicationStatus = applicationStatus;
    }

    /** The other user of the application. */
    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getExtra() {
        return extra;
    }

    public FriendApplicationType getApplicationType() {
        return applicationType;
    }

    public FriendApplicationStatus getApplicationStatus() {
        return applicationStatus;
    }
}
