// Stand-in for the WeChat open SDK's web page object (com.tencent.mm.opensdk.modelmsg): a plain
// holder of the shared link.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
