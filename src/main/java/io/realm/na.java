package io.realm;

import com.velvitra.inner.bean.CollectionComment;
import java.util.Date;

/**
 * Accessors shared by Collection and its proxy ma; the getters come from CollectionProxyInterface.
 */
public interface na extends CollectionProxyInterface {
    void realmSet$comment(CollectionComment value);
}
