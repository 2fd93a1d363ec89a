package com.velvitra.inner.activities

/** Holds the MeActivity that AvatarPreviewLauncher previews the avatar of. */
class ScoreConsumer(val activity: MeActivity)
