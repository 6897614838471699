package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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
public final class MediaItemContent implements Function2 {
    // 0 = poster card with overlaid details, 1 = row with poster beside the details
    public final int layoutType;
    public final Function0 onClick;
    public final String posterPath;
    public final String title;
    public final MediaType mediaType;
    public final boolean watched;
    public final String subtitle;
    public final Float rating;

    /**
     * Builds the poster card layout (layoutType 0).
     */
    public MediaItemContent(Function0 onClick, String posterPath, String title, MediaType mediaType, boolean watched, String subtitle, Float rating) {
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
        Unit unit = Unit.INSTANCE;
        boolean watched = this.watched;
        Number rating = this.rating;
        String subtitle = this.subtitle;
        MediaType mediaType = this.mediaType;
        Function0 onClick = this.onClick;
        Modifier.Companion modifier = Modifier.Companion;
        switch (this.layoutType) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // With a null onClick the card gets no click handling and uses the bare modifier.
                Modifier boxModifier = nM.q(androidx.compose.foundation.layout.c.c,
                        onClick != null ? androidx.compose.foundation.a.e(modifier, onClick) : modifier);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(733328855);
                Alignment boxAlignment = zX.b;
                MeasurePolicy boxPolicy = Zn.c(boxAlignment, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                qB.k.getClass();
                Function0 nodeFactory = pB.b;
                Function3 boxContent = VM0.U(boxModifier);
                // Checked once here and reused by every nested layout below. Each nested emit
                // repeats the same policy, locals and key order, so keep the copies in step.
                boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setPolicy = pB.e;
                D42.c(composerImpl, setPolicy, boxPolicy);
                Function2 setLocals = pB.d;
                D42.c(composerImpl, setLocals, boxLocals);
                Function2 setKey = pB.f;
                // The key is only rewritten when inserting or when the stored value differs from
                // boxKey.
                if (composerImpl.getInserting() || !Kr0.r(composerImpl.rememberedValue(), boxKey)) {
                    U0.w(boxKey, composerImpl, boxKey, setKey);
                }
                U0.v(0, boxContent, new RC1(composerImpl), composerImpl, 2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                composerImpl.startReplaceableGroup(1687635053);
                String posterPath = this.posterPath;
                String title = this.title;
                // Without a poster path no image is drawn, but the gradient overlay and the text
                // below still are.
                if (posterPath != null) {
                    Zl0 requestBuilder = new Zl0((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    Object baseUrl = composerImpl.consume(ImageLocals.baseUrl);
                    Object posterSize = composerImpl.consume(ImageLocals.posterSize);
                    // Plain concatenation with no separator added, so the parts must carry their
                    // own slashes: "a/" + "b" + "/c.jpg" gives "a/b/c.jpg". A null local becomes
                    // the text "null".
                    requestBuilder.c = "" + baseUrl + posterSize + posterPath;
                    requestBuilder.b();
                    ImageRequest request = requestBuilder.a();
                    ContentScale contentScale = MF.a;
                    Fp0.a(request, title, boxScope.matchParentSize(modifier), contentScale, composerImpl, 1572872, 4024);
                }
                composerImpl.endReplaceableGroup();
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
                Modifier overlayModifier = boxScope.matchParentSize(androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.a(new OE0(gradientColors,
                        gradientStart, gradientEnd, 0)), 8));
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy overlayPolicy = Zn.c(boxAlignment, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int overlayKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 overlayContent = VM0.U(overlayModifier);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                D42.c(composerImpl, setPolicy, overlayPolicy);
                D42.c(composerImpl, setLocals, overlayLocals);
                if (composerImpl.getInserting() || !Kr0.r(composerImpl.rememberedValue(), overlayKey)) {
                    U0.w(overlayKey, composerImpl, overlayKey, setKey);
                }
                U0.v(0, overlayContent, new RC1(composerImpl), composerImpl, 2058660585);
                Arrangement.Horizontal horizontalArrangement = Xd.g;
                Modifier fillWidth = androidx.compose.foundation.layout.c.a;
                composerImpl.startReplaceableGroup(693286680);
                Alignment.Vertical rowAlignment = zX.D;
                MeasurePolicy rowPolicy = kr1.a(horizontalArrangement, rowAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 rowContent = VM0.U(fillWidth);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                D42.c(composerImpl, setPolicy, rowPolicy);
                D42.c(composerImpl, setLocals, rowLocals);
                if (composerImpl.getInserting() || !Kr0.r(composerImpl.rememberedValue(), rowKey)) {
                    U0.w(rowKey, composerImpl, rowKey, setKey);
                }
                U0.v(0, rowContent, new RC1(composerImpl), composerImpl, 2058660585);
                MediaType movieType = MediaType.MOVIE;
                Alignment.Vertical iconAlignment = zX.E;
                // Identity check against MOVIE. Any other value, including null, gets the show
                // icon and label.
                if (mediaType == movieType) {
                    composerImpl.startReplaceableGroup(-806757050);
                    zl0.a(LI.Y(), dO.X(composerImpl, R.string.text_search_movies), new VerticalAlignElement(iconAlignment), Nx.c, composerImpl,
                            3072, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-806432697);
                    zl0.a(R02.F(), dO.X(composerImpl, R.string.text_search_show), new VerticalAlignElement(iconAlignment), Nx.c, composerImpl,
                            3072, 0);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.startReplaceableGroup(1082375228);
                if (watched) {
                    zl0.a(Kr0.N(), "Watched", new VerticalAlignElement(iconAlignment), Nx.c, composerImpl, 3120, 0);
                }
                U0.y(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                Modifier columnModifier = boxScope.align(fillWidth, zX.A);
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ty.a(Xd.c, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 columnContent = VM0.U(columnModifier);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                D42.c(composerImpl, setPolicy, columnPolicy);
                D42.c(composerImpl, setLocals, columnLocals);
                if (composerImpl.getInserting() || !Kr0.r(composerImpl.rememberedValue(), columnKey)) {
                    U0.w(columnKey, composerImpl, columnKey, setKey);
                }
                U0.v(0, columnContent, new RC1(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(1082388399);
                // A null title leaves the column without a title line. The details row below is
                // still emitted.
                if (title != null) {
                    bR1.a(T02.c.l, Un.r(composerImpl, -1219100509, new pb(title, 8)), composerImpl, 48);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy detailsPolicy = kr1.a(horizontalArrangement, rowAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int detailsKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap detailsLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 detailsContent = VM0.U(fillWidth);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                D42.c(composerImpl, setPolicy, detailsPolicy);
                D42.c(composerImpl, setLocals, detailsLocals);
                if (composerImpl.getInserting() || !Kr0.r(composerImpl.rememberedValue(), detailsKey)) {
                    U0.w(detailsKey, composerImpl, detailsKey, setKey);
                }
                U0.v(0, detailsContent, new RC1(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(-1160999857);
                if (subtitle != null) {
                    bR1.a(T02.c.l, Un.r(composerImpl, -1238859961, new pb(subtitle, 9)), composerImpl, 48);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(-1160993369);
                if (rating != null) {
                    // The rating gets one decimal in the default locale, so 7.46f shows as "7.5",
                    // or as "7,5" where a comma is the decimal mark.
                    String ratingText = String.format("%.1f",
                            Arrays.copyOf(new Object[]{Float.valueOf(rating.floatValue())}, 1));
                    Alignment.Vertical ratingAlignment = zX.F;
                    R02.c(ratingText, new VerticalAlignElement(ratingAlignment), ni2.M(), composerImpl, 0, 0);
                }
                // One closing call each for the details row, the column, the overlay box and the
                // outer box, innermost first. The count must match the layouts opened above.
                U0.y(composerImpl, false, false, true, false);
                U0.y(composerImpl, false, false, true, false);
                U0.y(composerImpl, false, false, true, false);
                U0.y(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                return unit;
            }
            // Row layout (layoutType 1): poster, spacer, text column, spacer, then an optional
            // watched icon.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier rowModifier = onClick != null ? androidx.compose.foundation.a.e(modifier, onClick) : modifier;
                Alignment.Vertical rowAlignment = zX.E;
                Arrangement.Horizontal horizontalArrangement = Xd.g;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = kr1.a(horizontalArrangement, rowAlignment, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                qB.k.getClass();
                Function0 nodeFactory = pB.b;
                Function3 rowContent = VM0.U(rowModifier);
                boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setPolicy = pB.e;
                D42.c(composerImpl, setPolicy, rowPolicy);
                Function2 setLocals = pB.d;
                D42.c(composerImpl, setLocals, rowLocals);
                Function2 setKey = pB.f;
                if (composerImpl.getInserting() || !Kr0.r(composerImpl.rememberedValue(), rowKey)) {
                    U0.w(rowKey, composerImpl, rowKey, setKey);
                }
                U0.v(0, rowContent, new RC1(composerImpl), composerImpl, 2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                composerImpl.startReplaceableGroup(-1938869560);
                String posterPath = this.posterPath;
                String title = this.title;
                if (posterPath != null) {
                    // With no poster path nothing takes its place, but the spacer after it is
                    // still added.
                    VM0.c(androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.c.c(modifier, 128),
                            0.6666667f), title, posterPath, null, composerImpl, 6, 8);
                }
                composerImpl.endReplaceableGroup();
                // The same gap is used for all spacers in this row.
                float spacing = 16;
                q62.h(composerImpl, androidx.compose.foundation.layout.c.e(modifier, spacing));
                Modifier columnModifier = rowScope.align(OV0.x(rowScope, modifier), rowAlignment);
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ty.a(Xd.c, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 columnContent = VM0.U(columnModifier);
                if (!hasApplier) {
                    tt.I();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                D42.c(composerImpl, setPolicy, columnPolicy);
                D42.c(composerImpl, setLocals, columnLocals);
                if (composerImpl.getInserting() || !Kr0.r(composerImpl.rememberedValue(), columnKey)) {
                    U0.w(columnKey, composerImpl, columnKey, setKey);
                }
                U0.v(0, columnContent, new RC1(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(566584740);
                if (title != null) {
                    // Unlike the card layout, the title content here also receives mediaType.
                    bR1.a(T02.c.k, Un.r(composerImpl, -424898168, new dd(6, title, mediaType)), composerImpl, 48);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(566599531);
                if (subtitle != null) {
                    bR1.a(T02.c.o, Un.r(composerImpl, 892493439, new pb(subtitle, 10)), composerImpl, 48);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(566606456);
                if (rating != null) {
                    float ratingValue = rating.floatValue();
                    bR1.a(T02.c.l, Un.r(composerImpl, -1964744137, new Ra2(ratingValue)), composerImpl, 48);
                }
                U0.y(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                q62.h(composerImpl, androidx.compose.foundation.layout.c.e(modifier, spacing));
                composerImpl.startReplaceableGroup(-1938826627);
                // The watched icon brings its own trailing spacer. Unwatched rows end right after
                // the column's spacer.
                if (watched) {
                    zl0.a(Kr0.N(), "Watched", rowScope.align(modifier, rowAlignment), 0L, composerImpl, 48, 8);
                    q62.h(composerImpl, androidx.compose.foundation.layout.c.e(modifier, spacing));
                }
                U0.y(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                return unit;
            }
        }
    }

    /**
     * Builds the row layout (layoutType 1). Here the boolean comes third and mediaType last.
     */
    public MediaItemContent(Function0 onClick, String posterPath, boolean watched, String title, String subtitle, Float rating, MediaType mediaType) {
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
