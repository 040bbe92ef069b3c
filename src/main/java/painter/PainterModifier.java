/*
 * Compose layout and draw node that sizes itself from a painter and paints that painter scaled and
 * aligned. measure passes the incoming constraints through calculateScaledSize and measures the
 * child with the result; the four intrinsic queries reuse that calculation when useIntrinsicSize
 * holds. draw scales the painter's size into the node's area with contentScale, shifts the canvas
 * by the alignment offset, paints, undoes the shift, then draws the content. Sizes, constraints
 * and offsets are packed longs, read through PackedSizes and PackedConstraints.
 */
package painter;

import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import drawing.PackedPainter;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import layout.ContentScaling;
import layout.PackedConstraints;

import node.PackedLayoutModifierNode;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.Alignment;
import ui.Alignments;
import geometry.PackedSizes;

public final class PainterModifier extends Modifier.Node implements PackedLayoutModifierNode, DrawModifierNode {

    public PackedPainter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;

    public ColorFilter colorFilter;

    /**
     * True only when sizeToIntrinsics is set and the painter reports a size; a painter with an
     * unspecified size is laid out as if sizeToIntrinsics were false.
     */
    public boolean useIntrinsicSize() {
        // 9205357640488583168L packs NaN width and height, i.e. an unspecified size
        return sizeToIntrinsics && painter.intrinsicSize() != 9205357640488583168L;
    }

    public long calculateScaledSize(long constraints) {
        final boolean hasBoundedDimens = PackedConstraints.hasBoundedWidth(constraints) && PackedConstraints.hasBoundedHeight(constraints);
        final boolean hasFixedDimens = PackedConstraints.hasFixedWidth(constraints) && PackedConstraints.hasFixedHeight(constraints);
        // Parsed as (!useIntrinsicSize() && hasBoundedDimens) || hasFixedDimens. Fixed constraints
        // such as exactly 100x100 therefore take this branch even with intrinsic sizing on, while
        // bounded but non-fixed constraints take it only when intrinsic sizing is off.
        if (!useIntrinsicSize() && hasBoundedDimens || hasFixedDimens) {
            // In the case the size to intrinsics is false, eagerly respond to the constraints max
            // otherwise if any provided constraints are usable use those directly as well.
            return PackedConstraints.copy(constraints, PackedConstraints.maxWidth(constraints), 0, PackedConstraints.maxHeight(constraints), 0, 10);
        }

        long intrinsicSize = painter.intrinsicSize();
        // A width the painter leaves unspecified, NaN or infinite falls back to the minimum
        // constraint; for example, an unknown width with minWidth 0 gives 0.
        int originalWidth = isWidthFinite(intrinsicSize) ?
                Math.round(PackedSizes.width(intrinsicSize)) : PackedConstraints.minWidth(constraints);

        int originalHeight = isHeightFinite(intrinsicSize) ?
                Math.round(PackedSizes.height(intrinsicSize)) : PackedConstraints.minHeight(constraints);

        // Clamps the start size into the constraints; for example, intrinsic 200x100 under max
        // width 150 and unbounded height becomes 150x100.
        long size = SizeKt.Size(
                PackedConstraints.constrainWidth(constraints, originalWidth),
                PackedConstraints.constrainHeight(constraints, originalHeight)
        );

        if (useIntrinsicSize()) {
            long intrinsicSize2 = SizeKt.Size(!isWidthFinite(painter.intrinsicSize()) ?
                            PackedSizes.width(size) : PackedSizes.width(painter.intrinsicSize()),
                            !isHeightFinite(painter.intrinsicSize()) ?
                            PackedSizes.height(size) : PackedSizes.height(painter.intrinsicSize())
                    );
            // If either clamped dimension is 0, the result is 0, a packed 0x0 size, and
            // computeScaleFactor is skipped. Otherwise the source is multiplied by the factor; for
            // example, 200x100 with 0.75 on both axes gives 150x75.
            size = (PackedSizes.width(size) == 0.0f || PackedSizes.height(size) == 0.0f
                    ) ? 0 : ContentScaling.times(intrinsicSize2,
                    ContentScaling.computeScaleFactor(contentScale, intrinsicSize2, size));
        }

        // Scaling can leave the constraints, so the size is rounded and clamped once more before
        // being copied into the returned constraints.
        return PackedConstraints.copy(constraints,
                PackedConstraints.constrainWidth(constraints, Math.round(PackedSizes.width(size))), 0,
                PackedConstraints.constrainHeight(constraints, Math.round(PackedSizes.height(size))), 0, 10);
    }

