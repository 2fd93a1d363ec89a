package com.velvitra.inner.activities

import com.velvitra.inner.AppConfig

/**
 * Shows one of the app's protocol pages, chosen by the "protocolType" extra (USER_AGREEMENT,
 * PRIVACY_POLICY, RED_PACKET_RULE): a static page under the web prefix of the settings
 * ("osswebprefix").
 */
class ProtocolActivity : WebActivity() {
    override fun pageUrl(): String? {
        val page = when (intent.getStringExtra("protocolType")) {
            "USER_AGREEMENT" -> "user_agreement.html"
            "PRIVACY_POLICY" -> "privacy_policy.html"
            "RED_PACKET_RULE" -> "red_packet_rule.html"
            else -> return null
        }
        return "${AppConfig.INSTANCE.imageHost}app/public/global/$page"
    }
}
