/*
 * Keeps fixed tables of outline points and a Path cache in a companion object, shared statically
 * by every caller. When the companion is first initialized, the init block traces the square table
 * as cubic Bézier curves and then closes the path. The table is read as a start point followed by
 * triples of control point, control point and end point.
 */
package app.util

import android.graphics.Path
import android.graphics.PointF
import android.util.SparseArray

class ShapePaths {
    companion object {

        /**
         * This table has 19 points: one start plus six triples, the layout the init block reads.
         * Its coordinates span about 0 to 384 on each axis.
         */
        @JvmField
        val cornerPoints = arrayOf(
                PointF(383.816f, 206.345f),
                PointF(270.335f, 215.99f),
                PointF(215.891f, 271.217f),
                PointF(206.341f, 383.816f),
                PointF(201.668f, 383.939f),
                PointF(196.888f, 383.999f),
                PointF(192.0f, 383.999f),
                PointF(50.667f, 383.999f),
                PointF(0.0f, 333.332f),
                PointF(0.0f, 191.999f),
                PointF(0.0f, 55.999f),
                PointF(50.6667f, -0.001f),
                PointF(192.0f, -0.001f),
                PointF(333.333f, -0.001f),
                PointF(384.0f, 50.6657f),
                PointF(384.0f, 191.999f),
                PointF(384.0f, 196.889f),
                PointF(383.939f, 201.67f),
                PointF(383.816f, 206.344f))

        /**
         * This table also has 19 points, one start plus six triples, within about 0 to 384 on each
         * axis.
         */
        @JvmField
        val bubblePoints = arrayOf(
                PointF(189.123f, 0.0f),
                PointF(221.469f, 38.9616f),
                PointF(273.006f, 58.1043f),
                PointF(347.337f, 61.0344f),
                PointF(330.268f, 94.6682f),
                PointF(322.234f, 138.05f),
                PointF(322.234f, 191.997f),
                PointF(322.234f, 250.41f),
                PointF(330.997f, 296.041f),
                PointF(350.0f, 330.369f),
                PointF(320.604f, 368.401f),
                PointF(270.148f, 384.001f),
                PointF(191.806f, 384.001f),
                PointF(50.616f, 384.001f),
                PointF(0.0f, 333.333f),
                PointF(0.0f, 191.998f),
                PointF(0.0f, 56.86f),
                PointF(49.9738f, 0.71f),
                PointF(189.123f, 0.001f)
        )

        /**
         * A lone point, with no control or end points after it.
         */
        @JvmField
        val singlePoint = arrayOf(
                PointF(384.0f, 191.997f)
        )

        /**
         * This table has 16 points: one start plus five triples. The last point ends almost
         * exactly on the first.
         */
        @JvmField
        val drumPoints = arrayOf(
                PointF(194.686f, 0.0f),
                PointF(333.976f, 0.642036f),
                PointF(384.0f, 51.5603f),
                PointF(384.0f, 191.997f),
                PointF(384.0f, 333.333f),
                PointF(333.333f, 384.0f),
                PointF(192.0f, 384.0f),
                PointF(50.667f, 384.0f),
                PointF(0.0f, 333.333f),
                PointF(0.0f, 191.997f),
                PointF(0.0f, 134.912f),
                PointF(8.92644f, 91.921f),
                PointF(29.7373f, 61.25f),
                PointF(107.69f, 59.2053f),
                PointF(161.362f, 40.0991f),
                PointF(194.686f, -0.0002f))

        /**
         * This table has 13 points on a 540 by 540 frame: one start and four triples. Each curve
         * rounds one corner, running from one side's midpoint to the next, and both the first and
         * last points are (270, 540).
         */
        @JvmField
        val squarePoints = arrayOf(
                PointF(270.0f, 540.0f),
                PointF(71.251f, 540.0f),
                PointF(0.0f, 468.754f),
                PointF(0.0f, 270.0f),
                PointF(0.0f, 78.748f),
                PointF(71.2511f, 0.0f),
                PointF(270.0f, 0.0f),
                PointF(468.754f, 0.0f),
                PointF(540.0f, 71.2511f),
                PointF(540.0f, 270.0f),
                PointF(540.0f, 468.754f),
                PointF(468.754f, 540.0f),
                PointF(270.0f, 540.0f)
        )

        /**
         * One static SparseArray of Paths keyed by int, so its entries persist for the process and
         * are shared by all users.
         */
        @JvmField
        val pathCache = SparseArray<Path>()

        init {
            // 사각형 점들로 베지어 경로를 만든다 (저장하지 않음)
            Path().apply {
                // Point 0's x and point 1's y give (270, 540), which equals the final end point,
                // so close() adds no visible segment.
                moveTo(squarePoints[0].x, squarePoints[1].y)
                // i takes the values 1, 4, 7 and 10, reading up to index 12, the last index. A
                // table whose size isn't one plus a multiple of three would index past its end and
                // throw.
                for (i in 1..squarePoints.lastIndex step 3) {
                    val c0 = squarePoints[i]
                    val c1 = squarePoints[i + 1]
                    val end = squarePoints[i + 2]
                    cubicTo(c0.x, c0.y, c1.x, c1.y, end.x, end.y)
                }
                close()
            }
        }
    }
}
