package io.realm;

import java.util.Date;

/**
 * Accessors shared by CollectionComment and its proxy ia; the getters come from CommentProxyInterface.
 */
public interface ja extends CommentProxyInterface {
}
