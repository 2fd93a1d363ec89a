package com.velvitra.inner.components

/**
 * The actions of a menu or dialog that a screen keeps: the callback of its title and its first and
 * second entries. They are read when they run, so a screen may replace them while it is shown.
 */
class ActionHolder(var callback: () -> Unit = {}, var firstAction: () -> Unit = {}, var secondAction: () -> Unit = {})
