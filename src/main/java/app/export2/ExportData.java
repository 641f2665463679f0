/*
 * Holds seven mutable strings about a dealer and a receiver, and carries them between Android
 * components as a Parcelable. Instances come from the full constructor, from the no-argument
 * constructor, or from CREATOR. The no-argument constructor fills every field with an empty
 * string. CREATOR reads a Parcel back in the same field order that writeToParcel writes it. equals
 * and hashCode both cover all seven fields, so two instances with identical text act as the same
 * key in sets and maps.
 */
package app.export2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExportData implements Parcelable {
    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and named
     * CREATOR.
     */
    public static final android.os.Parcelable.Creator<ExportData> CREATOR = new ExportDataCreator();
    private String dealerAddress;
    private String dealerEmail;
    private String dealerOrderId;
    private String dealerPhoneNumber;
    private String dealerTitle;
    private String receiverMail;
    private String receiverPhone;

    /**
     * Arguments are stored exactly as given, and a null argument stays null rather than becoming
     * an empty string.
     */
    public ExportData(String dealerTitle, String dealerAddress, String dealerPhoneNumber, String dealerEmail, String dealerOrderId, String receiverMail, String receiverPhone) {
        this.dealerTitle = dealerTitle;
        this.dealerAddress = dealerAddress;
        this.dealerPhoneNumber = dealerPhoneNumber;
        this.dealerEmail = dealerEmail;
        this.dealerOrderId = dealerOrderId;
        this.receiverMail = receiverMail;
        this.receiverPhone = receiverPhone;
    }

    public final String getDealerAddress() {
        return this.dealerAddress;
    }

    public final String getDealerEmail() {
        return this.dealerEmail;
    }

    public final String getDealerOrderId() {
        return this.dealerOrderId;
    }

    public final String getDealerPhoneNumber() {
        return this.dealerPhoneNumber;
    }

    public final String getDealerTitle() {
        return this.dealerTitle;
    }

    public final String getReceiverMail() {
        return this.receiverMail;
    }

    public final String getReceiverPhone() {
        return this.receiverPhone;
    }

    public final void setDealerAddress(String str) {
        this.dealerAddress = str;
    }

    public final void setDealerEmail(String str) {
        this.dealerEmail = str;
    }

    public final void setDealerOrderId(String str) {
        this.dealerOrderId = str;
    }

    public final void setDealerPhoneNumber(String str) {
        this.dealerPhoneNumber = str;
    }

    public final void setDealerTitle(String str) {
        this.dealerTitle = str;
    }

    public final void setReceiverMail(String str) {
        this.receiverMail = str;
    }

    // Every argument whose bit is set in the mask is replaced by an empty string.
    public ExportData(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 maps to dealerTitle, and each higher bit maps to the next parameter up to bit 6
        // for receiverPhone. For example, mask 5 (binary 101) blanks dealerTitle and
        // dealerPhoneNumber and keeps the other five arguments.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? "" : str7);
    }

    public ExportData() {
        // 127 is binary 1111111, so all seven bits are set and every field starts as an empty
        // string; the null arguments passed here are therefore ignored.
        this(null, null, null, null, null, null, null, 127, null);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportData)) {
            return false;
        }
        ExportData exportData = (ExportData) other;
        // Objects.equals treats two nulls as equal, so fields that were set to null compare
        // without throwing.
        if (!Objects.equals(this.dealerTitle, exportData.dealerTitle)) {
            return false;
        }
        if (!Objects.equals(this.dealerAddress, exportData.dealerAddress)) {
            return false;
        }
        if (!Objects.equals(this.dealerPhoneNumber, exportData.dealerPhoneNumber)) {
            return false;
        }
        if (!Objects.equals(this.dealerEmail, exportData.dealerEmail)) {
            return false;
        }
        if (!Objects.equals(this.dealerOrderId, exportData.dealerOrderId)) {
            return false;
        }
        if (!Objects.equals(this.receiverMail, exportData.receiverMail)) {
            return false;
        }
        if (!Objects.equals(this.receiverPhone, exportData.receiverPhone)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals checks them. It calls
        // hashCode directly on each field, so all seven must be non-null when this runs.
        return (((((((((((this.dealerTitle.hashCode() * 31) + this.dealerAddress.hashCode()) * 31) + this.dealerPhoneNumber.hashCode()) * 31) + this.dealerEmail.hashCode()) * 31) + this.dealerOrderId.hashCode()) * 31) + this.receiverMail.hashCode()) * 31) + this.receiverPhone.hashCode();
    }

    @Override
    public String toString() {
        return "ExportData(dealerTitle=" + this.dealerTitle + ", dealerAddress=" + this.dealerAddress + ", dealerPhoneNumber=" + this.dealerPhoneNumber + ", dealerEmail=" + this.dealerEmail + ", dealerOrderId=" + this.dealerOrderId + ", receiverMail=" + this.receiverMail + ", receiverPhone=" + this.receiverPhone + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This write order must match the seven reads in ExportDataCreator.createFromParcel,
        // because reordering either side silently swaps field values.
        out.writeString(this.dealerTitle);
        out.writeString(this.dealerAddress);
        out.writeString(this.dealerPhoneNumber);
        out.writeString(this.dealerEmail);
        out.writeString(this.dealerOrderId);
        out.writeString(this.receiverMail);
        out.writeString(this.receiverPhone);
    }

    public static final class ExportDataCreator implements android.os.Parcelable.Creator<ExportData> {
        @Override
        public final ExportData createFromParcel(Parcel parcel) {
            // Parcel reads are positional. The six locals and the final inline read follow
            // writeToParcel's order, and Java evaluates arguments left to right, so the last read
            // lands in receiverPhone.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            return new ExportData(readString, readString2, readString3, readString4, readString5, readString6, parcel.readString());
        }

        @Override
        public final ExportData[] newArray(int i) {
            // Returns an array of length i with every slot null, as Parcelable.Creator requires.
            return new ExportData[i];
        }
    }
}
