// Stand-in for UMeng's com.umeng.socialize.UMShareConfig (not served by any registry): sign-in options, kept
// but without effect here.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo = true;
    private int sinaAuthType;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean needAuthOnGetUserInfo) {
        this.needAuthOnGetUserInfo = needAuthOnGetUserInfo;
        return this;
    }

    public UMShareConfig setSinaAuthType(int sinaAuthType) {
        this.sinaAuthType = sinaAuthType;
        return this;
    }
}
