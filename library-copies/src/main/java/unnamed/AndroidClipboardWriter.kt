/*
 * Puts text on the system clipboard as a plain-text clip, keeping its style ranges as Annotation
 * spans when any exist. For each range, the style's set fields go into a Parcel, each preceded by
 * a one-byte tag from 1 to 12. Unspecified colours and sizes, and null properties, are left out,
 * so a parcel holds only the fields that range sets. The parcel bytes are then Base64-encoded and
 * attached over that range. A single ParcelWriter is reused, and its parcel is recycled and
 * replaced for every range, so no annotation carries fields from an earlier range.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64

/**
 * The clipboard manager is looked up once, when the object is built, and reused for every setText
 * call.
 */
class AndroidClipboardWriter(context:Context):ClipboardWriter{
val clipboardManager:ClipboardManager=context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
override fun setText(annotatedText:AnnotatedText){
var text:CharSequence=annotatedText.text
val annotations=annotatedText.annotations
// A null list and an empty list both skip span building, so the original CharSequence goes to the
// clipboard unchanged.
if(!(annotations?:EmptyList).isEmpty()){
val spannableString=SpannableString(text)
val parcelWriter=ParcelWriter(13,false)
// This first parcel exists only so the first loop pass has something to recycle.
parcelWriter.parcel=Parcel.obtain()
// Each span style is serialized into a fresh parcel and attached as a Base64 annotation
for(range in annotations ?: EmptyList){
val spanStyle=range.style
(parcelWriter.parcel).recycle()
parcelWriter.parcel=Parcel.obtain()
if(!ColorDefaults.isSame(spanStyle.color.packedValue(),ColorDefaults.Unspecified)){
parcelWriter.writeByte(1)
(parcelWriter.parcel).writeLong(spanStyle.color.packedValue())
}
if(!TextDefaults.isEqualSp(spanStyle.fontSize,TextDefaults.Unspecified)){
parcelWriter.writeByte(2)
parcelWriter.writeTextUnit(spanStyle.fontSize)
}
val fontWeight=spanStyle.fontWeight
if(fontWeight!=null){parcelWriter.writeByte(3);(parcelWriter.parcel).writeInt(fontWeight.weight)}
val fontStyle=spanStyle.fontStyle
// Only a style that matches 1 and not 0 gives byte 1; every other style, including unknown values,
// gives 0.
if(fontStyle!=null){parcelWriter.writeByte(4);parcelWriter.writeByte((if(FontStyle.matches(fontStyle.value,0)||!FontStyle.matches(fontStyle.value,1)){0}else{1}).toByte())}
val fontSynthesis=spanStyle.fontSynthesis
// Synthesis values 0 to 3 are written as themselves, and any other value falls back to 0.
if(fontSynthesis!=null){parcelWriter.writeByte(5);parcelWriter.writeByte((if(FontSynthesis.matches(fontSynthesis.value,0)){0}else if(FontSynthesis.matches(fontSynthesis.value,1)){1}else if(FontSynthesis.matches(fontSynthesis.value,2)){2}else if(FontSynthesis.matches(fontSynthesis.value,3)){3}else{0}).toByte())}
val fontFamily=spanStyle.fontFamily
if(fontFamily!=null){parcelWriter.writeByte(6);(parcelWriter.parcel).writeString(fontFamily)}
if(!TextDefaults.isEqualSp(spanStyle.letterSpacing,TextDefaults.Unspecified)){
parcelWriter.writeByte(7)
parcelWriter.writeTextUnit(spanStyle.letterSpacing)
}
val baselineShift=spanStyle.baselineShift
if(baselineShift!=null){parcelWriter.writeByte(8);parcelWriter.writeFloat(baselineShift.multiplier)}
val textGeometricTransform=spanStyle.textGeometricTransform
if(textGeometricTransform!=null){parcelWriter.writeByte(9);parcelWriter.writeFloat(textGeometricTransform.scaleX);parcelWriter.writeFloat(textGeometricTransform.skewX)}
if(!ColorDefaults.isSame(spanStyle.background,ColorDefaults.Unspecified)){
parcelWriter.writeByte(10)
(parcelWriter.parcel).writeLong(spanStyle.background)
}
val localeList=spanStyle.localeList
if(localeList!=null){parcelWriter.writeByte(11);(parcelWriter.parcel).writeInt(localeList.value)}
val shadow=spanStyle.shadow
// The reader must take these values in the same order: colour long, then offset x, offset y and
// blur radius as floats.
if(shadow!=null){parcelWriter.writeByte(12);(parcelWriter.parcel).writeLong(shadow.color);parcelWriter.writeFloat(ZeroOffset.unpackX(shadow.offset));parcelWriter.writeFloat(ZeroOffset.unpackY(shadow.offset));parcelWriter.writeFloat(shadow.blurRadius)}
// With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at the range edges does not extend the span.
spannableString.setSpan(Annotation("androidx.compose.text.SpanStyle",Base64.encodeToString((parcelWriter.parcel).marshall(),Base64.DEFAULT)),range.start,range.end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
text=spannableString
}
// The clip is labelled "plain text" even when it carries spans.
clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text",text))
}
}
