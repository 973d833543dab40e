/* Stand-in for RongCloud IM (stubs/README.md): no registry serves it; written from the app's callers, in memory, one process. */
package io.rong.imlib.model;

public enum GroupMemberRole {
    Undef, Normal, Owner
}
