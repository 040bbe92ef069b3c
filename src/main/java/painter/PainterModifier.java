package painter;

import B0.G_2;
import B0.J_2;
import B0.M;
import B0.V_2;
import B0.a0_2;

import D0.I_2;
import D0.S_2;
import D0.o_2;
import D0.y_2;

import e0.p_2;

import l0.m_2;
import kotlin.collections.MapsKt;

/**
 * Measures and draws a painter, scaling its size through contentScale and placing it with
 * alignment.
 */
public final class PainterModifier extends p_2 implements y_2, o_2 {

    public q0.b_2 painter;
    public boolean sizeToIntrinsics;
    public e0.d_2 alignment;
    public M contentScale;
    public float alpha;

    public m_2 colorFilter;

    /**
     * True only when sizeToIntrinsics is set and the painter reports a size; an unspecified
     * painter size always falls back to the constraints.
     */
    public boolean useIntrinsicSize() {
        // 9205357640488583168L packs NaN width and height, i.e. an unspecified size
        return sizeToIntrinsics && painter.h() != 9205357640488583168L;
    }

    /**
     * Returns constraints fixed to one width and height derived from the painter.
     */
    public long calculateScaledSize(long constraints) {
        final boolean hasBoundedDimens = Y0.a_2.e(constraints) && Y0.a_2.d(constraints);
        final boolean hasFixedDimens = Y0.a_2.g(constraints) && Y0.a_2.f(constraints);
        if (!useIntrinsicSize() && hasBoundedDimens || hasFixedDimens) {
            // In the case the size to intrinsics is false, eagerly respond to the constraints max
            // otherwise if any provided constraints are usable use those directly as well.
            return Y0.a_2.b(constraints, Y0.a_2.i(constraints), 0, Y0.a_2.h(constraints), 0, 10);
        }

        long intrinsicSize = painter.h();
        // A width that is NaN, infinite or unspecified falls back to a bound taken from the
        // constraints; height below does the same.
        int originalWidth = isWidthFinite(intrinsicSize) ?
                Math.round(k0.f_2.d(intrinsicSize)) : Y0.a_2.k(constraints);

        int originalHeight = isHeightFinite(intrinsicSize) ?
                Math.round(k0.f_2.b(intrinsicSize)) : Y0.a_2.j(constraints);

        long size = Y4.a_2.h(
                Y4.a_2.z(originalWidth, constraints),
                Y4.a_2.y(originalHeight, constraints)
        );

        if (useIntrinsicSize()) {
            // Keep the painter's finite dimensions and fill only the missing ones from size, e.g.
            // a painter 100 wide with NaN height in a 300×200 size gives 100×200.
            long intrinsicSize2 = Y4.a_2.h(!isWidthFinite(painter.h()) ?
                            k0.f_2.d(size) : k0.f_2.d(painter.h()),
                            !isHeightFinite(painter.h()) ?
                            k0.f_2.b(size) : k0.f_2.b(painter.h())
                    );
            // Zero in either dimension short-circuits to 0, so contentScale never sees an empty
            // destination.
            size = (k0.f_2.d(size) == 0.0f || k0.f_2.b(size) == 0.0f
                    ) ? 0 : a0_2.h(intrinsicSize2,
                    contentScale.a(intrinsicSize2, size));
        }

        // The scaled size is rounded to whole pixels before it is written back into the
        // constraints.
        return Y0.a_2.b(constraints,
                Y4.a_2.z(Math.round(k0.f_2.d(size)), constraints), 0,
                Y4.a_2.y(Math.round(k0.f_2.b(size)), constraints), 0, 10);
    }

