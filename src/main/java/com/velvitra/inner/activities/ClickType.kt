package com.velvitra.inner.activities

/** Which of the "me" screen's buttons FeedbackClickHandler handles: "feedback", "personal" or "transaction". */
class ClickType(val value: String)
