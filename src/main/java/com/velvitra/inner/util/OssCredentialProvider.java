/*
 * Supplies temporary OSS credentials to the client built in FileCache.initOssClient. It fetches an
 * OssToken from ThirdPartyRepository each time the SDK asks for a federation token.
 */
package com.velvitra.inner.util;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.velvitra.inner.api2.ThirdPartyRepository;
import com.velvitra.inner.bean.OssToken;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class OssCredentialProvider extends OSSFederationCredentialProvider {
    OssCredentialProvider() {
    }

    @Override
    public OSSFederationToken getFederationToken() {
        try {
            // A null token or a null expiration reaches throwNpe. The catch below turns that, like
            // any other exception, into a null return.
            OssToken tk = ThirdPartyRepository.instance.getOssToken();
            if (tk != null) {
                String accessKeyId = tk.getAccessKeyId();
                String accessKeySecret = tk.getAccessKeySecret();
                String securityToken = tk.getSecurityToken();
                Date expiration = tk.getExpiration();
                if (expiration != null) {
                    // Date.getTime() gives epoch milliseconds, and that value is passed to the
                    // token as its expiration.
                    long time = expiration.getTime();
                    return new OSSFederationToken(accessKeyId, accessKeySecret, securityToken, time);
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
