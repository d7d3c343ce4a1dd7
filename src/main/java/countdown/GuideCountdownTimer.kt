/*
 * The H5 user guide's countdown under the name its dialog imports: DialogCountDownTimer, kind 2.
 */
package countdown

typealias GuideCountdownTimer = DialogCountDownTimer