    @Override
    public void draw(ContentDrawScope drawScope) {

        long intrinsicSize = painter.intrinsicSize();
        // Uses the painter's dimensions where they are finite and the draw scope's size otherwise,
        // so a painter without an intrinsic size is scaled from the full drawing area.
        long srcSize = SizeKt.Size(isWidthFinite(intrinsicSize) ? PackedSizes.width(intrinsicSize) :
                        PackedSizes.width(PackedSizes.size(drawScope)),
                isHeightFinite(intrinsicSize) ? PackedSizes.height(intrinsicSize) :
                        PackedSizes.height(PackedSizes.size(drawScope))
        );
        long dstSize = (PackedSizes.width(PackedSizes.size(drawScope)) == 0.0f ||
                PackedSizes.height(PackedSizes.size(drawScope)) == 0.0f) ?
                0 : ContentScaling.times(srcSize, ContentScaling.computeScaleFactor(contentScale, srcSize, PackedSizes.size(drawScope)));

        long align = Alignments.align(alignment, PackedSizes.intSize(Math.round(PackedSizes.width(dstSize)),
                Math.round(PackedSizes.height(dstSize))), PackedSizes.intSize(Math.round(PackedSizes.width(PackedSizes.size(drawScope))),
                Math.round(PackedSizes.height(PackedSizes.size(drawScope)))), drawScope.getLayoutDirection());
        // The aligned offset packs x in the high 32 bits and y in the low 32; casting each half to
        // int keeps negative offsets negative.
        float dx = (int) (align >> 32);
        float dy = (int) (align & 0xffffffffL);
        drawScope.getDrawContext().getTransform().translate(dx, dy);
        // The shift is undone in finally, so an exception from painter.draw does not leave later
        // drawing in this scope offset by dx, dy.
        try {
            painter.draw(drawScope, dstSize, alpha, colorFilter);
        } finally {
            drawScope.getDrawContext().getTransform().translate(-dx, -dy);
        }
        // Drawn after the painter and without the shift, so the content appears on top.
        drawScope.drawContent();
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        // Returning false means changes to this node's fields do not by themselves trigger a
        // re-measure or redraw; whatever updates them has to request that.
        return false;
    }


    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        if (useIntrinsicSize()) {
            // Height is unbounded, so neither shortcut in calculateScaledSize applies and the
            // painter is scaled within the given width; the larger of that minimum height and the
            // child's is returned.
            long constraints = calculateScaledSize(ConstraintsKt.Constraints(0, width, 0, Constraints.Infinity));
            return Math.max(PackedConstraints.minHeight(constraints),
                    measurable.minIntrinsicHeight(width));
        } else {
            return measurable.minIntrinsicHeight(width);
        }
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        if (useIntrinsicSize()) {
            long constraints = calculateScaledSize(ConstraintsKt.Constraints(0, Constraints.Infinity, 0, height));
            return Math.max(PackedConstraints.minWidth(constraints),
                    measurable.minIntrinsicWidth(height));
        } else {
            return measurable.minIntrinsicWidth(height);
        }
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        if (useIntrinsicSize()) {
            long constraints = calculateScaledSize(ConstraintsKt.Constraints(0, Constraints.Infinity, 0, height));
            return Math.max(PackedConstraints.minWidth(constraints),
                    measurable.maxIntrinsicWidth(height));
        } else {
            return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        if (useIntrinsicSize()) {
            long constraints = calculateScaledSize(ConstraintsKt.Constraints(0, width, 0, Constraints.Infinity));
            return Math.max(PackedConstraints.minHeight(constraints),
                    measurable.maxIntrinsicHeight(width));
        } else {
            return measurable.maxIntrinsicHeight(width);
        }
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The layout adopts exactly the child's measured size and places the child at the origin.
        Placeable s = PackedLayoutModifierNode.measure(measurable, calculateScaledSize(constraints));
        int coerceH = s.getWidth();
        int coerceV = s.getHeight();



        return measureScope.layout(coerceH, coerceV, MapsKt.emptyMap(), scope -> {
            scope.placeRelative(s, 0, 0, 0.0f);
            return Unit.INSTANCE;
        });
    }


    /**
     * False for the packed unspecified size and for a NaN or infinite width; isHeightFinite
     * applies the same checks to the height.
     */
    public static boolean isWidthFinite(long sz) {
        if (!PackedSizes.equal(sz, 9205357640488583168L)) {
            float x = PackedSizes.width(sz);
            if (!Float.isInfinite(x) && !Float.isNaN(x)) {
                return true;
            }
        }
        return false;
    }


    public static boolean isHeightFinite(long sz) {
        if (!PackedSizes.equal(sz, 9205357640488583168L)) {
            float y = PackedSizes.height(sz);
            if (!Float.isInfinite(y) && !Float.isNaN(y)) {
                return true;
            }
        }
        return false;
    }


    @Override // java.lang.Object
    public String toString() {
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }

}
