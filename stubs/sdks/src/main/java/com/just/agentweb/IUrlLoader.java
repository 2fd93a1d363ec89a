// Part of the stand-in for AgentWeb (com.just.agentweb): see AgentWeb.
package com.just.agentweb;

public interface IUrlLoader {
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
