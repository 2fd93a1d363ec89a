/*
 * Read accessors for thirteen stored values: three longs, four Strings, three ints, one boolean
 * and two java.util.Date values.
 */
package io.realm;

public interface CommentProxyInterface {
    
    long realmGet$id();
    
    long realmGet$collectionId();
    
    long realmGet$userId();
    
    String realmGet$userName();
    
    String realmGet$avatarUri();
    
    String realmGet$avatar();
    
    int realmGet$userStatus();
    
    String realmGet$content();
    
    int realmGet$star();
    
    int realmGet$likeCnt();
    
    boolean realmGet$likeFlag();
    
    java.util.Date realmGet$createAt();
    
    java.util.Date realmGet$updateAt();
}
