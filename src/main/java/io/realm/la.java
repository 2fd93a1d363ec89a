package io.realm;

import com.velvitra.inner.bean.Article;

/**
 * Accessors shared by CollectionItem and its proxy CollectionItemRealmProxy, which casts to
 * CollectionItemProxyInterface.
 */
public interface la extends CollectionItemProxyInterface {
}
