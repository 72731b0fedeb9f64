/*
 * Carries an activity's result code and optional Intent, and moves them through a Parcel. The
 * Parcel constructor must read fields in the exact order writeToParcel writes them: the code, then
 * a 0/1 flag, then the Intent only when the flag is 1.
 */
package app.activity.result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.helpers.UiHelpers;

@SuppressLint({"BanParcelableUsage"})
public final class ActivityResult implements Parcelable {
    public static final Creator<ActivityResult> CREATOR;
    public final Intent data;
    public final int resultCode;

    static {
        CREATOR = new Creator() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(Parcel in) {
        this.resultCode = in.readInt();
        Intent intent;
        // A zero flag means the writer had no Intent, so nothing more is read and data stays null.
        if (in.readInt() == 0) {
            intent = null;
        } else {
            intent = Intent.CREATOR.createFromParcel(in);
        }

        this.data = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = UiHelpers.createStringBuilder("ActivityResult{resultCode=");
        // Codes -1 and 0 get names and any other code prints as its number; for example,
        // resultCode 5 yields the label 5, followed by data, which appends null when there is no
        // Intent.
        String label;
        if (resultCode != -1) {
            if (resultCode != 0) {
                label = String.valueOf(this.resultCode);
            } else {
                label = "RESULT_CANCELED";
            }
        } else {
            label = "RESULT_OK";
        }

        sb.append(label);
        sb.append(", data=");
        sb.append(data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.resultCode);
        // The flag tells the reader whether an Intent follows, since a null Intent writes nothing
        // of its own.
        int hasData;
        if (data == null) {
            hasData = 0;
        } else {
            hasData = 1;
        }

        dest.writeInt(hasData);
        Intent intent = this.data;
        if (intent != null) {
            intent.writeToParcel(dest, flags);
        }
    }
}
