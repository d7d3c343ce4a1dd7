/*
 * Lottie keyframe parsers that the decompiled com.bumptech.glide.c held among its static helpers
 * (copies of lottie's AnimatableValueParser internals). Nothing calls them, and the lottie
 * classes they need (KeyframesParser, the moshi JsonReader, LottieComposition internals) are not
 * public in the lottie library, so this file is kept out of the build (see the pom excludes).
 */
package com.bumptech.glide

import animatable.KeyframeValue
import animatable.ScaledKeyframeValue
import color.GradientStops
import display.DisplayUtils
import gradient.GradientStopParser
import keyframe.KeyframeEntry
import parsing.KeyframeListParser
import parsing.ValueParsers
import java.util.Arrays

object LottieValueParsers {
        @JvmStatic
        fun k(reader: com.airbnb.lottie.parser.moshi.b_2, composition: com.airbnb.lottie.h): KeyframeValue {
            val data = KeyframeListParser.parse(reader, composition, 1.0F, ValueParsers.FLOAT, false)
            return KeyframeValue(data, 0)
        }

        @JvmStatic
        fun l(reader: com.airbnb.lottie.parser.moshi.a_2, composition: com.airbnb.lottie.h, isDp: Boolean): ScaledKeyframeValue {
            // Values are scaled by the display density only when isDp is set.
            return ScaledKeyframeValue(
                KeyframeListParser.parse(
                    reader,
                    composition,
                    if (isDp) DisplayUtils.dpScale() else 1.0F,
                    ValueParsers.SCALE,
                    false
                ), 2)
        }

        @JvmStatic
        fun m(reader: com.airbnb.lottie.parser.moshi.b_2, composition: com.airbnb.lottie.h, points: Int): KeyframeValue {
            val inspector = GradientStopParser()
            inspector.pointCount = points

            val list = KeyframeListParser.parse(reader, composition, 1.0F, inspector, false)

            // When the two values have a different number of stops, both are rebuilt on the merged positions.
            for (j in list.indices) {
                var pair = list[j] as KeyframeEntry
                val colors = pair.startValue as GradientStops?
                val opacities = pair.endValue as GradientStops?
                if (colors == null || opacities == null) {
                    continue
                }
                val colorsPointCount = colors.positions.size
                val opacitiesPointCount = opacities.positions.size
                if (colorsPointCount == opacitiesPointCount) {
                    continue
                }
                // Example: color stops at 0, 0.5, 1 and opacity stops at 0, 1 give 0, 0, 0.5, 1, 1
                // after sorting and 0, 0.5, 1 after repeats are removed.
                val positions = FloatArray(colorsPointCount + opacitiesPointCount)
                System.arraycopy(colors.positions, 0, positions, 0, colorsPointCount)
                System.arraycopy(opacities.positions, 0, positions, colorsPointCount, opacitiesPointCount)
                Arrays.sort(positions)
                // Remove repeated positions from the sorted array.
                var lastPos = Float.NaN
                // NaN never equals a position, so the first one is always kept. Compacting in
                // place works because newSize never passes the read position.
                var newSize = 0
                for (pos in positions) {
                    if (pos != lastPos) {
                        positions[newSize++] = pos
                        lastPos = pos
                    }
                }
                val mergedPositions = Arrays.copyOfRange(positions, 0, newSize)

                val newColors = colors.withPositions(mergedPositions)
                val newOpacities = opacities.withPositions(mergedPositions)
                pair = KeyframeEntry(newColors, newOpacities)
                // The parsed list is changed in place. Entries with a null side or matching stop
                // counts keep their parsed values.
                list[j] = pair
            }
            return KeyframeValue(list, 1)
        }

        @JvmStatic
        fun n(reader: com.airbnb.lottie.parser.moshi.b_2, composition: com.airbnb.lottie.h): KeyframeValue {
            val data = KeyframeListParser.parse(reader, composition, 1.0F, ValueParsers.INTEGER, false)
            return KeyframeValue(data, 2)
        }

        @JvmStatic
        fun o(reader: com.airbnb.lottie.parser.moshi.b_2, composition: com.airbnb.lottie.h): KeyframeValue {
            // Unlike k and n, values here are always scaled by the display density.
            val data = KeyframeListParser.parse(reader, composition, DisplayUtils.dpScale(), ValueParsers.MULTI_DIMENSIONAL, true)
            return KeyframeValue(data, 3)
        }

}
