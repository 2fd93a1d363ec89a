// Stand-in for the Aliyun player's URL source (com.aliyun.player.source.UrlSource): the address a
// player plays; see AliPlayerFactory.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
