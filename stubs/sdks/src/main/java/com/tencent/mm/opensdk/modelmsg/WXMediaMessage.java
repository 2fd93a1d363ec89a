// Stand-in for the WeChat open SDK's message (com.tencent.mm.opensdk.modelmsg): a plain holder of
// what the app shares; nothing leaves this machine.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
