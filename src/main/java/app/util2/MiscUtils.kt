/*
 * Collects unrelated static helpers in the companion of an abstract class: binary and text parsers
 * (font metadata, ISO durations, media types, long values), SQLite schema readers, tracing and
 * WebView reflection, a saved-path painter, and several composable functions. Each composable
 * opens a restart group, merges the caller's `changed` bits with its own comparisons into dirty
 * flags, either skips or emits its content, and then registers a restart lambda with the same
 * arguments so it can be recomposed alone. The duration helpers share one packed `Long` form: the
 * value sits in the upper bits and the low bit marks the unit, 0 for nanoseconds and 1 for
 * milliseconds. `isTraceEnabled` is the only code that reads or fills the two mutable companion
 * fields, which act as a cache for the reflective lookup.
 */
package app.util2

import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import actions.ImageAction
import actions.ModeAction
import actions.ModeChange
import actions.RecommendAction
import actions.SheetAction

import animated.AnimationRestart
import animated.SheetContent

import animation.Converters
import animation.Transitions
import animation.Tweens

import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.os.Build
import android.os.Trace
import android.util.Log
import android.webkit.WebView

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import callbacks.StateCallback

import channels.BufferedChannel
import channels.ChannelDefaults
import channels.ConflatedChannel

import compose.GroupHelpers

import content.IndexedContent
import content.SheetSlot

import decay.Decays

import app.drawing2.SavedPath

import durations.DurationHelpers

import effects.Effects

import emoji.MetadataList

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer

import gallery.GalleryContent
import gallery.GalleryRestart
import gallery.GalleryViewModel
import gallery.TopBarContent

import androidx.compose.ui.util.packInts

import gesture.Orientation

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import graphics.Colors
import graphics.DrawCanvas
import graphics.GraphicsFactory

import grid.GridCells
import grid.GridState
import grid.SlotCache

import app.ui.util.ComposeHelpers

import initializers.RegistryInit

import interaction.InteractionSourceImpl

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.Locale
import java.util.TreeMap

import kotlin.math.roundToLong

import androidx.compose.runtime.internal.ComposableLambda

import layout.Arrangements
import layout.Columns
import layout.DefaultBoxPolicy
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.VerticalArrangement

import lazy.GridRestart
import lazy.GridStateFactory
import lazy.ListStates

import material.ContentLambda
import material.ModifierContentRestart
import material.ProviderRestart
import material.Scaffolds
import material.Surfaces

import media.ContentType

import nav.PageHandler

import node.ComposeUiNodes

import registry.SaveableRegistry
import registry.SaveableRegistryLocal

import runtime.ComposeRuntime
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import androidx.compose.foundation.gestures.ScrollableElement
import androidx.compose.foundation.gestures.ScrollableState
import saveable.RestoreLambda
import saveable.SaveLambda
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder

import schema.ForeignKeyWithSequence
import schema.IndexInfo
import schema.SharedHelpers

import scroll.DefaultFling
import scroll.FlingConfig
import scroll.ScrollConfig


import sheet.ShadowDraw
import sheet.SheetContentRestart

import androidx.compose.runtime.snapshots.SnapshotStateList

import specs.FailedSpecification
import specs.ValidSpecification
import specs.VerificationMode

import split.Helpers
import split.RatioCheck
import split.SplitRatioType

import sqlite.SupportDatabase

import support.Holder

import text.Composables
import text.Specification

import theme.Dimens
import theme.Palette
import theme.Spacing

import kotlin.time.DurationUnit
import time.Durations
import kotlin.time.toTimeUnit

import tracing.TraceApi29

import androidx.compose.ui.Modifier

import androidx.compose.ui.unit.LayoutDirection
import unit.DpValue
import unit.IntOffsetValue

import vector.PathParsers

import viewer.GraphicsLayerBlock
import viewer.StateActions

import webkit.ApiHelpers
import webkit.Feature
import webkit.FeatureImpl
import skywave.draw.food.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.materialize
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.Alignment

/**
 * Base class whose identity methods work from the concrete subclass name. `equals` is not
 * overridden, so instances stay distinct even though they share a hash code.
 */
abstract class MiscUtils {

    /**
     * Set to 13 by its initializer and never reassigned because it is a `val`, so the `when`
     * branches below always take their first case.
     */
    @JvmField
    val classKind: Int = 13

    /**
     * Because `classKind` is 13, the result is the hash of the simple class name. Every instance
     * of one subclass therefore gets the same hash code.
     */
    override fun hashCode(): Int = when (classKind) {
        13 -> toString().hashCode()
        else -> super.hashCode()
    }

    /**
     * Returns the subclass's simple name and ignores instance state. The `!!` requires a class
     * that has a simple name.
     */
    override fun toString(): String = when (classKind) {
        13 -> this::class.simpleName!!
        else -> super.toString()
    }

