/*
 * Read accessors for twelve stored values: a long id, three booleans, an int, a float, four
 * Strings and two java.util.Date values.
 */
package io.realm;

public interface VersionInfoProxyInterface {
    
    long realmGet$id();
    
    boolean realmGet$hasSettingRedPoint();
    
    boolean realmGet$isRead();
    
    boolean realmGet$isIgnore();
    
    int realmGet$alertLevel();
    
    float realmGet$minOsVersion();
    
    String realmGet$versionNumber();
    
    String realmGet$downloadUrl();
    
    String realmGet$releaseNote();
    
    String realmGet$releaseDate();
    
    java.util.Date realmGet$createAt();
    
    java.util.Date realmGet$updateAt();
}
