// Stand-in for the WeChat open SDK's api (com.tencent.mm.opensdk.openapi.IWXAPI): share can't
// leave this machine; see WXAPIFactory for what the one implementation does.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
