/*
 * Carries an optional list of Category entries, read by Gson from the "categories" key, across an
 * Android Parcel. The parcel holds a presence flag, then a count, then each entry's own fields.
 */
package com.syrimex.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Categories(
    @SerializedName("categories") val categories: List<Category>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // Flag 0 marks a null list, read back as null; flag 1 marks a present list, so an empty
        // list reads back with count 0.
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            categories.forEach { category ->
                category.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Categories> {
        override fun createFromParcel(parcel: Parcel): Categories {
            val categories = if (parcel.readInt() == 0) {
                null
            } else {
                // Reads in the exact order writeToParcel wrote: count, then that many entries.
                MutableList(parcel.readInt()) {
                    Category.CREATOR.createFromParcel(parcel)
                }
            }
            return Categories(
                categories = categories
            )
        }

        override fun newArray(size: Int): Array<Categories?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Categories> = Creator()
    }
}
