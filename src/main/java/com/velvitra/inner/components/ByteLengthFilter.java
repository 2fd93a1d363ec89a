/*
 * An Android InputFilter that caps text by a weighted count, checking the text already in the
 * field and then the incoming text against maxBytes. Returning null keeps the edit as typed; a
 * returned sequence replaces the incoming text.
 */
package com.velvitra.inner.components;

import android.text.InputFilter;
import android.text.Spanned;

public final class ByteLengthFilter implements InputFilter {
    public static final Companion Companion = new Companion();
    private int limit;
    private int maxBytes;

    public ByteLengthFilter(int limit) {
        this.limit = limit;
        this.maxBytes = this.limit;
    }

    // Characters up to 0xFF count as one unit, all others as two.
    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
        int count = 0;
        int destIndex;
        int destNext;
        // Counts the existing text outside the replaced range and stops at the first character
        // that pushes the count past maxBytes.
        for (destIndex = 0; count <= this.maxBytes && destIndex < dest.length(); destIndex = destNext) {
            destNext = destIndex + 1;
            // Characters inside the range being replaced are skipped, since the edit removes them.
            if (destIndex >= dstart && destIndex < dend) {
                continue;
            }
            if ((dest.charAt(destIndex) & 0xffff) <= 255) {
                count++;
            } else {
                count += 2;
            }
        }
        if (count > this.maxBytes) {
            // The loop leaves destIndex one past the character that overflowed, and stepping back
            // drops that character. For example, with maxBytes 3 and dest "ab中" the count goes 1,
            // 2, 4, so destIndex 3 becomes 2 and "ab" is returned.
            destIndex--;
            return dest.subSequence(0, destIndex);
        }
        int srcIndex;
        int srcNext;
        // The incoming text is counted from index 0 to its full length, adding onto the count kept
        // from dest.
        for (srcIndex = 0; count <= this.maxBytes && srcIndex < src.length(); srcIndex = srcNext) {
            srcNext = srcIndex + 1;
            if ((src.charAt(srcIndex) & 0xffff) <= 255) {
                count++;
            } else {
                count += 2;
            }
        }
        if (count > this.maxBytes) {
            // The same step back applies here. With maxBytes 4, a dest count of 2 and src "c中",
            // the count reaches 3 and then 5, so "c" is returned.
            srcIndex--;
            return src.subSequence(0, srcIndex);
        }
        return null;
    }

    public static final class Companion {
        private Companion() {}
    }
}
