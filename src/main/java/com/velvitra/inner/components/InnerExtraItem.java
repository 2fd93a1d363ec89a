/*
 * A value object for an extra list item, made of a type number plus optional sticky items and
 * banners. Equality, hashing and text are all built from these three fields.
 */
package com.velvitra.inner.components;

import com.velvitra.inner.services.BannerData;
import com.velvitra.inner.services.Inner;

import java.util.List;

public final class InnerExtraItem {
    public static final Companion Companion = new Companion();

    private final int type;

    private final List<Inner> stickyInnerList;

    private final List<BannerData> bannerList;

    /**
     * The lists are stored as passed, not copied, and may be null.
     */
    public InnerExtraItem(int type, List<Inner> stickyInnerList, List<BannerData> bannerList) {
        this.type = type;
        this.stickyInnerList = stickyInnerList;
        this.bannerList = bannerList;
    }

    public final List<BannerData> getBannerList() {
        return this.bannerList;
    }

    public final List<Inner> getStickyInnerList() {
        return this.stickyInnerList;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object object) {
        // The same reference is equal at once. Otherwise another InnerExtraItem is equal only when
        // its type matches and each pair of lists is either both null or equal by List.equals.
        if(this != object) {
            if(object instanceof InnerExtraItem) {
                InnerExtraItem other = (InnerExtraItem) object;
                if(this.type == other.type
                        && (this.stickyInnerList == null ? other.stickyInnerList == null : this.stickyInnerList.equals(other.stickyInnerList))
                        && (this.bannerList == null ? other.bannerList == null : this.bannerList.equals(other.bannerList))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (type*31 + sticky hash)*31 + banner hash, with a null list
        // counting as 0. For example, type 2 with both lists null gives (62+0)*31 = 1922.
        int typeHash = this.type * 31;
        List<Inner> stickyList = this.stickyInnerList;
        int partial = (typeHash + (stickyList != null ? stickyList.hashCode() : 0)) * 31;
        List<BannerData> banners = this.bannerList;
        return partial + (banners != null ? banners.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InnerExtraItem(type=" + this.type + ", stickyInnerList=" + this.stickyInnerList + ", bannerList=" + this.bannerList + ")";
    }

    public static final class Companion {
        private Companion() {}
    }
}
