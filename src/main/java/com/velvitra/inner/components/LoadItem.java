/*
 * Immutable value holding one flag, isShow; equality, hashing and text form depend on that flag
 * alone.
 */
package com.velvitra.inner.components;

public final class LoadItem {
    private final boolean isShow;

    public LoadItem(boolean isShow) {
        this.isShow = isShow;
    }

    public final boolean getIsShow() {
        return isShow;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof LoadItem) {
                LoadItem item = (LoadItem)other;
                if(this.isShow == item.isShow) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Gives 1 for true and 0 for false, so equal items share a hash.
        int show = this.isShow ? 1 : 0;
        return show != 0 ? 1 : show;
    }

    @Override
    public String toString() {
        return "LoadItem(isShow=" + this.isShow + ")";
    }
}
