/*
 * Read accessors for twenty-one stored values, mostly Strings and numbers, plus two java.util.Date
 * values and one linked object.
 */
package io.realm;

import com.velvitra.inner.bean.CollectionComment;

public interface CollectionProxyInterface {
    
    long realmGet$id();
    
    String realmGet$hashId();
    
    String realmGet$title();
    
    String realmGet$description();
    
    String realmGet$point();
    
    long realmGet$userId();
    
    String realmGet$userName();
    
    String realmGet$avatarUri();
    
    String realmGet$avatar();
    
    int realmGet$userStatus();
    
    String realmGet$coverUri();
    
    String realmGet$cover();
    
    boolean realmGet$deleted();
    
    int realmGet$status();
    
    int realmGet$articleCount();
    
    boolean realmGet$commentFlag();
    
    int realmGet$commentCount();
    
    int realmGet$viewCount();
    
    /**
     * The only accessor that returns another model type, CollectionComment, rather than a
     * primitive, String or Date.
     */
    CollectionComment realmGet$comment();
    
    java.util.Date realmGet$createAt();
    
    java.util.Date realmGet$updateAt();
}
