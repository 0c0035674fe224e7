// Stand-in for the chat kit's io.rong.callkit.RongCallKit: the stand-in has no calls, so the provider is not used.
package io.rong.callkit;

public class RongCallKit {
    public interface GroupMembersProvider {
    }

    /**
     * The provider is dropped here, while RongCallKit keeps it to list a group's members when a
     * group call starts.
     */
    public static void setGroupMemberProvider(GroupMembersProvider provider) {
    }
}
