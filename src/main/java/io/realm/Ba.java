package io.realm;

import java.util.Date;

/**
 * Interface representing NoticeRecord in a type safe way. Allows to access Realm Object fields without knowing the
 * actual underlying proxy class.
 */
public interface Ba {


    /**
     * id is the primary key; Aa rejects changes to it afterwards.
     */
    public Long realmGet$id();

    public Long realmGet$userId();

    public Long realmGet$spaceId();

    public Date realmGet$date();

}
