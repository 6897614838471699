/*
 * Renders one media item through Compose in one of two layouts, fixed by the constructor used.
 * Layout 0 is a full-size box: a Coil image request fills it, and a vertical gradient overlay
 * holds a top row of type and watched icons and a bottom column of title, subtitle and rating.
 * Layout 1 is a horizontal row: a 2:3 poster, a weighted column of title, subtitle and rating, and
 * an optional check icon. Any null field drops its part, and a null onClick makes the item
 * non-clickable. Each layout opens composer groups and nodes in nested order and must close them
 * in reverse.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.DateRangeKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syrimex.watchdone.R;
import com.syrimex.watchdone.data.model.MediaType;

import java.util.Arrays;
import java.util.List;

/**
 * Takes a Composer and a Number bitmask as its two arguments; every path of invoke returns
 * Unit.INSTANCE.
 */
public final class MediaItemContent implements Function2 {
    // 0 = poster card with overlaid details, 1 = row with poster beside the details
    public final int layoutType;
    /**
     * Null leaves the item without a clickable modifier in both layouts.
     */
    public final Function0 onClick;
    /**
     * Null skips the poster entirely. Layout 0 appends it to the base URL and size locals, while
     * layout 1 hands it unchanged to MediaTiles.poster.
     */
    public final String posterPath;
    public final String title;
    /**
     * Only MOVIE is tested. Layout 0 shows the play-arrow icon for it and the date-range icon for
     * every other value, null included; layout 1 forwards the value to TileTitle.
     */
    public final MediaType mediaType;
    /**
     * When true, a check icon described as "Watched" is added; in layout 1 it is followed by an
     * extra 16 spacer.
     */
    public final boolean watched;
    /**
     * Null omits the subtitle text in both layouts.
     */
    public final String subtitle;
    /**
     * Boxed so null can mean no rating. Layout 0 formats it to one decimal itself, while layout 1
     * passes the raw float to TileRating.
     */
    public final Float rating;

