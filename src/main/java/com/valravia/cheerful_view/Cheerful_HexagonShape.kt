/*
 * Builds a Compose outline shaped as a pointy-topped hexagon with rounded corners. Each side is a
 * straight line that stops short of a vertex. A quadratic curve then uses the true vertex as its
 * control point and carries on into the next side. Only the width is read, so the shape is as tall
 * as the width and spans about 0.866 of it horizontally, centred.
 */
package com.valravia.cheerful_view

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.sqrt

@StabilityInferred(parameters = 0)
class Cheerful_HexagonShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val width = size.width
        // Example: a width of 120 gives radius 60 and corner 10. The vertices then sit at x 8.04,
        // 60 and 111.96 and at y 0, 30, 90 and 120.
        val radius = width / 2
        // size of the rounded corners
        val corner = radius / 6
        // This is cos 30°. Scaling corner by it, and by one half vertically, puts each curve end
        // exactly one corner length from its vertex along the slanted side.
        val halfSqrt3 = sqrt(3.0).toFloat() / 2
        // hexagon with rounded corners, starting at the top vertex
        val path = Path().apply {
            moveTo(
                radius - halfSqrt3 * corner, corner / 2
            )
            quadraticBezierTo(
                radius, 0f, halfSqrt3 * corner + radius, corner / 2
            )
            lineTo(halfSqrt3 * (radius - corner) + radius, radius / 2 - corner / 2)
            quadraticBezierTo(
                halfSqrt3 * radius + radius,
                radius / 2,
                halfSqrt3 * radius + radius,
                radius / 2 + corner
            )
            lineTo(
                halfSqrt3 * radius + radius,
                radius + radius / 2 - corner
            )
            quadraticBezierTo(
                halfSqrt3 * radius + radius,
                radius + radius / 2,
                halfSqrt3 * (radius - corner) + radius,
                radius + radius / 2 + corner / 2
            )
            lineTo(
                halfSqrt3 * corner + radius,
                2 * radius - corner / 2
            )
            quadraticBezierTo(
                radius,
                2 * radius,
                radius - halfSqrt3 * corner,
                2 * radius - corner / 2
            )
            lineTo(
                radius - halfSqrt3 * radius + halfSqrt3 * corner,
                radius + radius / 2 + corner / 2
            )
            quadraticBezierTo(
                radius - halfSqrt3 * radius,
                radius + radius / 2,
                radius - halfSqrt3 * radius,
                radius + radius / 2 - corner
            )
            lineTo(
                radius - halfSqrt3 * radius,
                radius / 2 + corner
            )
            quadraticBezierTo(
                radius - halfSqrt3 * radius,
                radius / 2,
                radius - halfSqrt3 * radius + halfSqrt3 * corner,
                radius / 2 - corner / 2
            )
            // close joins the last curve's end back to the starting point, which draws the
            // upper-left side.
            close()
        }
        return Outline.Generic(path = path)
    }
}
