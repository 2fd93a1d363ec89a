// Part of the stand-in for Aliyun OSS (com.alibaba.sdk.android.oss.common.auth): see OSSClient.
package com.alibaba.sdk.android.oss.common.auth;

public interface OSSCredentialProvider {
}