    /**
     * Builds the poster-card form. Its parameter order differs from the row constructor's, which
     * keeps the two seven-argument signatures distinct.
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
        // Any value other than 0 takes the row layout in the default branch.
        switch (this.layoutType) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The mask 11 keeps bits 0, 1 and 3, and skipping happens only when exactly bit 1
                // is set and the composer reports skipping. For example, changed = 2 may skip,
                // while 3 or 10 always recompose.
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The box fills all available space. The clickable modifier is built on a fresh
                // Modifier and chained with then, so a null onClick adds nothing.
                Modifier boxModifier = SizeKt.fillMaxSize(modifier, 1.0f).then(
                        onClick != null ? FoundationModifiers.clickable(modifier, onClick) : modifier);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Every group started from here on is closed further down in reverse order; adding
                // or removing a layout level means adjusting the matching closes.
                composerImpl.startReplaceableGroup(733328855);
                Alignment boxAlignment = Alignment.Companion.getTopStart();
                // Children stack from the top-start corner, and minimum constraints are not passed
                // down to them.
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                // Fetched once and reused to create every layout node in this branch, including
                // the overlay, rows and column.
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
                // Checked once and re-tested before each later node. If invalidApplier returns,
                // the throw null after it still ends the branch with a NullPointerException.
                boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // On first composition a new node is created with nodeFactory; on later passes the
                // node already at this position is reused.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                // Measure policy and composition locals are pushed to the node through
                // NodeUpdater.set on every pass, whether inserting or reusing.
                NodeUpdater.set(composerImpl, setPolicy, boxPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composerImpl, setLocals, boxLocals);
                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The compound key hash is rewritten only when inserting or when the remembered
                // value differs, so an unchanged key skips this update.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKey)) {
                    ComposeGroups.updateKeyHash(boxKey, composerImpl, boxKey, setKey);
                }
                // Materializes boxModifier onto the node and opens its content; everything emitted
                // until the matching close becomes a child of this box.
                ComposeGroups.startContent(0, boxContent, ComposerUtils.skippableUpdater(composerImpl), composerImpl, 2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                composerImpl.startReplaceableGroup(1687635053);
                String posterPath = this.posterPath;
                String title = this.title;
                // Without a poster path no image is requested and only the gradient overlay is
                // drawn.
                if (posterPath != null) {
                    // The builder takes its Context from LocalContext, the Android context of the
                    // hosting composition.
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                    Object baseUrl = composerImpl.consume(ImageLocals.baseUrl);
                    Object posterSize = composerImpl.consume(ImageLocals.posterSize);
                    // Plain concatenation: base "base/", size "w342" and path "/x.jpg" give
                    // "base/w342/x.jpg". A null local is written as the text "null".
                    requestBuilder.data("" + baseUrl + posterSize + posterPath);
                    requestBuilder.crossfade(true);
                    ImageRequest request = requestBuilder.build();
                    ContentScale contentScale = ContentScale.Companion.getCrop();
                    // matchParentSize gives the image the box's size, Crop fills it and trims the
                    // overflow, and title is passed as the second argument.
                    RemoteImage.show(request, title, boxScope.matchParentSize(modifier), contentScale, composerImpl, 1572872, 4024);
                }
                composerImpl.endReplaceableGroup();
                // The gradient uses the same shade at both ends with a transparent middle, so the
                // centre of the poster stays the clearest.
                long edgeShade = ColorKt.Color(3003121664L);
                PackedColor edgeColor = new PackedColor(edgeShade);
                long centerShade = PackedColor.transparent;
                PackedColor centerColor = new PackedColor(centerShade);
                long endShade = ColorKt.Color(3003121664L);
                List gradientColors = CollectionsKt.listOf(new PackedColor[]{edgeColor, centerColor, new PackedColor(endShade)});
                // Both ends keep x at 0, so the gradient runs top to bottom only.
                long gradientStart = OffsetKt.Offset(0.0f, 0.0f);
                long gradientEnd = OffsetKt.Offset(0.0f, Float.POSITIVE_INFINITY);
                // Background is chained before padding, so the gradient spans the whole poster
                // while the icons and text sit 8 in from its edges.
                Modifier overlayModifier = boxScope.matchParentSize(LayoutModifiers.padding(FoundationModifiers.background(new GradientSpec(gradientColors,
                        gradientStart, gradientEnd, 0)), 8));
                composerImpl.startReplaceableGroup(733328855);
                // Repeats the outer box setup with its own measure policy, locals and key, but
                // shares nodeFactory and the three node setters.
                MeasurePolicy overlayPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int overlayKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 overlayContent = LayoutKt.modifierMaterializerOf(overlayModifier);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, overlayPolicy);
                NodeUpdater.set(composerImpl, setLocals, overlayLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), overlayKey)) {
                    ComposeGroups.updateKeyHash(overlayKey, composerImpl, overlayKey, setKey);
                }
                ComposeGroups.startContent(0, overlayContent, ComposerUtils.skippableUpdater(composerImpl), composerImpl, 2058660585);
                // SpaceBetween across a full-width row puts the type icon at the left edge and,
                // when present, the check icon at the right.
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
                Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                composerImpl.startReplaceableGroup(693286680);
                Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                // This Top-aligned SpaceBetween setup is reused for the details row inside the
                // bottom column.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, rowAlignment, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 rowContent = LayoutKt.modifierMaterializerOf(fillWidth);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
                NodeUpdater.set(composerImpl, setLocals, rowLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                    ComposeGroups.updateKeyHash(rowKey, composerImpl, rowKey, setKey);
                }
                ComposeGroups.startContent(0, rowContent, ComposerUtils.skippableUpdater(composerImpl), composerImpl, 2058660585);
                MediaType movieType = MediaType.MOVIE;
                Alignment.Vertical iconAlignment = Alignment.Companion.getCenterVertically();
                // Any media type other than MOVIE, null included, falls through to the date-range
                // icon.
                if (mediaType == movieType) {
                    composerImpl.startReplaceableGroup(-806757050);
                    // Both branches label the icon with a localized string resource and tint it
                    // white; only the icon and the string differ.
                    IconViews.show(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.text_search_movies, composerImpl, 0), new VerticalAlignElement(iconAlignment), PackedColor.white, composerImpl,
                            3072, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    // Each branch opens its own group key, so a change of media type replaces the
                    // icon instead of updating it in place.
                    composerImpl.startReplaceableGroup(-806432697);
                    IconViews.show(DateRangeKt.getDateRange(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.text_search_show, composerImpl, 0), new VerticalAlignElement(iconAlignment), PackedColor.white, composerImpl,
                            3072, 0);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.startReplaceableGroup(1082375228);
                // With the watched flag false only the type icon is emitted, and it stays at the
                // start of the row.
                if (watched) {
                    IconViews.show(CheckKt.getCheck(Icons.Filled.INSTANCE), "Watched", new VerticalAlignElement(iconAlignment), PackedColor.white, composerImpl, 3120, 0);
                }
                // endGroups and the following endReplaceableGroup close what the top row opened,
                // returning to the overlay box before the column starts.
                ComposeGroups.endGroups(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                // The column spans the full width and is pinned to the bottom-start corner of the
                // overlay, below the icon row.
                Modifier columnModifier = boxScope.align(fillWidth, Alignment.Companion.getBottomStart());
                composerImpl.startReplaceableGroup(-483455358);
                // Children stack from the top of the column and align to its start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
                NodeUpdater.set(composerImpl, setLocals, columnLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                    ComposeGroups.updateKeyHash(columnKey, composerImpl, columnKey, setKey);
                }
                ComposeGroups.startContent(0, columnContent, ComposerUtils.skippableUpdater(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(1082388399);
                // A null title leaves only the details row in the column.
                if (title != null) {
                    TextKt.ProvideTextStyle(TypographyHolder.typography.getBodyMedium(), (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1219100509, true, new TileText(title, 8)), composerImpl, 48);
                }
                composerImpl.endReplaceableGroup();
                // The details row reuses SpaceBetween, so the subtitle sits at the left and the
                // rating at the right.
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, rowAlignment, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int detailsKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap detailsLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 detailsContent = LayoutKt.modifierMaterializerOf(fillWidth);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, detailsPolicy);
                NodeUpdater.set(composerImpl, setLocals, detailsLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), detailsKey)) {
                    ComposeGroups.updateKeyHash(detailsKey, composerImpl, detailsKey, setKey);
                }
                ComposeGroups.startContent(0, detailsContent, ComposerUtils.skippableUpdater(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(-1160999857);
                // A null subtitle leaves the rating, if any, as the row's only child at its start.
                if (subtitle != null) {
                    TextKt.ProvideTextStyle(TypographyHolder.typography.getBodyMedium(), (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1238859961, true, new TileText(subtitle, 9)), composerImpl, 48);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(-1160993369);
                if (rating != null) {
                    // Rounds to one decimal with the default locale: 7.25f gives "7.3", or "7,3"
                    // where a comma is the decimal separator.
                    String ratingText = String.format("%.1f",
                            Arrays.copyOf(new Object[]{Float.valueOf(rating.floatValue())}, 1));
                    // The rating aligns to the bottom of the details row, so it lines up with the
                    // lower edge of a taller subtitle.
                    Alignment.Vertical ratingAlignment = Alignment.Companion.getBottom();
                    TextViews.show(ratingText, new VerticalAlignElement(ratingAlignment), TypographyHolder.typography.getBodyMedium(), composerImpl, 0, 0);
                }
                // These four endGroups calls and the final endReplaceableGroup close the details
                // row, column, overlay box and outer box that are still open.
                ComposeGroups.endGroups(composerImpl, false, false, true, false);
                ComposeGroups.endGroups(composerImpl, false, false, true, false);
                ComposeGroups.endGroups(composerImpl, false, false, true, false);
                ComposeGroups.endGroups(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                return unit;
            }
            // Reached for layoutType 1, which only the second constructor sets.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // Unlike layout 0 there is no fillMaxSize, so the row's size comes from its
                // content and the parent's constraints.
                Modifier rowModifier = onClick != null ? FoundationModifiers.clickable(modifier, onClick) : modifier;
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                // All row children are centred vertically and spread with SpaceBetween.
                Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, rowAlignment, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                // Checked once and reused before the column node, as in the card layout.
                boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                NodeUpdater.set(composerImpl, setPolicy, rowPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                NodeUpdater.set(composerImpl, setLocals, rowLocals);
                Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKey)) {
                    ComposeGroups.updateKeyHash(rowKey, composerImpl, rowKey, setKey);
                }
                ComposeGroups.startContent(0, rowContent, ComposerUtils.skippableUpdater(composerImpl), composerImpl, 2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                composerImpl.startReplaceableGroup(-1938869560);
                String posterPath = this.posterPath;
                String title = this.title;
                // The poster is 128 high, and the 0.6666667 aspect ratio makes it about 85.3 wide
                // (128 × 2/3).
                if (posterPath != null) {
                    MediaTiles.poster(AspectRatioKt.aspectRatio(LayoutModifiers.height(modifier, 128),
                            0.6666667f, false), title, posterPath, null, composerImpl, 6, 8);
                }
                composerImpl.endReplaceableGroup();
                // One 16 gap is used for every spacer in this row.
                float spacing = 16;
                // This spacer is emitted even when there is no poster, so the column still starts
                // 16 in from the row's start.
                SpacerKt.Spacer(LayoutModifiers.width(modifier, spacing), composerImpl, 0);
                // Weight 1 with fill true makes the column take all width left after the poster,
                // spacers and icon, and it is centred vertically.
                Modifier columnModifier = rowScope.align(rowScope.weight(modifier, 1.0f, true), rowAlignment);
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                if (!hasApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setPolicy, columnPolicy);
                NodeUpdater.set(composerImpl, setLocals, columnLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKey)) {
                    ComposeGroups.updateKeyHash(columnKey, composerImpl, columnKey, setKey);
                }
                ComposeGroups.startContent(0, columnContent, ComposerUtils.skippableUpdater(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(566584740);
                if (title != null) {
                    // The title uses titleMedium and goes through TileTitle together with the
                    // media type.
                    TextKt.ProvideTextStyle(TypographyHolder.typography.getTitleMedium(), (Function2) ComposableLambdaKt.composableLambda(composerImpl, -424898168, true, new TileTitle(6, title, mediaType)), composerImpl, 48);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(566599531);
                if (subtitle != null) {
                    // The subtitle here uses bodySmall, smaller than the bodyMedium used in layout
                    // 0.
                    TextKt.ProvideTextStyle(TypographyHolder.typography.getBodySmall(), (Function2) ComposableLambdaKt.composableLambda(composerImpl, 892493439, true, new TileText(subtitle, 10)), composerImpl, 48);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(566606456);
                if (rating != null) {
                    float ratingValue = rating.floatValue();
                    // Only the raw float is handed on; unlike layout 0, this branch does no
                    // formatting.
                    TextKt.ProvideTextStyle(TypographyHolder.typography.getBodyMedium(), (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1964744137, true, new TileRating(ratingValue)), composerImpl, 48);
                }
                ComposeGroups.endGroups(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                // This trailing spacer is always emitted and separates the column from the check
                // icon or the row's end.
                SpacerKt.Spacer(LayoutModifiers.width(modifier, spacing), composerImpl, 0);
                composerImpl.startReplaceableGroup(-1938826627);
                // When watched is false, neither the icon nor its trailing spacer is emitted, so
                // the weighted column grows by that width.
                if (watched) {
                    IconViews.show(CheckKt.getCheck(Icons.Filled.INSTANCE), "Watched", rowScope.align(modifier, rowAlignment), 0L, composerImpl, 48, 8);
                    SpacerKt.Spacer(LayoutModifiers.width(modifier, spacing), composerImpl, 0);
                }
                // Closes the row content and node, and endReplaceableGroup closes the row's outer
                // group before invoke returns.
                ComposeGroups.endGroups(composerImpl, false, false, true, false);
                composerImpl.endReplaceableGroup();
                return unit;
            }
        }
    }

    /**
     * Builds the row form; any caller using this overload gets layoutType 1.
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
