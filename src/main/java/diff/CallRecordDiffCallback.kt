/*
 * The call record diff callback under the name CallRecordAdapter imports: see
 * app.chat.diff.VideoCallRecordDiffCallback.
 */
package diff

typealias CallRecordDiffCallback = app.chat.diff.VideoCallRecordDiffCallback
