package com.velvitra.inner.activities

/**
 * The new-inner screen's compose state holder; the screen keeps one and reads no member of it.
 */
class ComposeState
