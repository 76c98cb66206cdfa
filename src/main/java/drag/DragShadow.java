/*
 * Builds a View drag shadow whose pixels come from a draw block written against a canvas scope.
 * onDrawShadow wraps the platform Canvas in a PlatformCanvas and gives the scope's draw state this
 * shadow's density, left-to-right direction and stored size while the block runs. Afterwards it
 * restores the previous state. onProvideShadowMetrics takes the shadow's size from that same
 * packed size and puts the touch point at its centre.
 */
package drag;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import drawing.CanvasScope;
import drawing.DrawState;

import kotlin.jvm.functions.Function1;

import geometry.SizeMath;

import graphics.CanvasHolder;
import graphics.GraphicsCanvas;
import graphics.PlatformCanvas;

import scaling.StateNames;

import units.BaseDensity;
import androidx.compose.ui.unit.LayoutDirection;
import units.ScreenDensity;

public final class DragShadow extends View.DragShadowBuilder {
    public final Function1<Object, Object> drawBlock;
    public final ScreenDensity density;
    /**
     * Packed width and height, read with SizeMath.width and SizeMath.height.
     */
    public final long size;

    public DragShadow(ScreenDensity density, long size, Function1<Object, Object> drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        CanvasScope scope = new CanvasScope();
        LayoutDirection direction = LayoutDirection.Ltr;
        Canvas canvas2 = CanvasHolder.emptyCanvas;
        PlatformCanvas platformCanvas = new PlatformCanvas();
        platformCanvas.target = canvas;
        // Draw with this shadow's density and size, then put the previous draw state back.
        DrawState drawState = scope.state;
        BaseDensity previousDensity = drawState.density;
        LayoutDirection previousDirection = drawState.direction;
        GraphicsCanvas previousCanvas = drawState.canvas;
        long previousSize = drawState.size;
        drawState.density = this.density;
        drawState.direction = direction;
        drawState.canvas = platformCanvas;
        drawState.size = this.size;
        // The save/restore pair around the block keeps any transforms or clips it applies from
        // staying on the canvas afterwards.
        platformCanvas.save();
        this.drawBlock.invoke(scope);
        platformCanvas.restore();
        // Restoring all four fields lets the draw state go back to how it was before the block
        // ran.
        drawState.density = previousDensity;
        drawState.direction = previousDirection;
        drawState.canvas = previousCanvas;
        drawState.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long shadowSize = this.size;
        // Each dimension is divided by the density's scale and then converted with toPixels using
        // the same density, so the metrics follow the size the block was drawn at.
        point.set(StateNames.toPixels(SizeMath.width(shadowSize) / this.density.scale(), this.density), StateNames.toPixels(SizeMath.height(shadowSize) / this.density.scale(), this.density));
        // Integer division puts the touch point at the centre and rounds down; a 101 by 60 shadow
        // gives (50, 30).
        point2.set(point.x / 2, point.y / 2);
    }
}
