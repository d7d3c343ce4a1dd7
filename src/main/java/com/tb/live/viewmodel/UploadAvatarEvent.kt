/*
 * Registration step event: moves registration from the profile step to the avatar step.
 */
package com.tb.live.viewmodel

object UploadAvatarEvent : ViewModelAction()
