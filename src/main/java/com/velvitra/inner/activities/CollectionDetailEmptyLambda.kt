/*
 * Click handler whose invoke does nothing for any view, null included.
 */
package com.velvitra.inner.activities

import android.view.View

class CollectionDetailEmptyLambda {
	operator fun invoke(it: View?) {
	}

}
