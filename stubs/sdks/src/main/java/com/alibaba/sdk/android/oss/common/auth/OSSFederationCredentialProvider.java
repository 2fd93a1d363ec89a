// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.common.auth): the app's source
// of temporary credentials, asked by OSSClient before its first request.
package com.alibaba.sdk.android.oss.common.auth;

public abstract class OSSFederationCredentialProvider implements OSSCredentialProvider {
    public abstract OSSFederationToken getFederationToken();
}
