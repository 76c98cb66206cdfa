/*
 * Replays a sequence of parsed SVG path commands onto an Android Path and, alongside, collects a
 * list of PointF sample points along the outline. Each PathParser instance is one command: type
 * holds the command letter and params holds one or more parameter groups for it. nodesToPoints
 * walks the nodes in order and carries the current point, last control point and sub-path start
 * from one node to the next. For each group it draws the command and appends the resulting end
 * point to the list. Elliptical arcs are drawn by addArcCurves as cubic pieces, and horizontal or
 * vertical lines get extra evenly spaced points from the two interpolate helpers.
 */
package svg.path;

import android.graphics.Path;
import android.graphics.PointF;
import android.util.Log;

import java.util.ArrayList;

import lists.ListUtil;

public final class PathParser {
    public int keyIndex;
    /**
     * A flat list that nodesToPoints reads in groups whose size depends on type; each further
     * group repeats the command.
     */
    public float[] params;
    public char type;

    /**
     * Adds points between the point returned by ListUtil.fromEnd(1, list) and targetX, keeping
     * that point's y and spacing the points about 80 units apart; the target itself is not added.
     * For a start at x 0 and targetX 250, steps is 3 and stepSize is 83.33, so points at 83.33 and
     * 166.67 are appended.
     */
    public static void interpolateHorizontal(ArrayList list, float targetX) {
        PointF pointF = (PointF) ListUtil.fromEnd(1, list);
        float distance = Math.abs(pointF.x - targetX);
        // The cast applies to distance before the integer division. Under 80 units steps is 0 and
        // stepSize becomes infinite or NaN, but the loop does not run, so nothing is added.
        int steps = (int) distance / 80;
        float stepSize = distance / steps;
        for (int step = 1; step < steps; step++) {
            list.add(targetX < pointF.x ? new PointF(pointF.x - (step * stepSize), pointF.y) : new PointF((step * stepSize) + pointF.x, pointF.y));
        }
    }

    /**
     * Same as interpolateHorizontal but along y, keeping the start point's x.
     */
    public static void interpolateVertical(ArrayList list, float targetY) {
        PointF pointF = (PointF) ListUtil.fromEnd(1, list);
        float distance = Math.abs(pointF.y - targetY);
        int steps = (int) distance / 80;
        float stepSize = distance / steps;
        for (int step = 1; step < steps; step++) {
            list.add(targetY < pointF.y ? new PointF(pointF.x, pointF.y - (step * stepSize)) : new PointF(pointF.x, (step * stepSize) + pointF.y));
        }
    }

