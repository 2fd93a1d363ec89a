package com.velvitra.inner.inapp.inapp

/**
 * What the inapp host tells the mini-app about the system: the language of the screen that opened
 * it (InappLocaleModule.getLanguage).
 */
data class SystemInfo(val language: String?)
