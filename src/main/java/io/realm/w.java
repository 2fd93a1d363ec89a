/*
 * Passes its e_2 and a null second argument to S's constructor.
 */
package io.realm;

class w extends S {

    w(e_2 realm) {
        super(realm, null);
    }
}