    /**
     * Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bezier segments.
     */
    public static void addArcCurves(Path path, float x0, float y0, float x1, float y1, float radiusXf, float radiusYf, float rotation, boolean largeArc, boolean sweep) {
        // Converts endpoint form to centre form. It works in the frame where the ellipse is a unit
        // circle, finds the centre there, then undoes the scaling and rotation. rotation is given
        // in degrees.
        double radians = Math.toRadians(rotation);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double currentX = x0;
        double currentY = y0;
        double radiusX = radiusXf;
        // end points rotated into the ellipse's frame and scaled to a unit circle
        double x0p = (currentY * sin + currentX * cos) / radiusX;
        double radiusY = radiusYf;
        double y0p = (currentY * cos + -x0 * sin) / radiusY;
        double endY = y1;
        double x1p = (endY * sin + x1 * cos) / radiusX;
        double y1p = (endY * cos + -x1 * sin) / radiusY;
        // dx, dy is the chord in unit-circle space and midX, midY is its midpoint; the centre lies
        // on the chord's perpendicular bisector.
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0d;
        double midY = (y0p + y1p) / 2.0d;
        double distanceSquared = dy * dy + dx * dx;
        if (distanceSquared == 0.0d) {
            Log.w("PathDataNode", " Points are coincident");
            return;
        }
        // For a unit circle the centre sits sqrt(1 - d²/4) from the midpoint, which equals the
        // chord length times sqrt(1/d² - 1/4). This goes negative when the chord is longer than
        // the diameter 2.
        double discriminant = (1.0d / distanceSquared) - 0.25d;
        if (discriminant < 0.0d) {
            // radii too small for the end points: scale them up and retry
            float adjust = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            // Dividing by 1.99999 rather than 2 leaves the scaled chord just under 2, so the retry
            // finds a small positive discriminant and does not recurse again. Example: radii 10,
            // end points 40 apart on the x axis, rotation 0. Then d is 4 and adjust is about
            // 2.00001, so the radii become about 20.0001 and the new d is about 1.99999.
            addArcCurves(path, x0, y0, x1, y1, radiusXf * adjust, radiusYf * adjust, rotation, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double scaledDx = dx * root;
        double scaledDy = root * dy;
        double centerX;
        double centerY;
        // Of the two possible centres, the offset (-dy, dx) from the midpoint is used when
        // largeArc equals sweep, and the opposite offset otherwise.
        if (largeArc == sweep) {
            centerX = midX - scaledDy;
            centerY = midY + scaledDx;
        } else {
            centerX = midX + scaledDy;
            centerY = midY - scaledDx;
        }
        double eta1 = Math.atan2(y0p - centerY, x0p - centerX);
        double sweepAngle = Math.atan2(y1p - centerY, x1p - centerX) - eta1;
        // Forces the arc direction to match the sweep flag by going the other way round: with
        // sweep true and a raw angle of -pi/2, the arc becomes +3pi/2.
        if (sweep != (sweepAngle >= 0.0d)) {
            if (sweepAngle > 0.0d) {
                sweepAngle -= 6.283185307179586d;
            } else {
                sweepAngle += 6.283185307179586d;
            }
        }
        // Maps the centre back to path coordinates by undoing the radius scaling first and then
        // the rotation.
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double cx = (scaledCenterX * cos) - (scaledCenterY * sin);
        double cy = (scaledCenterY * cos) + (scaledCenterX * sin);
        // Each segment covers at most pi/4 of the ellipse; a half turn of pi gives 4 segments.
        int segments = (int) Math.ceil(Math.abs((sweepAngle * 4.0d) / 3.141592653589793d));
        double cosTheta = Math.cos(radians);
        double sinTheta = Math.sin(radians);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double negativeRadiusX = -radiusX;
        double negRadiusXCos = negativeRadiusX * cosTheta;
        double radiusYSin = radiusY * sinTheta;
        // derivativeX, derivativeY is the tangent of the parametric ellipse at eta1, used to place
        // the first control point of each segment.
        double derivativeX = (negRadiusXCos * sinEta1) - (radiusYSin * cosEta1);
        double negRadiusXSin = negativeRadiusX * sinTheta;
        double radiusYCos = radiusY * cosTheta;
        double derivativeY = (cosEta1 * radiusYCos) + (sinEta1 * negRadiusXSin);
        double anglePerSegment = sweepAngle / segments;
        int i = 0;
        while (i < segments) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double endX2 = ((radiusX * cosTheta) * cosEta2) + cx - (radiusYSin * sinEta2);
            double endY2 = (radiusYCos * sinEta2) + ((radiusX * sinTheta) * cosEta2 + cy);
            double derivativeX2 = (negRadiusXCos * sinEta2) - (radiusYSin * cosEta2);
            double derivativeY2 = (cosEta2 * radiusYCos) + (sinEta2 * negRadiusXSin);
            double delta = eta2 - eta1;
            double tan = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // alpha scales the tangents into control-point distances so each cubic stays close to
            // its piece of the ellipse; for delta pi/4 it is about 0.265.
            double alpha = (Math.sqrt((tan * 3.0d * tan) + 4.0d) - 1.0d) * sinDelta / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            // The first control point steps forward from the segment start along the start
            // tangent, and the second steps back from the end along the end tangent. Coordinates
            // are absolute, so the path's current point must already be (x0, y0).
            path.cubicTo((float) (derivativeX * alpha + currentX), (float) (derivativeY * alpha + currentY), (float) (endX2 - (alpha * derivativeX2)), (float) (endY2 - (alpha * derivativeY2)), (float) endX2, (float) endY2);
            i++;
            // The end angle, tangent and point carry over, so the next segment starts exactly
            // where this one ended.
            eta1 = eta2;
            derivativeY = derivativeY2;
            derivativeX = derivativeX2;
            currentX = endX2;
            currentY = endY2;
        }
    }

    /**
     * Drives the Path from the nodes and returns the sample points: one per parameter group, plus
     * the interpolated points for H, V, h and v. Arc and curve commands contribute only their end
     * points.
     */
    public static ArrayList nodesToPoints(PathParser[] pathDataNodes, Path path) {
        // current x/y, last control point x/y, start x/y of the current sub-path
        float[] data = new float[6];
        ArrayList arrayList = new ArrayList();
        int length = pathDataNodes.length;
        // Starting as 'm' means that a leading S, s, T or t finds no previous curve and uses the
        // current point instead of a reflection.
        char previousCmd = 'm';
        for (int i = 0; i < length; i++) {
            PathParser pathDataNode = pathDataNodes[i];
            char cmd = pathDataNode.type;
            float currentX = data[0];
            float currentY = data[1];
            float ctrlPointX = data[2];
            float ctrlPointY = data[3];
            float segmentStartX = data[4];
            float segmentStartY = data[5];
            // increment is the size of one parameter group: 7 for arcs, 6 for cubics, 1 for H and
            // V, 4 for Q and S, and 2 for every other letter, including T, L and M.
            int increment = 2;
            switch (cmd) {
                case 'A', 'a' -> increment = 7;
                case 'C', 'c' -> increment = 6;
                case 'H', 'V', 'h', 'v' -> increment = 1;
                case 'Q', 'S', 'q', 's' -> increment = 4;
                // Z closes the sub-path and moves back to its start, so the current point and
                // control point both reset to that start before any params are read.
                case 'Z', 'z' -> {
                    path.close();
                    path.moveTo(segmentStartX, segmentStartY);
                    currentX = segmentStartX;
                    ctrlPointX = currentX;
                    currentY = segmentStartY;
                    ctrlPointY = currentY;
                }
            }
            // Several groups in one node repeat the command; for example, L with params 0,0,10,10
            // draws two lines and appends two points.
            for (int k = 0; k < pathDataNode.params.length; k += increment) {
                float[] params = pathDataNode.params;
                switch (cmd) {
                    case 'A' -> {
                        // Arc params are rx, ry, rotation, the large-arc flag and the sweep flag,
                        // followed by the end point; a flag counts as true when it is nonzero. The
                        // control point is then set to the end point.
                        addArcCurves(path, currentX, currentY, params[k + 5], params[k + 6], params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0f, params[k + 4] != 0.0f);
                        currentX = params[k + 5];
                        currentY = params[k + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                    }
                    case 'C' -> {
                        path.cubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5]);
                        currentX = params[k + 4];
                        currentY = params[k + 5];
                        ctrlPointX = params[k + 2];
                        ctrlPointY = params[k + 3];
                    }
                    case 'H' -> {
                        path.lineTo(params[k], currentY);
                        currentX = params[k];
                        interpolateHorizontal(arrayList, currentX);
                    }
                    case 'Q' -> {
                        path.quadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                        ctrlPointX = params[k];
                        ctrlPointY = params[k + 1];
                        currentX = params[k + 2];
                        currentY = params[k + 3];
                    }
                    case 'V' -> {
                        path.lineTo(currentX, params[k]);
                        currentY = params[k];
                        interpolateVertical(arrayList, currentY);
                    }
                    case 'a' -> {
                        addArcCurves(path, currentX, currentY, params[k + 5] + currentX, params[k + 6] + currentY, params[k], params[k + 1], params[k + 2], params[k + 3] != 0.0f, params[k + 4] != 0.0f);
                        currentX += params[k + 5];
                        currentY += params[k + 6];
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                    }
                    case 'c' -> {
                        path.rCubicTo(params[k], params[k + 1], params[k + 2], params[k + 3], params[k + 4], params[k + 5]);
                        // The control point is made absolute from the current point before the
                        // current point advances; updating currentX first would add the offset
                        // twice.
                        ctrlPointX = params[k + 2] + currentX;
                        ctrlPointY = currentY + params[k + 3];
                        currentX += params[k + 4];
                        currentY = params[k + 5] + currentY;
                    }
                    case 'h' -> {
                        path.rLineTo(params[k], 0.0f);
                        currentX += params[k];
                        interpolateHorizontal(arrayList, currentX);
                    }
                    case 'q' -> {
                        path.rQuadTo(params[k], params[k + 1], params[k + 2], params[k + 3]);
                        ctrlPointX = params[k] + currentX;
                        ctrlPointY = currentY + params[k + 1];
                        currentX += params[k + 2];
                        currentY = params[k + 3] + currentY;
                    }
                    case 'v' -> {
                        path.rLineTo(0.0f, params[k]);
                        currentY += params[k];
                        interpolateVertical(arrayList, currentY);
                    }
                    case 'L' -> {
                        path.lineTo(params[k], params[k + 1]);
                        currentX = params[k];
                        currentY = params[k + 1];
                    }
                    case 'M' -> {
                        currentX = params[k];
                        currentY = params[k + 1];
                        // After the first pair, further M pairs draw lines, and only the first
                        // pair sets the sub-path start that Z returns to.
                        if (k > 0) {
                            path.lineTo(currentX, currentY);
                        } else {
                            path.moveTo(currentX, currentY);
                            segmentStartY = currentY;
                            segmentStartX = currentX;
                        }
                    }
                    case 'S' -> {
                        // The reflected first control point is built in currentX and currentY:
                        // with current (10, 10) and last control (5, 5) it is (15, 15). Without a
                        // preceding cubic, the current point itself is used. Both values are
                        // overwritten by the end point afterwards.
                        if (previousCmd == 'c' || previousCmd == 's' || previousCmd == 'C' || previousCmd == 'S') {
                            currentX = (currentX * 2.0f) - ctrlPointX;
                            currentY = (currentY * 2.0f) - ctrlPointY;
                        }
                        path.cubicTo(currentX, currentY, params[k], params[k + 1], params[k + 2], params[k + 3]);
                        ctrlPointX = params[k];
                        ctrlPointY = params[k + 1];
                        currentX = params[k + 2];
                        currentY = params[k + 3];
                    }
                    case 'T' -> {
                        // Same reflection for quadratics. Here the reflected point is also stored
                        // as the new control point, so a following T reflects it again.
                        if (previousCmd == 'q' || previousCmd == 't' || previousCmd == 'Q' || previousCmd == 'T') {
                            currentX = (currentX * 2.0f) - ctrlPointX;
                            currentY = (currentY * 2.0f) - ctrlPointY;
                        }
                        path.quadTo(currentX, currentY, params[k], params[k + 1]);
                        ctrlPointY = currentY;
                        ctrlPointX = currentX;
                        currentX = params[k];
                        currentY = params[k + 1];
                    }
                    case 'l' -> {
                        path.rLineTo(params[k], params[k + 1]);
                        currentX += params[k];
                        currentY += params[k + 1];
                    }
                    case 'm' -> {
                        currentX += params[k];
                        currentY += params[k + 1];
                        if (k > 0) {
                            path.rLineTo(params[k], params[k + 1]);
                        } else {
                            path.rMoveTo(params[k], params[k + 1]);
                            segmentStartY = currentY;
                            segmentStartX = currentX;
                        }
                    }
                    case 's' -> {
                        float reflectiveCtrlX;
                        float reflectiveCtrlY;
                        // In the relative form the reflection is an offset from the current point,
                        // current minus last control: (10, 10) and (5, 5) give (5, 5). With no
                        // preceding cubic the offset is zero.
                        if (previousCmd != 'c' && previousCmd != 's' && previousCmd != 'C' && previousCmd != 'S') {
                            reflectiveCtrlX = 0.0f;
                            reflectiveCtrlY = 0.0f;
                        } else {
                            reflectiveCtrlX = currentX - ctrlPointX;
                            reflectiveCtrlY = currentY - ctrlPointY;
                        }
                        path.rCubicTo(reflectiveCtrlX, reflectiveCtrlY, params[k], params[k + 1], params[k + 2], params[k + 3]);
                        ctrlPointX = params[k] + currentX;
                        ctrlPointY = currentY + params[k + 1];
                        currentX += params[k + 2];
                        currentY += params[k + 3];
                    }
                    case 't' -> {
                        float reflectiveCtrlX;
                        float reflectiveCtrlY;
                        if (previousCmd != 'q' && previousCmd != 't' && previousCmd != 'Q' && previousCmd != 'T') {
                            reflectiveCtrlX = 0.0f;
                            reflectiveCtrlY = 0.0f;
                        } else {
                            reflectiveCtrlX = currentX - ctrlPointX;
                            reflectiveCtrlY = currentY - ctrlPointY;
                        }
                        path.rQuadTo(reflectiveCtrlX, reflectiveCtrlY, params[k], params[k + 1]);
                        // The reflected control is stored in absolute coordinates so that the next
                        // t or T reflects from it.
                        ctrlPointX = reflectiveCtrlX + currentX;
                        ctrlPointY = reflectiveCtrlY + currentY;
                        currentX += params[k];
                        currentY += params[k + 1];
                    }
                }
                // Added after every group, including M moves and letters the switch does not
                // handle; those draw nothing but still record the current point.
                arrayList.add(new PointF(currentX, currentY));
                // Updated per group so that repeated S or T groups within one node reflect from
                // the previous group.
                previousCmd = cmd;
            }
            // State is written back so the next node continues from where this one ended.
            data[0] = currentX;
            data[1] = currentY;
            data[2] = ctrlPointX;
            data[3] = ctrlPointY;
            data[4] = segmentStartX;
            data[5] = segmentStartY;
            previousCmd = pathDataNode.type;
        }
        return arrayList;
    }
}