    @Override // D0.o_2
    public void b(I_2 drawScope) {

        long intrinsicSize = painter.h();
        // Dimensions the painter does not report take the draw area's size instead.
        long srcSize = Y4.a_2.h(isWidthFinite(intrinsicSize) ? k0.f_2.d(intrinsicSize) :
                        k0.f_2.d(drawScope.l.d()),
                isHeightFinite(intrinsicSize) ? k0.f_2.b(intrinsicSize) :
                        k0.f_2.b(drawScope.l.d())
        );
        // Same zero guard as in measuring.
        long dstSize = (k0.f_2.d(drawScope.l.d()) == 0.0f ||
                k0.f_2.b(drawScope.l.d()) == 0.0f) ?
                0 : a0_2.h(srcSize, contentScale.a((srcSize), drawScope.l.d()));

        // Offset that places dstSize inside the draw area, both rounded to whole pixels; layout
        // direction is passed so alignment can follow right-to-left layouts.
        long align = alignment.a(x3.a_2.b(Math.round(k0.f_2.d(dstSize)),
                Math.round(k0.f_2.b(dstSize))), x3.a_2.b(Math.round(k0.f_2.d(drawScope.l.d())),
                Math.round(k0.f_2.b(drawScope.l.d()))), drawScope.getLayoutDirection());
        // The packed offset holds x in the high 32 bits and y in the low 32.
        float dx = (int) (align >> 32);
        float dy = (int) (align & 0xffffffffL);
        ((h0.b_2) drawScope.l.m.m_3).A(dx, dy);
        // The finally undoes the translation even if drawing throws, so later drawing in this
        // scope is not shifted.
        try {
            painter.g(drawScope, dstSize, alpha, colorFilter);
        } finally {
            ((h0.b_2) drawScope.l.m.m_3).A(-dx, -dy);
        }
        // Runs after the translation is undone, so it is not offset.
        drawScope.b();
    }

    @Override
    public boolean w0() {
        return false;
    }


    /**
     * With intrinsic sizing on, each intrinsic query takes the larger of the painter's scaled size
     * and the wrapped measurable's answer; otherwise it defers to the measurable.
     */
    @Override
    public int i(S_2 scope, G_2 measurable, int width) {
        if (useIntrinsicSize()) {
            long constraints = calculateScaledSize(Y4.a_2.c(width, 0, 13));
            return Math.max(Y0.a_2.j(constraints),
                    measurable.c(width));
        } else {
            return measurable.c(width);
        }
    }

    @Override
    public int g(S_2 scope, G_2 measurable, int height) {
        if (useIntrinsicSize()) {
            long constraints = calculateScaledSize(Y4.a_2.c(0, height, 7));
            return Math.max(Y0.a_2.k(constraints),
                    measurable.p(height));
        } else {
            return measurable.p(height);
        }
    }

    @Override
    public int c(S_2 scope, G_2 measurable, int height) {
        if (useIntrinsicSize()) {
            long constraints = calculateScaledSize(Y4.a_2.c(0, height, 7));
            return Math.max(Y0.a_2.k(constraints),
                    measurable.n(height));
        } else {
            return measurable.n(height);
        }
    }

    @Override
    public int e(S_2 scope, G_2 measurable, int width) {
        if (useIntrinsicSize()) {
            long constraints = calculateScaledSize(Y4.a_2.c(width, 0, 13));
            return Math.max(Y0.a_2.j(constraints),
                    measurable.c0(width));
        } else {
            return measurable.c0(width);
        }
    }

    @Override
    public B0.I_2 h(J_2 measureScope, G_2 measurable, long constraints) {
        // The child is measured with the painter-derived constraints, and the layout takes exactly
        // the size the child reports.
        B0.S_2 s = measurable.v(calculateScaledSize(constraints));
        int coerceH = s.l;
        int coerceV = s.m;



        return measureScope.P(coerceH, coerceV, MapsKt.emptyMap(), new V_2(s, 5));
    }


    /**
     * True only when the size is specified and its width is neither infinite nor NaN;
     * isHeightFinite checks height the same way.
     */
    public static boolean isWidthFinite(long sz) {
        if (!k0.f_2.a(sz, 9205357640488583168L)) {
            float x = k0.f_2.d(sz);
            if (!Float.isInfinite(x) && !Float.isNaN(x)) {
                return true;
            }
        }
        return false;
    }


    public static boolean isHeightFinite(long sz) {
        if (!k0.f_2.a(sz, 9205357640488583168L)) {
            float y = k0.f_2.b(sz);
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
