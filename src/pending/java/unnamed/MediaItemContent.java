package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syrimex.watchdone.R;
import com.syrimex.watchdone.data.model.MediaType;

import java.util.Arrays;
import java.util.List;

/**
 * Renders one media item in one of two layouts, chosen by which constructor built it. Both
 * constructors take the same types in a different order, so swapping arguments silently picks the
 * other layout.
 */
public final class MediaItemContent implements md0 {
    // 0 = poster card with overlaid details, 1 = row with poster beside the details
    public final int layoutType;
    public final jd0 onClick;
    public final String posterPath;
    public final String title;
    public final MediaType mediaType;
    public final boolean watched;
    public final String subtitle;
    public final Float rating;

    /**
     * Builds the poster card layout (layoutType 0).
     */
    public MediaItemContent(jd0 onClick, String posterPath, String title, MediaType mediaType, boolean watched, String subtitle, Float rating) {
        this.layoutType = 0;
        this.onClick = onClick;
        this.posterPath = posterPath;
        this.title = title;
        this.mediaType = mediaType;
        this.watched = watched;
        this.subtitle = subtitle;
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        e32 unit = e32.a;
        boolean watched = this.watched;
        Number rating = this.rating;
        String subtitle = this.subtitle;
        MediaType mediaType = this.mediaType;
        jd0 onClick = this.onClick;
        xR0 modifier = xR0.a;
        switch (this.layoutType) {
            case 0: {
                wB composer = (wB) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    DB composerImpl = (DB) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return unit;
                    }
                }
                // With a null onClick the card gets no click handling and uses the bare modifier.
                AR0 boxModifier = nM.q(androidx.compose.foundation.layout.c.c,
                        onClick != null ? androidx.compose.foundation.a.e(modifier, onClick) : modifier);
                DB composerImpl = (DB) composer;
                composerImpl.T(733328855);
                pm boxAlignment = zX.b;
                fN0 boxPolicy = Zn.c(boxAlignment, false, composerImpl);
                composerImpl.T(-1323940314);
                int boxKey = composerImpl.P;
                ea1 boxLocals = composerImpl.o();
                qB.k.getClass();
                Nz0 nodeFactory = pB.b;
                Wz boxContent = VM0.U(boxModifier);
                // Checked once here and reused by every nested layout below. Each nested emit
                // repeats the same policy, locals and key order, so keep the copies in step.
                boolean hasApplier = composerImpl.a instanceof E22;
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                mB setPolicy = pB.e;
                D42.c(composerImpl, setPolicy, boxPolicy);
                oB setLocals = pB.d;
                D42.c(composerImpl, setLocals, boxLocals);
                lB setKey = pB.f;
                // The key is only rewritten when inserting or when the stored value differs from
                // boxKey.
                if (composerImpl.O || !Kr0.r(composerImpl.I(), boxKey)) {
                    U0.w(boxKey, composerImpl, boxKey, setKey);
                }
                U0.v(0, boxContent, new RC1(composerImpl), composerImpl, 2058660585);
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                composerImpl.T(1687635053);
                String posterPath = this.posterPath;
                String title = this.title;
                // Without a poster path no image is drawn, but the gradient overlay and the text
                // below still are.
                if (posterPath != null) {
                    Zl0 requestBuilder = new Zl0((Context) composerImpl.l(AndroidCompositionLocals_androidKt.b));
                    Object baseUrl = composerImpl.l(ImageLocals.baseUrl);
                    Object posterSize = composerImpl.l(ImageLocals.posterSize);
                    // Plain concatenation with no separator added, so the parts must carry their
                    // own slashes: "a/" + "b" + "/c.jpg" gives "a/b/c.jpg". A null local becomes
                    // the text "null".
                    requestBuilder.c = "" + baseUrl + posterSize + posterPath;
                    requestBuilder.b();
                    am0 request = requestBuilder.a();
                    Of contentScale = MF.a;
                    Fp0.a(request, title, boxScope.b(modifier), contentScale, composerImpl, 1572872, 4024);
                }
                composerImpl.s(false);
                // The gradient uses the same shade at both ends with Nx.f in the middle, so the
                // centre of the poster stays the clearest.
                long edgeShade = xy1.c(3003121664L);
                Nx edgeColor = new Nx(edgeShade);
                long centerShade = Nx.f;
                Nx centerColor = new Nx(centerShade);
                long endShade = xy1.c(3003121664L);
                List gradientColors = Fx.W(new Nx[]{edgeColor, centerColor, new Nx(endShade)});
                long gradientStart = se0.v(0.0f, 0.0f);
                // An infinite end y makes the gradient stretch over the full height of the
                // overlay, whatever its size.
                long gradientEnd = se0.v(0.0f, Float.POSITIVE_INFINITY);
                AR0 overlayModifier = boxScope.b(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.a(new OE0(gradientColors,
                        gradientStart, gradientEnd, 0)), 8));
                composerImpl.T(733328855);
                fN0 overlayPolicy = Zn.c(boxAlignment, false, composerImpl);
                composerImpl.T(-1323940314);
                int overlayKey = composerImpl.P;
                ea1 overlayLocals = composerImpl.o();
                Wz overlayContent = VM0.U(overlayModifier);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                D42.c(composerImpl, setPolicy, overlayPolicy);
                D42.c(composerImpl, setLocals, overlayLocals);
                if (composerImpl.O || !Kr0.r(composerImpl.I(), overlayKey)) {
                    U0.w(overlayKey, composerImpl, overlayKey, setKey);
                }
                U0.v(0, overlayContent, new RC1(composerImpl), composerImpl, 2058660585);
                Rd horizontalArrangement = Xd.g;
                FillElement fillWidth = androidx.compose.foundation.layout.c.a;
                composerImpl.T(693286680);
                om rowAlignment = zX.D;
                fN0 rowPolicy = kr1.a(horizontalArrangement, rowAlignment, composerImpl);
                composerImpl.T(-1323940314);
                int rowKey = composerImpl.P;
                ea1 rowLocals = composerImpl.o();
                Wz rowContent = VM0.U(fillWidth);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                D42.c(composerImpl, setPolicy, rowPolicy);
                D42.c(composerImpl, setLocals, rowLocals);
                if (composerImpl.O || !Kr0.r(composerImpl.I(), rowKey)) {
                    U0.w(rowKey, composerImpl, rowKey, setKey);
                }
                U0.v(0, rowContent, new RC1(composerImpl), composerImpl, 2058660585);
                MediaType movieType = MediaType.MOVIE;
                om iconAlignment = zX.E;
                // Identity check against MOVIE. Any other value, including null, gets the show
                // icon and label.
                if (mediaType == movieType) {
                    composerImpl.T(-806757050);
                    zl0.a(LI.Y(), dO.X(composerImpl, R.string.text_search_movies), new VerticalAlignElement(iconAlignment), Nx.c, composerImpl,
                            3072, 0);
                    composerImpl.s(false);
                } else {
                    composerImpl.T(-806432697);
                    zl0.a(R02.F(), dO.X(composerImpl, R.string.text_search_show), new VerticalAlignElement(iconAlignment), Nx.c, composerImpl,
                            3072, 0);
                    composerImpl.s(false);
                }
                composerImpl.T(1082375228);
                if (watched) {
                    zl0.a(Kr0.N(), "Watched", new VerticalAlignElement(iconAlignment), Nx.c, composerImpl, 3120, 0);
                }
                U0.y(composerImpl, false, false, true, false);
                composerImpl.s(false);
                AR0 columnModifier = boxScope.a(fillWidth, zX.A);
                composerImpl.T(-483455358);
                fN0 columnPolicy = ty.a(Xd.c, composerImpl);
                composerImpl.T(-1323940314);
                int columnKey = composerImpl.P;
                ea1 columnLocals = composerImpl.o();
                Wz columnContent = VM0.U(columnModifier);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                D42.c(composerImpl, setPolicy, columnPolicy);
                D42.c(composerImpl, setLocals, columnLocals);
                if (composerImpl.O || !Kr0.r(composerImpl.I(), columnKey)) {
                    U0.w(columnKey, composerImpl, columnKey, setKey);
                }
                U0.v(0, columnContent, new RC1(composerImpl), composerImpl, 2058660585);
                composerImpl.T(1082388399);
                // A null title leaves the column without a title line. The details row below is
                // still emitted.
                if (title != null) {
                    bR1.a(T02.c.l, Un.r(composerImpl, -1219100509, new pb(title, 8)), composerImpl, 48);
                }
                composerImpl.s(false);
                composerImpl.T(693286680);
                fN0 detailsPolicy = kr1.a(horizontalArrangement, rowAlignment, composerImpl);
                composerImpl.T(-1323940314);
                int detailsKey = composerImpl.P;
                ea1 detailsLocals = composerImpl.o();
                Wz detailsContent = VM0.U(fillWidth);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                D42.c(composerImpl, setPolicy, detailsPolicy);
                D42.c(composerImpl, setLocals, detailsLocals);
                if (composerImpl.O || !Kr0.r(composerImpl.I(), detailsKey)) {
                    U0.w(detailsKey, composerImpl, detailsKey, setKey);
                }
                U0.v(0, detailsContent, new RC1(composerImpl), composerImpl, 2058660585);
                composerImpl.T(-1160999857);
                if (subtitle != null) {
                    bR1.a(T02.c.l, Un.r(composerImpl, -1238859961, new pb(subtitle, 9)), composerImpl, 48);
                }
                composerImpl.s(false);
                composerImpl.T(-1160993369);
                if (rating != null) {
                    // The rating gets one decimal in the default locale, so 7.46f shows as "7.5",
                    // or as "7,5" where a comma is the decimal mark.
                    String ratingText = String.format("%.1f",
                            Arrays.copyOf(new Object[]{Float.valueOf(rating.floatValue())}, 1));
                    om ratingAlignment = zX.F;
                    R02.c(ratingText, new VerticalAlignElement(ratingAlignment), ni2.M(), composerImpl, 0, 0);
                }
                // One closing call each for the details row, the column, the overlay box and the
                // outer box, innermost first. The count must match the layouts opened above.
                U0.y(composerImpl, false, false, true, false);
                U0.y(composerImpl, false, false, true, false);
                U0.y(composerImpl, false, false, true, false);
                U0.y(composerImpl, false, false, true, false);
                composerImpl.s(false);
                return unit;
            }
            // Row layout (layoutType 1): poster, spacer, text column, spacer, then an optional
            // watched icon.
            default: {
                wB composer = (wB) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    DB composerImpl = (DB) composer;
                    if (composerImpl.A()) {
                        composerImpl.N();
                        return unit;
                    }
                }
                AR0 rowModifier = onClick != null ? androidx.compose.foundation.a.e(modifier, onClick) : modifier;
                om rowAlignment = zX.E;
                Rd horizontalArrangement = Xd.g;
                DB composerImpl = (DB) composer;
                composerImpl.T(693286680);
                fN0 rowPolicy = kr1.a(horizontalArrangement, rowAlignment, composerImpl);
                composerImpl.T(-1323940314);
                int rowKey = composerImpl.P;
                ea1 rowLocals = composerImpl.o();
                qB.k.getClass();
                Nz0 nodeFactory = pB.b;
                Wz rowContent = VM0.U(rowModifier);
                boolean hasApplier = composerImpl.a instanceof E22;
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                mB setPolicy = pB.e;
                D42.c(composerImpl, setPolicy, rowPolicy);
                oB setLocals = pB.d;
                D42.c(composerImpl, setLocals, rowLocals);
                lB setKey = pB.f;
                if (composerImpl.O || !Kr0.r(composerImpl.I(), rowKey)) {
                    U0.w(rowKey, composerImpl, rowKey, setKey);
                }
                U0.v(0, rowContent, new RC1(composerImpl), composerImpl, 2058660585);
                mr1 rowScope = mr1.a;
                composerImpl.T(-1938869560);
                String posterPath = this.posterPath;
                String title = this.title;
                if (posterPath != null) {
                    // With no poster path nothing takes its place, but the spacer after it is
                    // still added.
                    VM0.c(androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.c(modifier, 128),
                            0.6666667f), title, posterPath, null, composerImpl, 6, 8);
                }
                composerImpl.s(false);
                // The same gap is used for all spacers in this row.
                float spacing = 16;
                q62.h(composerImpl, androidx.compose.foundation.layout.c.e(modifier, spacing));
                AR0 columnModifier = rowScope.a(OV0.x(rowScope, modifier), rowAlignment);
                composerImpl.T(-483455358);
                fN0 columnPolicy = ty.a(Xd.c, composerImpl);
                composerImpl.T(-1323940314);
                int columnKey = composerImpl.P;
                ea1 columnLocals = composerImpl.o();
                Wz columnContent = VM0.U(columnModifier);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.W();
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                D42.c(composerImpl, setPolicy, columnPolicy);
                D42.c(composerImpl, setLocals, columnLocals);
                if (composerImpl.O || !Kr0.r(composerImpl.I(), columnKey)) {
                    U0.w(columnKey, composerImpl, columnKey, setKey);
                }
                U0.v(0, columnContent, new RC1(composerImpl), composerImpl, 2058660585);
                composerImpl.T(566584740);
                if (title != null) {
                    // Unlike the card layout, the title content here also receives mediaType.
                    bR1.a(T02.c.k, Un.r(composerImpl, -424898168, new dd(6, title, mediaType)), composerImpl, 48);
                }
                composerImpl.s(false);
                composerImpl.T(566599531);
                if (subtitle != null) {
                    bR1.a(T02.c.o, Un.r(composerImpl, 892493439, new pb(subtitle, 10)), composerImpl, 48);
                }
                composerImpl.s(false);
                composerImpl.T(566606456);
                if (rating != null) {
                    float ratingValue = rating.floatValue();
                    bR1.a(T02.c.l, Un.r(composerImpl, -1964744137, new Ra2(ratingValue)), composerImpl, 48);
                }
                U0.y(composerImpl, false, false, true, false);
                composerImpl.s(false);
                q62.h(composerImpl, androidx.compose.foundation.layout.c.e(modifier, spacing));
                composerImpl.T(-1938826627);
                // The watched icon brings its own trailing spacer. Unwatched rows end right after
                // the column's spacer.
                if (watched) {
                    zl0.a(Kr0.N(), "Watched", rowScope.a(modifier, rowAlignment), 0L, composerImpl, 48, 8);
                    q62.h(composerImpl, androidx.compose.foundation.layout.c.e(modifier, spacing));
                }
                U0.y(composerImpl, false, false, true, false);
                composerImpl.s(false);
                return unit;
            }
        }
    }

    /**
     * Builds the row layout (layoutType 1). Here the boolean comes third and mediaType last.
     */
    public MediaItemContent(jd0 onClick, String posterPath, boolean watched, String title, String subtitle, Float rating, MediaType mediaType) {
        this.layoutType = 1;
        this.onClick = onClick;
        this.posterPath = posterPath;
        this.watched = watched;
        this.title = title;
        this.subtitle = subtitle;
        this.rating = rating;
        this.mediaType = mediaType;
    }
}
