/*
 * Wraps an Inner value with a fromSticky flag, both reassignable.
 */
package com.velvitra.inner.services

data class InnerObsData (
        var inner: Inner,
        var fromSticky: Boolean
)
