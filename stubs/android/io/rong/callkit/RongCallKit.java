// Stand-in for the chat kit's io.rong.callkit.RongCallKit: the stand-in has no calls, the provider is only kept.
package io.rong.callkit;

public class RongCallKit {
    private static GroupMembersProvider groupMembersProvider;

    public interface GroupMembersProvider {
    }

    public static void setGroupMemberProvider(GroupMembersProvider provider) {
        groupMembersProvider = provider;
    }
}
