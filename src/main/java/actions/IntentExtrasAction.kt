/*
 * The intent filler the conversation screen passes when it starts a video call: one of the kinds
 * of app.profile.ProfileClickListener (kind 17 puts the call_info of a User and a JumpVideoCall).
 */
package actions

typealias IntentExtrasAction = app.profile.ProfileClickListener
