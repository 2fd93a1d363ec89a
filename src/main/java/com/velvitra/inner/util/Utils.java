package com.velvitra.inner.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** Search highlighting: where the &lt;em&gt; marks of a search result fall. */
public final class Utils {
    private Utils() {
    }

    /**
     * The highlighted runs of text marked with &lt;em&gt;...&lt;/em&gt;, each as start offset (in
     * the text with the marks removed) to length, in order.
     */
    public static Map<Integer, Integer> getHighlightRanges(String text) {
        Map<Integer, Integer> ranges = new LinkedHashMap<>();
        int plainLength = 0;
        int i = 0;
        while (true) {
            int open = text.indexOf("<em>", i);
            if (open < 0) {
                return ranges;
            }
            plainLength += text.substring(i, open).replace("</em>", "").length();
            int close = text.indexOf("</em>", open + 4);
            int end = close < 0 ? text.length() : close;
            String marked = text.substring(open + 4, end).replace("<em>", "");
            ranges.put(plainLength, marked.length());
            plainLength += marked.length();
            i = close < 0 ? text.length() : close + 5;
        }
    }
}
