/*
 * Read accessors for the five stored fields of CollectionItem, including its Article link.
 */
package io.realm;

import com.velvitra.inner.bean.Article;

public interface CollectionItemProxyInterface {
    
    long realmGet$id();
    
    long realmGet$collectionId();
    
    int realmGet$index();
    
    int realmGet$sort();
    
    Article realmGet$article();
}
