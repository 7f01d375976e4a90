/*
 * Carries two nullable integers and the todayIsCard flag between Android components as a
 * Parcelable. writeToParcel and CREATOR must handle the fields in the same order.
 */
package com.lanmeria.secretary.net.bean

import android.os.Parcel
import android.os.Parcelable

data class PatientTrainStateBO(
    var punchCardDay: Int?,
    var trainingStatus: Int?,
    var todayIsCard:Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PatientTrainStateBO> {
            override fun createFromParcel(parcel: Parcel): PatientTrainStateBO {
                // Each nullable Int is a presence flag and then, only if the flag is nonzero, its
                // value. For example, the ints 0, 1, 3, 1 give punchCardDay null, trainingStatus 3
                // and todayIsCard true.
                return PatientTrainStateBO(
                    if (parcel.readInt()==0)null else parcel.readInt(),
                    if (parcel.readInt()==0)null else parcel.readInt(),
                    parcel.readInt()!=0)
            }

            override fun newArray(size: Int): Array<PatientTrainStateBO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as 0, and a value as 1 followed by the value. Changing this order breaks
        // createFromParcel.
        if (punchCardDay ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(punchCardDay!!)
        }
        if (trainingStatus ==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(trainingStatus!!)
        }
        parcel.writeInt(if (todayIsCard)1 else 0)
    }
}