    companion object {

        /**
         * Caches the `TRACE_TAG_APP` value that `isTraceEnabled` reads by reflection. It stays 0
         * until that lookup succeeds.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Null means the reflective lookup has not succeeded yet. A failed lookup leaves it null,
         * so the next call to `isTraceEnabled` tries again.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        // Finds the metadata table in the font file and returns the root of its flatbuffer.
        @JvmStatic
        @Throws(IOException::class)
        fun loadEmojiMetadata(buf: MappedByteBuffer): MetadataList {
            // `duplicate` gives the parser its own position and byte order, so the caller's buffer
            // keeps its position. The duplicate is later stored in the result and switched to
            // little-endian.
            val buffer: ByteBuffer = buf.duplicate()
            buffer.order(ByteOrder.BIG_ENDIAN)
            (buffer as Buffer).position(buffer.position() + 4)
            // The count is read as an unsigned 16-bit value. A count above 100 is rejected before
            // any records are walked, which bounds the loop.
            val tableCount: Int = buffer.getShort().toInt() and 0xffff
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer as Buffer).position(buffer.position() + 6)
            // Stays -1 when no directory record carries the wanted tag. In that case the method
            // falls through to the final `IOException`.
            var tableOffset: Long = -1L
            // Each directory record takes 16 bytes: a tag, four skipped bytes, an unsigned 32-bit
            // offset and four more skipped bytes. The scan stops at the first matching tag.
            for (i in 0 until tableCount) {
                val tag: Int = buffer.getInt()
                (buffer as Buffer).position(buffer.position() + 4)
                val offset: Long = buffer.getInt().toLong() and 0xffffffffL
                (buffer as Buffer).position(buffer.position() + 4)
                if (1835365473 == tag) {
                    tableOffset = offset
                    break
                }
            }
            // `skip` is the distance from the current read position to the table start, so the
            // position lands exactly on `tableOffset`. The next 12 bytes of the table header are
            // then passed over.
            if (tableOffset != -1L) {
                val skip: Int = (tableOffset - buffer.position()).toInt()
                (buffer as Buffer).position(buffer.position() + skip)
                (buffer as Buffer).position(buffer.position() + 12)
                // The record count is read unsigned, so a value with the high bit set becomes a
                // large positive count rather than a negative one.
                val recordCount: Long = buffer.getInt().toLong() and 0xffffffffL
                var i = 0
                // Each 12-byte record holds a tag, an unsigned offset relative to the table start,
                // and a third int that is read only to advance the position. Records whose tag
                // matches neither constant are passed over.
                while (i < recordCount) {
                    val tag: Int = buffer.getInt()
                    val offset: Long = buffer.getInt().toLong() and 0xffffffffL
                    buffer.getInt()
                    if (1164798569 != tag && 1701669481 != tag) {
                        i++
                        continue
                    }
                    (buffer as Buffer).position((offset + tableOffset).toInt())
                    val metadata = MetadataList()
                    // The data at the record's offset uses little-endian order. The byte order has
                    // to change before the root offset is read, or the offset would be
                    // byte-swapped.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    // An absolute `getInt` does not move the position. The root is found relative
                    // to the current position, FlatBuffers style: root = position + stored offset.
                    val metaOffset: Int = buffer.getInt(buffer.position())
                    val root: Int = buffer.position() + metaOffset
                    metadata.bb = buffer
                    metadata.bbPos = root
                    // The vtable position is the root minus the signed int stored at the root. The
                    // vtable's first short gives its size, and the result keeps both values for
                    // field lookups.
                    val vtOffset: Int = root - buffer.getInt(root)
                    metadata.vtableStart = vtOffset
                    metadata.vtableSize = (metadata.bb as ByteBuffer).getShort(vtOffset).toInt()
                    return metadata
                }
            }
            // Reached when the directory lacks the table or no record in it has an accepted tag.
            // Both cases give the same error.
            throw IOException("Cannot read metadata.")
        }

        /**
         * Turns foreign-key rows into sorted records using the columns `id`, `seq`, `from` and
         * `to`. The cursor is read from its current position onward and is not closed here, so the
         * caller owns it.
         */
        @JvmStatic
        fun readForeignKeys(cursor: Cursor): List<ForeignKeyWithSequence> {
            val idColumnIndex: Int = cursor.getColumnIndex("id")
            val seqColumnIndex: Int = cursor.getColumnIndex("seq")
            val fromColumnIndex: Int = cursor.getColumnIndex("from")
            val toColumnIndex: Int = cursor.getColumnIndex("to")
            // One record is built per row and kept in cursor order. Sorting after collection makes
            // the result independent of the row order SQLite returns.
            val foreignKeys = buildList {
                while (cursor.moveToNext()) {
                    val id: Int = cursor.getInt(idColumnIndex)
                    val seq: Int = cursor.getInt(seqColumnIndex)
                    val from: String = cursor.getString(fromColumnIndex)
                    val to: String = cursor.getString(toColumnIndex)
                    add(ForeignKeyWithSequence(id, seq, from, to))
                }
            }
            // The order comes from the natural ordering of `ForeignKeyWithSequence`.
            return foreignKeys.sorted()
        }

        @JvmStatic
        fun readIndexInfo(db: SupportDatabase, name: String, unique: Boolean): IndexInfo? {
            db.query("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumn: Int = cursor.getColumnIndex("seqno")
                val cidColumn: Int = cursor.getColumnIndex("cid")
                val nameColumn: Int = cursor.getColumnIndex("name")
                val descColumn: Int = cursor.getColumnIndex("desc")
                // If any of the four expected columns is absent, `null` is returned instead of a
                // partial result.
                if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
                    return null
                }
                // Both maps are keyed by `seqno`. Their values come out in ascending sequence
                // order even if rows arrive unordered, and a repeated `seqno` keeps the last row.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Rows with a negative `cid` are left out of both columns and orders.
                    if (cursor.getInt(cidColumn) < 0) {
                        continue
                    }
                    val seq: Int = cursor.getInt(seqnoColumn)
                    val columnName: String = cursor.getString(nameColumn)
                    // Any positive `desc` value counts as descending. Zero, and any negative
                    // value, gives "ASC".
                    val order: String = if (cursor.getInt(descColumn) > 0) "DESC" else "ASC"
                    columnsMap[seq] = columnName
                    ordersMap[seq] = order
                }
                // Columns and orders share the same keys, so index i in both lists describes the
                // same index column.
                val columns: List<String> = columnsMap.values.toList()
                val orders: List<String> = ordersMap.values.toList()
                return IndexInfo(name, unique, columns, orders)
            }
        }

        // Values that fit are stored as nanoseconds, the rest as clamped milliseconds.
        @JvmStatic
        fun toDuration(value: Long, unit: DurationUnit): Long {
            // The target is the nanosecond form. `maxInUnit` is the largest nanosecond magnitude
            // of the packed form, expressed in the caller's unit.
            val sourceUnit = DurationUnit.NANOSECONDS
            val unitTime = unit.toTimeUnit()
            val sourceTime = sourceUnit.toTimeUnit()
            // `TimeUnit.convert` truncates. For SECONDS this gives 4611686018, so any second count
            // up to that still fits as nanoseconds.
            val maxInUnit: Long = unitTime.convert(4611686018426999999L, sourceTime)
            if (-maxInUnit <= value && value <= maxInUnit) {
                // Example: value 2 in SECONDS converts to 2_000_000_000 ns. Shifting left by one
                // gives 4_000_000_000, whose clear low bit marks the nanosecond form.
                return sourceTime.convert(value, unitTime) shl 1
            }
            // Out-of-range values are converted to milliseconds, clamped to the largest
            // millisecond magnitude the packed form holds, and encoded with the low bit set.
            return encodeMillis(
                DurationHelpers.convertOverflow(value, unit, DurationUnit.MILLISECONDS)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        /**
         * Emits one layout node with the default box measure policy and a `drawBehind` modifier
         * built from `onDraw`. `changed` bits 0x6 describe `modifier` and bits 0x30 describe
         * `onDraw`.
         */
        @JvmStatic
        fun drawModifierBox(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-932836462)
            val dirty: Int
            // When the caller gives no knowledge of `modifier`, the composer compares it, and the
            // result records 4 for changed or 2 for unchanged.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // The `onDraw` bits are filled the same way, with 32 or 16. Masking with 0x13 and
            // comparing to 18 means both parameters are unchanged and bit 0 is clear. Only then,
            // and only while the composer is skipping, is the body skipped.
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.changedInstance(onDraw)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // The modifier is materialized against this composer so that composed modifiers
                // resolve in the node's own context.
                val drawModifier = modifier.drawBehind(onDraw)
                val measurePolicy = DefaultBoxPolicy.instance
                val compositeKeyHash: Int = composer.compoundKeyHash
                val materialized = composer.materialize(drawModifier)
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNodes.nodeFactory
                // A new node is created only while inserting. Otherwise the existing node at this
                // position is reused, and the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.set(composer, ComposeUiNodes.setMeasurePolicy, measurePolicy)
                ComposeRuntime.set(composer, ComposeUiNodes.setCompositionLocalMap, localMap)
                ComposeRuntime.set(composer, ComposeUiNodes.setModifier, materialized)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                // The compound key hash is written only for a fresh node or when the remembered
                // hash differs, so a stable node is not touched on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    SharedHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                composer.endNode()
            }
            // `endRestartGroup` returns null when nothing read during the body can invalidate it.
            // Otherwise the scope reruns this function with the same `modifier`, `onDraw` and
            // `changed`.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ModifierContentRestart(modifier, onDraw, changed, 8))
            }
        }

        /**
         * Picks a channel type from `capacity` and an overflow code. Here an overflow of 1 means
         * the default behaviour, and any other value is passed to `ConflatedChannel`.
         */
        @JvmStatic
        fun createChannel(capacity: Int, onBufferOverflow: Int, defaults: Int): BufferedChannel {
            var overflow = onBufferOverflow
            // Bit 2 of `defaults` forces the default overflow, whatever `onBufferOverflow` says.
            if ((defaults and 2) != 0) {
                overflow = 1
            }
            val channel: BufferedChannel
            // -2 asks for the shared default capacity, handled in the last two branches. Example:
            // `capacity` -2 with overflow 1 gives
            // `BufferedChannel(ChannelDefaults.defaultCapacity)`.
            if (capacity != -2) {
                if (capacity != -1) {
                    channel = if (capacity != 0) {
                        // A positive finite capacity such as 10 gives `BufferedChannel(10)` with
                        // the default overflow, or `ConflatedChannel(10, overflow)` with another
                        // one.
                        if (capacity != Int.MAX_VALUE) {
                            if (overflow == 1) BufferedChannel(capacity, null) else ConflatedChannel(capacity, overflow, null)
                        } else {
                            BufferedChannel(Int.MAX_VALUE, null)
                        }
                    } else {
                        // Capacity 0 with the default overflow keeps a zero-size buffer. With
                        // another overflow it is raised to a one-slot `ConflatedChannel`.
                        if (overflow == 1) BufferedChannel(0, null) else ConflatedChannel(1, overflow, null)
                    }
                } else {
                    // -1 is the capacity the error message calls CONFLATED. It is accepted only
                    // with the default overflow, and it always builds `ConflatedChannel(1, 2)`.
                    if (overflow != 1) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    channel = ConflatedChannel(1, 2, null)
                }
            } else if (overflow == 1) {
                // The default capacity is read at call time rather than stored, so any change to
                // `ChannelDefaults` applies to later calls.
                val defaultCapacity: Int = ChannelDefaults.defaultCapacity
                channel = BufferedChannel(defaultCapacity, null)
            } else {
                channel = ConflatedChannel(1, overflow, null)
            }
            return channel
        }

        /**
         * Lays out a column that holds a full-size Surface with the `shape` content, followed by a
         * full-size box drawn by `ShadowDraw`. `changed` bits 0x6, 0x30 and 0x180 describe
         * `modifier`, `elevation` and `shape`.
         */
        @JvmStatic
        fun drawSheetContent(modifier: Modifier, elevation: Float, shape: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(2090406579)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(elevation)) 32 else 16)
            }
            val dirty1: Int = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(shape)) 256 else 128) else dirty
            // Masking with 0x93 and comparing to 146 means all three parameters are unchanged and
            // bit 0 is clear. In that case the whole column is skipped while the composer is
            // skipping.
            if ((dirty1 and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(2060981090)
                // An int state starting at 0 is remembered once per position. The Surface's size
                // callback and `ShadowDraw` are both built around this one object, which is how
                // they share a value.
                var heightValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (heightValue == empty) {
                    heightValue = mutableIntStateOf(0)
                    composer.updateRememberedValue(heightValue)
                }
                val elevationPx = heightValue as ParcelableSnapshotMutableIntState
                composer.endReplaceGroup()
                // A column measure policy with top arrangement and start alignment places the
                // Surface and the shadow box one after the other.
                val columnPolicy = Columns.measurePolicy(Arrangements.top, Alignment.Start, composer, 0)
                val compositeKeyHash: Int = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNodes.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.set(composer, ComposeUiNodes.setMeasurePolicy, columnPolicy)
                ComposeRuntime.set(composer, ComposeUiNodes.setCompositionLocalMap, localMap)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                // As in `drawModifierBox`, the key hash is written only for a new node or a
                // changed hash. Here the modifier is set after it.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    SharedHelpers.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                ComposeRuntime.set(composer, ComposeUiNodes.setModifier, materialized)
                val root = Modifier
                val modifier2 = root.fillMaxSize(1.0f)
                composer.startReplaceGroup(-2109161616)
                // The size callback is remembered once and never rebuilt. This works because the
                // state object it wraps is also remembered for the life of this position.
                var sizeValue = composer.rememberedValue()
                if (sizeValue == empty) {
                    sizeValue = StateCallback(elevationPx, 6)
                    composer.updateRememberedValue(sizeValue)
                }
                val onSizeChanged = sizeValue as Function1<*, *>
                composer.endReplaceGroup()
                // The Surface fills the column and reports size changes through the remembered
                // callback. Its content is the caller's `shape` lambda, wrapped by `SheetSlot`.
                Surfaces.surface(
                    modifier2.onSizeChanged(onSizeChanged),
                    null,
                    Surfaces.contentColor(Colors.background, composer, 6),
                    null,
                    rememberComposableLambda(1862435995, SheetSlot(shape, 1), composer),
                    composer,
                    196614,
                    26
                )
                val gesture = root.fillMaxSize(1.0f)
                composer.startReplaceGroup(-2109150407)
                // The graphics-layer block takes no inputs, so it is created only the first time
                // and reused afterwards.
                var layerValue = composer.rememberedValue()
                if (layerValue == empty) {
                    layerValue = GraphicsLayerBlock(6)
                    composer.updateRememberedValue(layerValue)
                }
                val layerBlock = layerValue as Function1<*, *>
                composer.endReplaceGroup()
                val layoutModifier = gesture.graphicsLayer(layerBlock)
                composer.startReplaceGroup(-2109148170)
                // Bits 0x70 equal to 32 mean `elevation` changed. In that case `ShadowDraw` is
                // rebuilt so it captures the new value, and otherwise the remembered one is
                // reused.
                val elevationChanged: Boolean = (dirty1 and 0x70) == 32
                var drawValue = composer.rememberedValue()
                if (elevationChanged || drawValue == empty) {
                    drawValue = ShadowDraw(elevation, elevationPx)
                    composer.updateRememberedValue(drawValue)
                }
                val onDraw = drawValue as Function1<*, *>
                composer.endReplaceGroup()
                // The shadow box is emitted through `drawModifierBox` with changed flag 6, which
                // makes that call compare its own modifier and draw lambda.
                drawModifierBox(layoutModifier, onDraw, composer, 6)
                composer.endNode()
            }
            // The restart lambda captures the original `changed`, so a recomposition repeats the
            // same comparisons.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SheetContentRestart(modifier, elevation, shape, changed, 0))
            }
        }

        /**
         * Shows a card that animates between two states driven by a remembered `expanded` flag,
         * plus a full-screen layer while expanded and a button or close icon below the card.
         * `index` only picks the card content.
         */
        @JvmStatic
        fun showSheetAnimation(index: Int, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1555534925)
            if (((if ((changed and 6) == 0) (if (composer.changed(index)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-551993476)
                // Three values are remembered in one replace group: `expanded` starts true,
                // `showHint` starts true, and an interaction source is shared by all clickables
                // here.
                var expandedValue = composer.rememberedValue()
                val empty = Composer.Empty
                val policy = structuralEqualityPolicy<Any?>()
                if (expandedValue == empty) {
                    expandedValue = mutableStateOf(true, policy)
                    composer.updateRememberedValue(expandedValue)
                }
                val expanded = expandedValue as MutableState<Any?>
                // `nextGroupValue` reads the next remembered slot inside the same group. That
                // keeps the three slots in a fixed order, which the composer needs in order to
                // match them on recomposition.
                var hintValue = GroupHelpers.nextGroupValue(composer, false, -551991652)
                if (hintValue == empty) {
                    hintValue = mutableStateOf(true, policy)
                    composer.updateRememberedValue(hintValue)
                }
                val showHint = hintValue as MutableState<Any?>
                var sourceValue = GroupHelpers.nextGroupValue(composer, false, -551989662)
                if (sourceValue == empty) {
                    sourceValue = InteractionSourceImpl()
                    composer.updateRememberedValue(sourceValue)
                }
                val interactionSource = sourceValue as InteractionSourceImpl
                composer.endReplaceGroup()
                // The screen size in dp comes from the current `Configuration`. It is read twice,
                // once for width and once for height.
                val localConfiguration = AndroidCompositionLocals_androidKt.a
                val screenWidthDp: Int = (composer.consume(localConfiguration) as Configuration).screenWidthDp
                val screenHeightDp: Int = (composer.consume(localConfiguration) as Configuration).screenHeightDp
                // `packInts` stores the first int in the high 32 bits and the second in the low 32
                // bits. On a 400×800 dp screen the center packs (200, 400).
                val center: Long = packInts(screenWidthDp / 2, screenHeightDp / 2)
                val buttonHeight: Float = Dimens.current(composer).buttonHeight()
                val screenWidth: Float = screenWidthDp.toFloat()
                val cardWidth: Float = screenWidth * 0.9f
                // The card is 90% of the screen width wide. Its height is that width plus the
                // button height plus large spacing: with width 400, button 48 and spacing 16 it is
                // 360 × 424.
                val cardSize: Long = packInts(
                    cardWidth.toInt(),
                    (Spacing.current(composer).large() + (cardWidth + buttonHeight)).toInt()
                )
                // The low 32 bits hold the height. With the numbers above this gives 424 / 2 + 400
                // − 48 = 564, which places the button's top just inside the card's lower half.
                val buttonY: Float = ((cardSize and 0xffffffffL).toInt() / 2 + (center and 0xffffffffL).toInt()) - buttonHeight
                // While the hint shows, the button spans 70% of the screen width, 280 on a
                // 400-wide screen. Afterwards the icon slot is 14% of the width, 56.
                val buttonWidth: Float = (if (showHint.value as Boolean) 0.7f else 0.14f) * screenWidth
                val target = expanded.value as Boolean
                // Every animation below follows one transition targeting `expanded`. For each
                // property the value is computed twice, from the current state and from the target
                // state, so the transition knows both ends.
                val transition = Transitions.update(target, composer, 48)
                val floatConverter = Converters.floatConverter
                val transitionState = transition.transitionState
                val currentExpanded = transitionState.currentState() as Boolean
                composer.startReplaceGroup(1955921615)
                val initialScale: Float = if (currentExpanded) 1.0f else 0.25f
                composer.endReplaceGroup()
                val targetState = transition.targetValueState
                val targetExpanded = targetState.value as Boolean
                composer.startReplaceGroup(1955921615)
                val targetScale: Float = if (targetExpanded) 1.0f else 0.25f
                composer.endReplaceGroup()
                transition.segment()
                composer.startReplaceGroup(1834728234)
                // Scale, rotation, offset and button X all use duration argument 300. The
                // background alpha below uses 500.
                val scaleSpec = Tweens.tween(300, 0, null, 6)
                composer.endReplaceGroup()
                // Expanded shows the card at scale 1 and rotation 0. Collapsed shrinks it to 0.25
                // and turns it by 45.
                val scaleAnimation = Transitions.createAnimation(transition, initialScale, targetScale, scaleSpec, floatConverter, composer, 196608)
                val currentExpanded2 = transitionState.currentState() as Boolean
                composer.startReplaceGroup(-645075448)
                val initialRotation: Float = if (currentExpanded2) 0.0f else 45.0f
                composer.endReplaceGroup()
                val targetExpanded2 = targetState.value as Boolean
                composer.startReplaceGroup(-645075448)
                val targetRotation: Float = if (targetExpanded2) 0.0f else 45.0f
                composer.endReplaceGroup()
                transition.segment()
                composer.startReplaceGroup(-107102963)
                val rotationSpec = Tweens.tween(300, 0, null, 6)
                composer.endReplaceGroup()
                val rotationAnimation = Transitions.createAnimation(transition, initialRotation, targetRotation, rotationSpec, floatConverter, composer, 196608)
                val intOffsetConverter = Converters.intOffsetConverter
                val currentExpanded3 = transitionState.currentState() as Boolean
                composer.startReplaceGroup(1138185567)
                val initialOffset: Long
                if (currentExpanded3) {
                    initialOffset = IntOffsetValue.minus(center, IntOffsetValue.center(cardSize))
                } else {
                    // Collapsed, the card shifts left by half its width and up by 5% of the screen
                    // height. On a 360-wide card and an 800-high screen that is (−180, −40).
                    initialOffset = packInts(-(cardSize shr 32).toInt() / 2, -(screenHeightDp * 0.05f).toInt())
                }
                composer.endReplaceGroup()
                val initialOffsetValue = IntOffsetValue(initialOffset)
                val targetExpanded3 = targetState.value as Boolean
                composer.startReplaceGroup(1138185567)
                val targetOffset: Long = if (targetExpanded3) IntOffsetValue.minus(center, IntOffsetValue.center(cardSize))
                else packInts(-(cardSize shr 32).toInt() / 2, -(screenHeightDp * 0.05f).toInt())
                composer.endReplaceGroup()
                val targetOffsetValue = IntOffsetValue(targetOffset)
                transition.segment()
                composer.startReplaceGroup(-538118348)
                val offsetSpec = Tweens.tween(300, 0, null, 6)
                composer.endReplaceGroup()
                val offsetAnimation = Transitions.createAnimation(transition, initialOffsetValue, targetOffsetValue, offsetSpec, intOffsetConverter, composer, 196608)
                val currentExpanded4 = transitionState.currentState() as Boolean
                composer.startReplaceGroup(-1892916509)
                // The background alpha animates between 0.5 while expanded and 0 while collapsed.
                val initialScrim: Float = if (currentExpanded4) 0.5f else 0.0f
                composer.endReplaceGroup()
                val targetExpanded4 = targetState.value as Boolean
                composer.startReplaceGroup(-1892916509)
                val targetScrim: Float = if (targetExpanded4) 0.5f else 0.0f
                composer.endReplaceGroup()
                transition.segment()
                composer.startReplaceGroup(-2014109890)
                val scrimSpec = Tweens.tween(500, 0, null, 6)
                composer.endReplaceGroup()
                val scrimAnimation = Transitions.createAnimation(transition, initialScrim, targetScrim, scrimSpec, floatConverter, composer, 196608)
                val dpConverter = Converters.dpConverter
                val currentExpanded5 = transitionState.currentState() as Boolean
                composer.startReplaceGroup(717858881)
                // Expanded, the button is centred horizontally: 200 − 280 / 2 = 60 on a 400-wide
                // screen with the hint shown. Collapsed, it sits at `screenWidth`, just past the
                // right edge.
                val initialButtonX: Float = if (currentExpanded5) (center shr 32).toInt() - buttonWidth / 2 else screenWidth
                composer.endReplaceGroup()
                val initialButtonXValue = DpValue(initialButtonX)
                val targetExpanded5 = targetState.value as Boolean
                composer.startReplaceGroup(717858881)
                val targetButtonX: Float = if (targetExpanded5) (center shr 32).toInt() - buttonWidth / 2 else screenWidth
                composer.endReplaceGroup()
                val targetButtonXValue = DpValue(targetButtonX)
                transition.segment()
                composer.startReplaceGroup(1973643758)
                val buttonXSpec = Tweens.tween(300, 0, null, 6)
                composer.endReplaceGroup()
                val buttonXAnimation = Transitions.createAnimation(transition, initialButtonXValue, targetButtonXValue, buttonXSpec, dpConverter, composer, 196608)
                // The hint goes away once the button has moved off the right edge.
                if ((showHint.value as Boolean) && DpValue.areEqual((buttonXAnimation.animatedValue.value as DpValue).value, screenWidth)) {
                    showHint.value = false
                }
                composer.startReplaceGroup(-551930308)
                val expandedNow = expanded.value as Boolean
                val root = Modifier
                // The dimmed full-screen box exists only while `expanded` is true, and clicking it
                // runs `StateActions(expanded, 3)`. The empty replace group still opens when
                // collapsed, which keeps the group structure stable.
                if (expandedNow) {
                    val scrimModifier = root.fillMaxSize(1.0f).background(Colors.withAlpha(Colors.black, (scrimAnimation.animatedValue.value as Number).toFloat()), GraphicsFactory.rectangleShape)
                    composer.startReplaceGroup(-551921427)
                    var collapseValue = composer.rememberedValue()
                    if (collapseValue == empty) {
                        collapseValue = StateActions(expanded, 3)
                        composer.updateRememberedValue(collapseValue)
                    }
                    val onScrimClick = collapseValue as Function0<*>
                    composer.endReplaceGroup()
                    Box(scrimModifier.clickable(interactionSource, null, onClick = onScrimClick), composer, 0)
                }
                composer.endReplaceGroup()
                // The modifier chain applies offset first, then rotation, then scale. Offset
                // values are unpacked from the high bits (x) and low bits (y) of the animated
                // `IntOffsetValue`.
                val cardModifier = Effects.scale(
                    Helpers.rotate(
                        root.fillMaxWidth(0.9f).aspectRatio(1.0f, false).offset(((offsetAnimation.animatedValue.value as IntOffsetValue).packed shr 32).toInt().toFloat().dp, ((offsetAnimation.animatedValue.value as IntOffsetValue).packed and 0xffffffffL).toInt().toFloat().dp),
                        (rotationAnimation.animatedValue.value as Number).toFloat()
                    ),
                    (scaleAnimation.animatedValue.value as Number).toFloat()
                )
                composer.startReplaceGroup(-551909589)
                // Card, background and button clicks each wrap the same `expanded` state in
                // `StateActions`, with the codes 4, 3 and 5.
                var toggleValue = composer.rememberedValue()
                if (toggleValue == empty) {
                    toggleValue = StateActions(expanded, 4)
                    composer.updateRememberedValue(toggleValue)
                }
                val onCardClick = toggleValue as Function0<*>
                composer.endReplaceGroup()
                val clickableCard = cardModifier.clickable(interactionSource, null, onClick = onCardClick)
                val cardShape = RoundedCornerShape(4)
                val cardElevation = Surfaces.elevation(2, 62)
                Surfaces.surface(
                    clickableCard,
                    cardShape,
                    Surfaces.contentColor(Colors.background, composer, 6),
                    cardElevation,
                    rememberComposableLambda(-1818726527, IndexedContent(index, 3), composer),
                    composer,
                    196608,
                    16
                )
                // `showHint` is only ever set to false in this function. After the button first
                // reaches the right edge, the close icon at 60% alpha replaces it for the rest of
                // the composition.
                if (showHint.value as Boolean) {
                    composer.startReplaceGroup(71184977)
                    val buttonModifier = root.width(buttonWidth.dp).height(buttonHeight.dp).offset((buttonXAnimation.animatedValue.value as DpValue).value.dp, buttonY.dp)
                    val buttonShape = RoundedCornerShape(50)
                    val buttonColors = ButtonDefaults.buttonColors(Palette.current(composer).accent, composer)
                    composer.startReplaceGroup(-551881751)
                    var hideValue = composer.rememberedValue()
                    if (hideValue == empty) {
                        hideValue = StateActions(expanded, 5)
                        composer.updateRememberedValue(hideValue)
                    }
                    val onButtonClick = hideValue as Function0<*>
                    composer.endReplaceGroup()
                    Surfaces.button(onButtonClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, SheetContent.BUTTON, composer, 805306374, 484)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(71867814)
                    val iconModifier = ComposeHelpers.alpha(
                        root.width(buttonWidth.dp).aspectRatio(1.0f, false).offset((buttonXAnimation.animatedValue.value as DpValue).value.dp, buttonY.dp),
                        0.6f
                    )
                    Composables.image(Effects.painter(R.drawable.ic_close, composer), null, iconModifier, null, null, 0.0f, null, composer, 48, 120)
                    composer.endReplaceGroup()
                }
            }
            // The restart lambda replays `index` and the original `changed` flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AnimationRestart(index, changed))
            }
        }

        /**
         * Wraps `content` so that it sees a `LazySaveableStateHolder` as its saveable registry,
         * with the holder itself backed by the parent registry. The body is skipped when `content`
         * is the same instance and the composer is skipping.
         */
        @JvmStatic
        fun provideThemeContent(content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(674185128)
            if (((if ((changed and 6) == 0) (if (composer.changedInstance(content)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // The parent registry is read before the new one is provided, so the holder wraps
                // the outer registry and not itself.
                val registryLocal = SaveableRegistryLocal.LOCAL
                val parentRegistry = composer.consume(registryLocal) as SaveableRegistry
                val inputs = arrayOf<Any?>(parentRegistry)
                val save = SaveLambda.INSTANCE
                val restore = RestoreLambda(parentRegistry, 1)
                // The saver pairs a shared save lambda with a restore lambda bound to the parent
                // registry, so a restored holder is rebuilt against the same parent.
                val saver = Holder(2, save, restore)
                val registryChanged: Boolean = composer.changedInstance(parentRegistry)
                var initValue = composer.rememberedValue()
                // The initializer is rebuilt whenever the parent registry instance changes, so a
                // new parent never receives a holder created for the old one.
                if (registryChanged || initValue == Composer.Empty) {
                    initValue = RegistryInit(parentRegistry, 18)
                    composer.updateRememberedValue(initValue)
                }
                // `rememberSaveable` keyed on the parent registry keeps one holder across
                // recompositions and restores it after state saving.
                val holder = ComposeHelpers.rememberSaveable(inputs, saver, initValue as Function0<*>, composer, 0, 4) as LazySaveableStateHolder
                // Only the registry local is overridden. Other composition locals pass through to
                // `content` unchanged.
                CompositionLocalProvider(
                    registryLocal.provides(holder),
                    rememberComposableLambda(1863926504, ContentLambda(16, holder, content), composer),
                    composer,
                    56
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ProviderRestart(content, changed, 1))
            }
        }

        /**
         * Lays out a lazy grid with a cached slot calculation. Parameters take 3-bit slots in
         * `changed`, from `columns` at 0x6 through `content` at 0x30000000.
         */
        @JvmStatic
        fun drawBottomSheet(
            columns: GridCells,
            modifier: Modifier,
            state: GridState?,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            verticalArrangement: VerticalArrangement,
            horizontalArrangement: HorizontalArrangement,
            flingBehavior: FlingConfig?,
            userScrollEnabled: Boolean,
            content: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            var isReversed = reverseLayout
            var isScrollEnabled = userScrollEnabled
            composer.startRestartGroup(1485410512)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(columns)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            // `state`, `reverseLayout`, `flingBehavior` and `userScrollEnabled` are never
            // compared. Their slots are filled with fixed bits, so only the compared parameters,
            // together with the composer, decide whether the call skips.
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            var dirty2: Int = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(contentPadding)) 2048 else 1024) else dirty) or 0x6000
            if ((changed and 0x30000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(verticalArrangement)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(horizontalArrangement)) 1048576 else 524288)
            }
            // Fixed bits mark the fling and scroll-enabled slots. `content` is then compared by
            // instance identity, not by equality.
            val dirty3: Int = (if ((0xc00000 and changed) == 0) dirty2 or 0x400000 else dirty2) or 0x6000000
            val dirty4: Int = if ((0x30000000 and changed) == 0) dirty3 or (if (composer.changedInstance(content)) 536870912 else 268435456) else dirty3
            val gridState: GridState?
            val fling: FlingConfig?
            if ((dirty4 and 0x12492493) == 306783378 && composer.skipping) {
                // When skipping, the caller's `state` and `flingBehavior` are kept, so the restart
                // lambda still has values to replay.
                composer.skipToGroupEnd()
                gridState = state
                fling = flingBehavior
            } else {
                composer.startDefaults()
                val empty = Composer.Empty
                val dirtyDefaults: Int
                // Bit 0 of `changed` with valid defaults means the caller supplied the values, so
                // the defaults group is skipped. The bits of `state` (0x380) and `flingBehavior`
                // (0x1c00000) are cleared either way.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirtyDefaults = dirty4 and 0xfe3ffc7f.toInt()
                    gridState = state
                    fling = flingBehavior
                } else {
                    // On this branch the passed `state`, `flingBehavior`, `reverseLayout` and
                    // `userScrollEnabled` are not used. A saveable grid state starting at index 0
                    // and offset 0 is remembered instead.
                    val inputs = arrayOfNulls<Any>(0)
                    val saver = GridState.Saver
                    val initialChanged: Boolean = composer.changed(0) or composer.changed(0)
                    var factoryValue = composer.rememberedValue()
                    if (initialChanged || factoryValue == empty) {
                        factoryValue = GridStateFactory(0, 0, 1)
                        composer.updateRememberedValue(factoryValue)
                    }
                    gridState = ComposeHelpers.rememberSaveable(inputs, saver, factoryValue as Function0<*>, composer, 0, 4) as GridState
                    val decay = Decays.remember(composer)
                    val decayChanged: Boolean = composer.changed(decay)
                    var flingValue = composer.rememberedValue()
                    if (decayChanged || flingValue == empty) {
                        // The default fling is rebuilt only when the remembered decay object
                        // changes.
                        flingValue = DefaultFling(decay)
                        composer.updateRememberedValue(flingValue)
                    }
                    fling = flingValue as DefaultFling
                    dirtyDefaults = dirty4 and 0xfe3ffc7f.toInt()
                    // The default branch resets orientation to not reversed and scrolling to
                    // enabled, whatever the caller passed.
                    isReversed = false
                    isScrollEnabled = true
                }
                composer.endDefaults()
                val shifted3: Int = dirtyDefaults shr 3
                // Moves the flags of `columns`, `horizontalArrangement` and `contentPadding` into
                // three adjacent 3-bit slots at 0xe, 0x70 and 0x380. That lets one pattern test
                // each of them.
                val cacheDirty: Int = (dirtyDefaults and 0xe) or ((dirtyDefaults shr 15) and 0x70) or (shifted3 and 0x380)
                // For each slot the parameter is compared only when the caller's bits leave its
                // state open. If the bits already say changed, that alone invalidates the cache.
                // Any of the three rebuilds the `SlotCache`.
                val cacheInvalid: Boolean =
                    ((((cacheDirty and 0xe) xor 6) > 4 && composer.changed(columns)) || (cacheDirty and 6) == 4) or
                        ((((cacheDirty and 0x70) xor 0x30) > 32 && composer.changed(horizontalArrangement)) || (cacheDirty and 0x30) == 32) or
                        ((((cacheDirty and 0x380) xor 0x180) > 256 && composer.changed(contentPadding)) || (cacheDirty and 0x180) == 256)
                var cacheValue = composer.rememberedValue()
                if (cacheInvalid || cacheValue == empty) {
                    cacheValue = SlotCache(ContentLambda(contentPadding, columns, horizontalArrangement))
                    composer.updateRememberedValue(cacheValue)
                }
                val slotCache = cacheValue as SlotCache
                val shifted9: Int = dirtyDefaults shl 9
                // The grid flags are rebuilt from `dirtyDefaults` by shifting each parameter's
                // slot to its place in the `lazyGrid` argument order. Bit 0x30000 is forced on.
                DurationHelpers.lazyGrid(
                    modifier, gridState, slotCache, contentPadding, isReversed, fling, isScrollEnabled,
                    verticalArrangement, horizontalArrangement, content, composer,
                    (shifted3 and 0xe) or 0x30000 or (dirtyDefaults and 0x1c00) or (0xe000 and dirtyDefaults) or
                        (shifted3 and 0x1c00000) or (0xe000000 and shifted9) or (shifted9 and 0x70000000),
                    (dirtyDefaults shr 27) and 0xe
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart lambda captures the resolved grid state, fling and flags, not the
                // raw arguments, so a later recomposition reuses the defaults chosen here.
                scope.updateScope(GridRestart(
                    columns, modifier, gridState, contentPadding, isReversed, verticalArrangement,
                    horizontalArrangement, fling, isScrollEnabled, content, changed
                ))
            }
        }

        /**
         * Composes the gallery screen: two bottom sheets, a hint, and a scaffold with a top bar
         * and gallery content. The thirteen parameters need two flag ints: `changed` covers the
         * first ten and `changed1` the last three.
         */
        @JvmStatic
        fun drawImageGallery(
            openBottomSheetContinue: MutableState<Any?>,
            openBottomSheetDrawMode: MutableState<Any?>,
            viewModel: GalleryViewModel?,
            listImages: ArrayList<*>,
            listRecommended: SnapshotStateList<*>,
            onImageClick: ImageAction?,
            onContinue: SheetAction?,
            onDismissContinue: SheetAction?,
            onModeSelected: ModeAction?,
            onModeChanged: ModeChange?,
            onStateAction: StateCallback?,
            onRecommendedClick: RecommendAction?,
            pageHandler: PageHandler?,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            // Each `if` below fills one parameter's 3-bit slot. Lambdas, view models and lists are
            // compared by instance, while the two sheet states and `listRecommended` are compared
            // by equality.
            composer.startRestartGroup(1093349424)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(openBottomSheetContinue)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(openBottomSheetDrawMode)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(viewModel)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(listImages)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(listRecommended)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onImageClick)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onContinue)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissContinue)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onModeSelected)) 67108864 else 33554432)
            }
            val dirty0: Int = if ((changed and 0x30000000) == 0) dirty or (if (composer.changedInstance(onModeChanged)) 536870912 else 268435456) else dirty
            var dirty1: Int
            // `changed1` restarts its slots at bit 1 for `onStateAction`, `onRecommendedClick` and
            // `pageHandler`.
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.changedInstance(onStateAction)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(onRecommendedClick)) 32 else 16)
            }
            val dirty2: Int = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changedInstance(pageHandler)) 256 else 128) else dirty1
            // The 0x12492493 mask tests the low two bits of all ten slots plus bit 0. The body is
            // skipped only when every one of the thirteen parameters is unchanged.
            if ((dirty0 and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // `menuOpen` and `hintVisible` both start false and are remembered in one group,
                // in a fixed order, so they match up on recomposition.
                composer.startReplaceGroup(278594075)
                var menuValue = composer.rememberedValue()
                val empty = Composer.Empty
                val policy = structuralEqualityPolicy<Any?>()
                if (menuValue == empty) {
                    menuValue = mutableStateOf(false, policy)
                    composer.updateRememberedValue(menuValue)
                }
                val menuOpen = menuValue as MutableState<Any?>
                var hintValue = GroupHelpers.nextGroupValue(composer, false, 278596059)
                if (hintValue == empty) {
                    hintValue = mutableStateOf(false, policy)
                    composer.updateRememberedValue(hintValue)
                }
                val hintVisible = hintValue as MutableState<Any?>
                composer.endReplaceGroup()
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val listState = ListStates.remember(composer)
                // The string resource ids are collected into a fresh array on every composition
                // and handed to the gallery content.
                val backgrounds = arrayOf<Int>(
                    R.string.category_breakfast, R.string.category_cakes, R.string.category_appetizers, R.string.category_desserts, R.string.category_fast_food, R.string.category_vegetables, R.string.category_drinks,
                    R.string.category_fruits, R.string.category_bakery, R.string.category_ice_cream, R.string.category_pizza
                )
                // Flags are re-slotted for each callee. For example, `shifted12` and 0x380 moves
                // `onContinue` from slot 6 (0x380000) to slot 2, the third parameter of
                // `continueSheet`.
                val shifted3: Int = dirty0 shr 3
                val shifted12: Int = dirty0 shr 12
                // The continue sheet gets the `openBottomSheetContinue`, `viewModel`, `onContinue`
                // and `onDismissContinue` flags in its own slots 0 to 3.
                DurationHelpers.continueSheet(
                    openBottomSheetContinue, viewModel, onContinue, onDismissContinue, composer,
                    (dirty0 and 0xe) or (shifted3 and 0x70) or (shifted12 and 0x380) or (shifted12 and 0x1c00)
                )
                val shifted21: Int = dirty0 shr 21
                // The draw-mode sheet's flags come from slot 1 (its state) and from slots 8 and 9
                // (the two mode callbacks), each shifted down to slots 0 to 2.
                Composables.drawModeSheet(
                    openBottomSheetDrawMode, onModeSelected, onModeChanged, composer,
                    (shifted3 and 0xe) or (shifted21 and 0x70) or (shifted21 and 0x380)
                )
                Helpers.showHint(hintVisible, composer, 6)
                // The scaffold gets only a top bar and a content lambda, with every other slot
                // left null or zero. The remembered menu and hint states go to the top bar.
                Scaffolds.scaffold(
                    null,
                    rememberComposableLambda(1409277676, TopBarContent(menuOpen, context, hintVisible), composer),
                    null, null, null, 0, 0L, 0L, null,
                    rememberComposableLambda(
                        541483969,
                        GalleryContent(listRecommended, pageHandler, onStateAction, onImageClick, onRecommendedClick, listImages, listState, backgrounds),
                        composer
                    ),
                    composer,
                    805306416
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // Both flag ints are captured unchanged, so a restart repeats the same
                // comparisons.
                scope.updateScope(GalleryRestart(
                    openBottomSheetContinue, openBottomSheetDrawMode, viewModel, listImages, listRecommended,
                    onImageClick, onContinue, onDismissContinue, onModeSelected, onModeChanged, onStateAction,
                    onRecommendedClick, pageHandler, changed, changed1
                ))
            }
        }

        // Parses an ISO-8601 duration such as "PT1H30M" into the packed duration form.
        @JvmStatic
        fun parseIsoDuration(value: String): Long {
            val length: Int = value.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val firstChar: Char = value[0]
            // A leading sign is skipped for parsing. Only '-' makes the result negative, and the
            // negation is applied once at the end.
            val startIndex: Int = if (firstChar != '+' && firstChar != '-') 0 else 1
            val isNegative: Boolean = startIndex > 0 && value.startsWith('-')
            if (length <= startIndex) {
                throw IllegalArgumentException("No components")
            }
            // After the optional sign the text must start with 'P'. A bare "P" also fails, at the
            // next check.
            if (value[startIndex] != 'P') {
                throw IllegalArgumentException()
            }
            var index: Int = startIndex + 1
            if (index == length) {
                throw IllegalArgumentException()
            }
            var prevUnit: DurationUnit? = null
            var result = 0L
            var isTimeComponent = false
            while (index < length) {
                // 'T' switches to time units and may appear only once. "PT" alone fails because
                // nothing follows the 'T'.
                if (value[index] == 'T') {
                    if (isTimeComponent || ++index == length) {
                        throw IllegalArgumentException()
                    }
                    isTimeComponent = true
                    continue
                }
                var end: Int = index
                // The number runs until the first character that is not a digit, '+', '-' or '.'.
                // ':' is the character right after '9', so `c >= ':'` excludes everything above
                // the digits.
                while (end < value.length) {
                    val c: Char = value[end]
                    if (('0' > c || c >= ':') && !"+-.".contains(c)) {
                        break
                    }
                    end++
                }
                val component: String = value.substring(index, end)
                if (component.isEmpty()) {
                    throw IllegalArgumentException()
                }
                // `unitIndex` is the position just after the number. If the string ends there, as
                // in "PT5", the missing-unit error names the number.
                val unitIndex: Int = component.length + index
                if (unitIndex < 0 || unitIndex >= value.length) {
                    throw IllegalArgumentException("Missing unit for value $component")
                }
                val unitChar: Char = value[unitIndex]
                index = unitIndex + 1
                val unit: DurationUnit
                // Before 'T' only days are accepted. After it, only hours, minutes and seconds, so
                // "P1H" fails while "PT1H" passes.
                if (!isTimeComponent) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    unit = DurationUnit.DAYS
                } else if (unitChar != 'H') {
                    if (unitChar != 'M') {
                        if (unitChar != 'S') {
                            throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                        }
                        unit = DurationUnit.SECONDS
                    } else {
                        unit = DurationUnit.MINUTES
                    }
                } else {
                    unit = DurationUnit.HOURS
                }
                // `DurationUnit` runs from nanoseconds up to days, so units must strictly
                // decrease. "PT30M1H" fails, and so does a repeat such as "PT1H2H".
                if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIndex: Int = component.indexOf('.')
                // Only seconds may have a fraction, and only with at least one digit before the
                // dot. For "PT1.5S" the whole part "1" is added first, then ".5" is parsed as 0.5
                // and converted from seconds to nanoseconds.
                if (unit == DurationUnit.SECONDS && dotIndex > 0) {
                    val whole: String = component.substring(0, dotIndex)
                    val wholeDuration: Long = Durations.plus(result, toDuration(parseLongSafely(whole), unit))
                    val fraction: String = component.substring(dotIndex)
                    val fractionValue: Double = fraction.toDouble()
                    val nanos: Double = DurationHelpers.convertDouble(fractionValue, unit, DurationUnit.NANOSECONDS)
                    if (nanos.isNaN()) {
                        throw IllegalArgumentException("Duration value cannot be NaN.")
                    }
                    val roundedNanos: Long = nanos.roundToLong()
                    val fractionDuration: Long
                    // A rounded fraction that fits the nanosecond range is packed with its low bit
                    // clear. Otherwise it is recomputed in milliseconds and packed through
                    // `durationOfMillis`.
                    if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
                        fractionDuration = roundedNanos shl 1
                    } else {
                        fractionDuration = durationOfMillis(
                            DurationHelpers.convertDouble(fractionValue, unit, DurationUnit.MILLISECONDS).roundToLong()
                        )
                    }
                    result = Durations.plus(wholeDuration, fractionDuration)
                } else {
                    // Whole components go through `parseLongSafely`, so a digit run that is too
                    // long saturates instead of overflowing before it reaches `toDuration`.
                    result = Durations.plus(result, toDuration(parseLongSafely(component), unit))
                }
                prevUnit = unit
            }
            // For "-PT1H" the components parse as one hour, and the sign found earlier negates the
            // total.
            return if (isNegative) Durations.negate(result) else result
        }

        @JvmStatic
        fun beginSection(sectionName: String) {
            // Names are cut to their first 127 characters, the longest length `Trace.beginSection`
            // accepts.
            Trace.beginSection(if (sectionName.length > 127) sectionName.substring(0, 127) else sectionName)
        }

        @JvmStatic
        fun ratio(ratio: Float): SplitRatioType {
            val equal = SplitRatioType.EQUAL
            // A ratio equal to the shared EQUAL value returns that instance itself, so identity
            // checks against EQUAL keep working. Any other ratio gets a new, validated instance.
            return if (ratio != equal.value) createRatio(ratio) else equal
        }

        @JvmStatic
        fun drawSavedPath(canvas: DrawCanvas, savedPath: SavedPath) {
            // A path holder is created per call, so parsing one saved path never leaves nodes
            // behind for the next.
            val pathHolder = Holder(22, 0.toByte())
            val settings = savedPath.pathProperties
            // Paths with a non-zero mode that are not erasing are replayed from their stored
            // bitmap at offset 0. With no bitmap, nothing is drawn.
            if (settings.mode != 0 && !settings.isErase) {
                val bitmap = savedPath.bitmap
                if (bitmap != null) {
                    canvas.drawImage(ImageBitmap(bitmap), 0L, GraphicsFactory.newPaint())
                }
            } else {
                val paint = GraphicsFactory.newPaint()
                val color: Long
                // Erasing strokes draw in transparent. Normal strokes use the stored colour value,
                // widened to `Long`.
                if (settings.isErase) {
                    color = Colors.transparent
                } else {
                    color = settings.color.value.toLong()
                }
                paint.setColor(color)
                paint.setStrokeWidth(settings.strokeWidth)
                paint.setStrokeCap(1)
                paint.setStrokeJoin(1)
                paint.setStyle(1)
                // The blend mode differs between erasing (0) and drawing (3), which is what lets
                // an erase stroke affect the pixels already drawn.
                paint.setBlendMode(if (!settings.isErase) 3 else 0)
                // The stored path data is parsed into nodes. If parsing leaves no node list, an
                // empty path is drawn, so the paint settings take effect but nothing becomes
                // visible.
                pathHolder.parsePath(savedPath.pathData)
                val path = GraphicsFactory.newPath()
                val nodes = pathHolder.items as ArrayList<*>?
                canvas.drawPath(if (nodes != null) PathParsers.toPath(nodes, path) else GraphicsFactory.newPath(), paint)
            }
        }

        /**
         * The millisecond form of the packed duration: 5 ms becomes 11, with the set low bit
         * marking milliseconds.
         */
        @JvmStatic
        fun encodeMillis(millis: Long): Long = (millis shl 1) + 1L

        @JvmStatic
        fun durationOfMillis(normalMillis: Long): Long {
            val result: Long
            // The upper bound is exclusive, so the result times 1_000_000 stays within the
            // nanosecond range. For example, 3 ms becomes 3_000_000 ns, packed as 6_000_000.
            if (-4611686018426L <= normalMillis && normalMillis < 4611686018427L) {
                result = normalMillis * 1000000 shl 1
            } else {
                // Larger magnitudes stay in milliseconds, clamped to the packed limit before the
                // unit bit is added.
                result = encodeMillis(normalMillis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
            return result
        }

        @JvmStatic
        fun encodeNullable(encoder: Encoder, serializer: KSerializer<Any?>, value: Any?) {
            // A serializer whose descriptor is nullable handles null itself, so the value is
            // passed through as it is.
            if (serializer.descriptor.isNullable) {
                encoder.encodeSerializableValue(serializer, value)
                return
            }
            // For a non-nullable serializer, null is written as an explicit null marker and never
            // reaches the serializer.
            if (value == null) {
                encoder.encodeNull()
            } else {
                encoder.encodeSerializableValue(serializer, value)
            }
        }

        @JvmStatic
        fun boxIntEquator(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun intsEqual(first: Int, second: Int): Boolean = first == second

        @JvmStatic
        fun clearBitmap(image: ImageBitmap) {
            // Every pixel is set to 0, which clears the bitmap to fully transparent in place.
            image.asAndroidBitmap().eraseColor(0)
        }

        @JvmStatic
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Loads a class by name through the WebView provider's class loader and returns the
         * `InvocationHandler` made by its static factory method.
         */
        fun loadProviderFactory(): InvocationHandler {
            val classLoader: ClassLoader?
            if (Build.VERSION.SDK_INT >= 28) {
                // From API 28 the WebView class loader comes from a helper, with no reflection on
                // `WebView`.
                classLoader = ApiHelpers.getWebViewClassLoader()
            } else {
                // Before API 28 the provider's class loader is reached through WebView.getFactory().
                val factory: Any?
                try {
                    val getFactoryMethod: Method = WebView::class.java.getDeclaredMethod("getFactory")
                    // `getFactory` is not public, so it is made accessible before the static call.
                    // Each reflective failure in this branch is rethrown as a `RuntimeException`.
                    getFactoryMethod.isAccessible = true
                    factory = getFactoryMethod.invoke(null)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException(e)
                } catch (e: InvocationTargetException) {
                    throw RuntimeException(e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(e)
                }
                // The factory object's own class loader is used, which is where the provider's
                // classes can be found.
                classLoader = factory!!.javaClass.classLoader
            }
            // `false` loads the class without running its static initialisers. Those run on first
            // use, during the `invoke` that follows.
            return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader)
                .getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null) as InvocationHandler
        }

        @JvmStatic
        fun parseMediaType(s: String): ContentType {
            // The type and subtype must match at the start of the string. Text after them is
            // parsed as parameters starting at the end of that match.
            val typeSubtype = ContentType.typeSubtype.matcher(s)
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$s\"")
            }
            val typeGroup: String = typeSubtype.group(1)
            // `Locale.US` keeps lowercasing the same whatever the device locale, so letters such
            // as 'I' map the same way everywhere.
            val type: String = typeGroup.lowercase(Locale.US)
            val subtypeGroup: String = typeSubtype.group(2)
            val subtype: String = subtypeGroup.lowercase(Locale.US)
            // Names and values are appended in pairs: names at even indices and the matching
            // values at odd ones.
            val parameterNamesAndValues = ArrayList<String?>()
            val parameter = ContentType.parameter.matcher(s)
            // Each loop step must match a parameter exactly at `position`. Any leftover text that
            // does not match throws, so the whole string is checked.
            var position: Int = typeSubtype.end()
            while (position < s.length) {
                parameter.region(position, s.length)
                if (parameter.lookingAt()) {
                    val name: String? = parameter.group(1)
                    // A match without a name group still consumes input, so the loop moves forward
                    // without adding a pair.
                    if (name == null) {
                        position = parameter.end()
                        continue
                    }
                    var token: String? = parameter.group(2)
                    // A value comes from group 2, or from group 3 when group 2 is empty. Single
                    // quotes are stripped only when there is content between them, so "''" is kept
                    // as it is.
                    if (token == null) {
                        token = parameter.group(3)
                    } else if (token.startsWith("'") && token.endsWith("'") && token.length > 2) {
                        // Single-quoted values are unquoted.
                        token = token.substring(1, token.length - 1)
                    }
                    parameterNamesAndValues.add(name)
                    parameterNamesAndValues.add(token)
                    position = parameter.end()
                    continue
                }
                // The message quotes both the unparsed rest and the full input.
                throw IllegalArgumentException("Parameter is not formatted correctly: \"" + s.substring(position) + "\" for: \"" + s + '"')
            }
            return ContentType(s, type, subtype, parameterNamesAndValues.toTypedArray())
        }

        @JvmStatic
        fun isTraceEnabled(): Boolean {
            var enabled = false
            // API 29 and later delegate to the platform check. Older versions use the cached
            // reflective lookup.
            if (Build.VERSION.SDK_INT >= 29) {
                return TraceApi29.isEnabled()
            }
            try {
                // The field and method are looked up once and stored in the companion. Later calls
                // invoke the cached method directly.
                if (isTagEnabledMethod == null) {
                    // isTagEnabled is hidden, so it is looked up by reflection.
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // Errors thrown inside `isTagEnabled` propagate: a runtime cause is rethrown as it
                // is, and any other cause is wrapped.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                // Lookup or access failures are only logged, so tracing is reported as disabled.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
            }
            return enabled
        }

        @JvmStatic
        fun isFeatureEnabled(feature: String): Boolean {
            // More than one `FeatureImpl` can share a public name, so every entry with that name
            // is gathered.
            val allFeatures: Collection<Feature> = Collections.unmodifiableSet(FeatureImpl.values)
            val aliasedFeatures = HashSet<Feature>()
            for (f in allFeatures) {
                if ((f as FeatureImpl).publicName == feature) {
                    aliasedFeatures.add(f)
                }
            }
            // An unknown name throws, which keeps an unknown feature from reading as merely
            // unsupported.
            if (aliasedFeatures.isEmpty()) {
                throw RuntimeException("Unknown feature $feature")
            }
            // A feature counts as enabled if any of its entries is supported by the framework or
            // by WebView.
            for (f in aliasedFeatures) {
                val impl = f as FeatureImpl
                if (impl.isSupportedByFramework() || impl.isSupportedByWebView()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun iteratorOf(block: Function2<*, *, *>): SequenceIterator {
            val iterator = SequenceIterator()
            // The block becomes a coroutine that does not start yet, with the iterator as both
            // receiver and completion. It first runs when the iterator resumes `nextStep`.
            iterator.nextStep = (block as suspend Any?.() -> Unit).createCoroutineUnintercepted(iterator, iterator)
            return iterator
        }

        @JvmStatic
        fun withInteraction(
            modifier: Modifier,
            state: ScrollableState,
            orientation: Orientation,
            enabled: Boolean,
            direction: LayoutDirection,
            scrollConfig: ScrollConfig,
            apply: Boolean,
            composer: Composer,
            changed: Int
        ): Modifier {
            var result = modifier
            // An empty replace group still opens and closes when the behaviour is off, so the
            // group keys stay aligned when `apply` toggles.
            if (!apply) {
                composer.startReplaceGroup(-1890658823)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1890632411)
                // Each of the five inputs is compared only when its `changed` slot leaves the
                // state open. A slot already marked changed invalidates on its own. Any change
                // builds a new element.
                val invalid: Boolean =
                    ((((changed and 0x70) xor 0x30) > 32 && composer.changed(state)) || (changed and 0x30) == 32) or
                        ((((changed and 0x380) xor 0x180) > 256 && composer.changed(orientation)) || (changed and 0x180) == 256) or
                        ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.changed(enabled)) || (changed and 0xc00) == 2048) or
                        ((((0xe000 and changed) xor 0x6000) > 16384 && composer.changed(direction)) || (changed and 0x6000) == 16384) or
                        ((((0x70000 and changed) xor 0x30000) > 131072 && composer.changed(scrollConfig)) || (changed and 0x30000) == 131072)
                var element = composer.rememberedValue()
                if (invalid || element == Composer.Empty) {
                    element = ScrollableElement(state, orientation, enabled, direction, scrollConfig)
                    composer.updateRememberedValue(element)
                }
                // The remembered element is appended after the given modifier, so earlier
                // modifiers in the chain come first.
                result = modifier.then(element as ScrollableElement)
                composer.endReplaceGroup()
            }
            return result
        }

        @JvmStatic
        fun parseMediaTypeOrNull(s: String): ContentType? {
            var mediaType: ContentType? = null
            // Only `IllegalArgumentException` is turned into null. Any other exception from
            // parsing still propagates.
            try {
                mediaType = parseMediaType(s)
            } catch (e: IllegalArgumentException) {
                // Not a valid media type.
            }
            return mediaType
        }

        // Over-long digit strings saturate to Long.MIN_VALUE or Long.MAX_VALUE instead of failing.
        @JvmStatic
        fun parseLongSafely(value: String): Long {
            val length: Int = value.length
            val startIndex: Int = if (length > 0 && "+-".contains(value[0])) 1 else 0
            // More than 16 digits after the sign may overflow a `Long`, so an all-digit string of
            // that length saturates. A shorter or non-digit string goes to `toLong`, which throws
            // on bad input.
            if (length - startIndex > 16) {
                if ((startIndex..value.lastIndex).all { value[it] in '0'..'9' }) {
                    return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                }
            }
            // A leading '+' is dropped before the conversion, so "+42" and "42" both give 42.
            return (if (value.startsWith("+")) value.drop(1) else value).toLong()
        }

        @JvmStatic
        fun createRatio(ratio: Float): SplitRatioType {
            val boxed: Float = ratio
            val mode = VerificationMode.DEFAULT
            val failed: Specification = FailedSpecification(boxed, 1, mode)
            // `RatioCheck` decides whether the ratio is wrapped as valid or as failed with the
            // default verification mode. `compute` returns the value that is used.
            val checked = (if (RatioCheck(ratio).invoke(boxed) as Boolean) ValidSpecification(boxed) else failed).compute()
            val floatValue: Float = (checked!! as Number).toFloat()
            // The name embeds the value as text, so 0.3 gives "ratio:0.3".
            return SplitRatioType("ratio:$floatValue", floatValue)
        }
    }
}
