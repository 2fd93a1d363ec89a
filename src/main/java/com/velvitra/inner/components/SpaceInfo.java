/*
 * Serializable value holding a cover of any type, a space name and a description. equals and
 * hashCode both use all three fields, so two instances with matching fields are equal and hash
 * alike. Only cover and spaceName have getters.
 */
package com.velvitra.inner.components;

import java.io.Serializable;

public final class SpaceInfo implements Serializable {
    private final Object cover;
    private final String description;
    private final String spaceName;

    public SpaceInfo(Object cover, String spaceName, String description) {
        this.cover = cover;
        this.spaceName = spaceName;
        this.description = description;
    }

    public final Object getCover() {
        return this.cover;
    }

    public final String getSpaceName() {
        return this.spaceName;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; null or any non-SpaceInfo falls through to false.
        if (this != obj) {
            if (obj instanceof SpaceInfo) {
                SpaceInfo spaceInfo = (SpaceInfo) obj;
                if (g.f.b.i_2.a(this.cover, spaceInfo.cover) && g.f.b.i_2.a((Object) this.spaceName, (Object) spaceInfo.spaceName) && g.f.b.i_2.a((Object) this.description, (Object) spaceInfo.description)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.cover;
        int i = 0;
        // The hash is (hash(cover)*31 + hash(spaceName))*31 + hash(description), with null
        // counting as 0, so all-null fields give 0.
        int hashCode = ((obj != null ? obj.hashCode() : 0) * 31);
        String str = this.spaceName;
        hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // The output is labelled TestItem rather than with the class name, so log searches must
        // look for that text.
        return "TestItem(cover=" + this.cover + ", spaceName=" + this.spaceName + ", description=" + this.description + ")";
    }
}
